/*
 * A product record that Gson fills from JSON by field name. isLike is the only field with a
 * setter, so it is the only value code can change after loading; everything else is read-only.
 * Each product holds its list of EvaluationsBean reviews, which are read-only as well.
 */
package com.fast.code.bean;

import java.util.List;

/**
 * One product of res/raw/prolist.json; Gson fills it by field name.
 */
public class ProductsBean {
    private String name;
    private String proName;
    private double price;
    private int saleNum;
    private String brand;
    private String model;
    private String category;
    private String image;
    private String imageInfo;
    /**
     * Gson matches the JSON key "isLike" to this field; the accessor names isIsLike and setIsLike
     * play no part in the mapping.
     */
    private boolean isLike;
    /**
     * This is null, not an empty list, when the JSON has no evaluations key.
     */
    private List<EvaluationsBean> evaluations;

    public String getName() {
        return name;
    }

    public String getProName() {
        return proName;
    }

    public double getPrice() {
        return price;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }

    public String getImageInfo() {
        return imageInfo;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public List<EvaluationsBean> getEvaluations() {
        return evaluations;
    }

    public static class EvaluationsBean {
        private String avatar;
        private String name;
        private String time;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
