/*
 * Keeps the app's orders and products as lazily loaded static lists, stored as JSON strings under
 * the keys "orders" and "products" through SpUtil. Each getter parses its stored string on the
 * first call and then returns the same cached list. addOrder and the update methods write the
 * whole cached list back to storage.
 */
package com.fast.code;

import android.text.TextUtils;

import com.fast.code.bean.OrdersBean;
import com.fast.code.bean.ProductsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdelix.code.R;
import com.galdelix.code.manager.UtilsManager;
import com.galdelix.code.utils.GsonUtil;
import com.galdelix.code.utils.SpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class DataCenter {
    /**
     * Cached after the first getOrders call. Changes made in place to this list are saved only
     * when updateOrders runs.
     */
    private static List<OrdersBean> orderList;
    private static List<ProductsBean> proList;

    /**
     * Loading through getOrders first means the new order is appended to the full stored list,
     * which is then rewritten in one piece.
     */
    public static void addOrder(OrdersBean bean) {
        List<OrdersBean> orders = getOrders();
        orders.add(bean);
        SpUtil.saveValue("orders", GsonUtil.gsonString(orders));
    }

    public static List<OrdersBean> getOrders() {
        if (orderList != null) return orderList;
        String string = SpUtil.getString("orders");
        // A missing or empty value parses as an empty list, so callers get a list rather than
        // null.
        if (TextUtils.isEmpty(string)) string = "[]";
        orderList = new Gson().fromJson(string,new TypeToken<List<OrdersBean>>(){}.getType());
        return orderList;
    }

    /**
     * Saves changes that callers made in place to the list returned by getOrders.
     */
    public static  void updateOrders(){
        SpUtil.saveValue("orders",GsonUtil.gsonString(orderList));
    }

    public static List<ProductsBean> getProducts(){
        if (proList!=null) return proList;
        String string = SpUtil.getString("products");
        // On first use the bundled JSON is copied into storage, so products later saved by
        // updateProducts take the place of the resource.
        if (TextUtils.isEmpty(string)) {
            string = getLocalJson();
            SpUtil.saveValue("products",string);
        }
        proList = new Gson().fromJson(string,new TypeToken<List<ProductsBean>>(){}.getType());
        return proList;
    }

    private static String getLocalJson(){
        String json;
        try (InputStream in = UtilsManager.getApplication().getResources().openRawResource(R.raw.prolist)) {
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure gives an empty product list instead of an exception.
            json = "[]";
        }
        return json;
    }

    public static  void updateProducts(){
        SpUtil.saveValue("products",GsonUtil.gsonString(proList));
    }
}
