/*
 * A plain data holder for an order: every field is private with a getter and setter, and the
 * nested UserInfoBean carries the buyer's name, phone and address. Gson reads and writes it by
 * field name, so renaming a field changes the JSON key, and values already saved under the old
 * name would no longer be read back. Nothing here ties total to price and count; each is stored
 * exactly as it is set.
 */
package com.fast.code.bean;

/**
 * One order, saved as JSON in SharedPreferences by DataCenter. status holds an OrderStatus code.
 */
public class OrdersBean {
    private UserInfoBean userInfo;
    /**
     * When Gson reads JSON that lacks a key, numbers keep their default of 0 and strings stay
     * null.
     */
    private int count;
    private String createTime;
    private String name;
    private String image;
    private String orderId;
    private double price;
    private double total;
    private String status;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static, so Gson can create it without an enclosing OrdersBean.
     */
    public static class UserInfoBean {
        private String name;
        private String tel;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
