/*
 * Takes the buyer's name, phone, address and quantity for the product held in
 * ProDetailActivity.item, checks them, and saves a new order. ButterKnife fills the view fields in
 * onCreate, which also shows the product image and its unit price. submit stops at the first empty
 * or invalid field and shows a dialog. When every field passes, it builds an OrdersBean with a
 * booked status, stores it through DataCenter.addOrder, and shows a confirmation whose button
 * closes the screen.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fast.code.DataCenter;
import com.fast.code.bean.OrdersBean;
import com.fast.code.bean.ProductsBean;
import com.fast.code.config.OrderStatus;
import com.galdelix.code.R;
import com.galdelix.code.glide.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BuyInfoActivity extends AppCompatActivity {
    /**
     * The fields are package-private so the generated binding class can assign them.
     */
    ImageView ivTop;
    TextView textTopName;
    TextView tvPrice;
    TextView textJghj;
    EditText editName;
    EditText editTel;
    EditText editAddress;
    EditText editBuynum;
    /**
     * ProDetailActivity.item must be set before this screen starts, because onCreate reads it at
     * once.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,BuyInfoActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_info);
        // This must run after setContentView so the binding can find this layout's views; until
        // then every view field is null.
        ButterKnife.bind(this);
        ProductsBean item = ProDetailActivity.item;
        // The image is read from the app's assets as image/<imageInfo>.png.
        GlideUtil.load(ivTop,"file:///android_asset/image/"+item.getImageInfo()+".png");
        textTopName.setText(item.getName());
        tvPrice.setText("￥"+item.getPrice());
        // The total shown at first equals one unit's price.
        textJghj.setText("￥"+item.getPrice());
    }

    public void back(View view) {
        onBackPressed();
    }

    public void submit(View view) {
        String name = editName.getText().toString();
        if (TextUtils.isEmpty(name)){
            showDialog("提示","请输入姓名");
            return;
        }

        String tel = editTel.getText().toString();
        if (TextUtils.isEmpty(tel)){
            showDialog("提示","请输入联系方式");
            return;
        }

        String address = editAddress.getText().toString();
        if (TextUtils.isEmpty(address)){
            showDialog("提示","请录入收货地址");
            return;
        }

        String buyNum = editBuynum.getText().toString();
        // The quantity must be 1 to 9 digits, so parseInt below cannot overflow: the largest
        // accepted value, 999999999, fits in an int. A value of "0" still passes.
        if (TextUtils.isEmpty(buyNum) || !buyNum.matches("\\d{1,9}")){
            showDialog("提示","请录入购买数量");
            return;
        }

        OrdersBean order = new OrdersBean();
        OrdersBean.UserInfoBean userInfo = new OrdersBean.UserInfoBean();
        userInfo.setAddress(address);
        userInfo.setName(name);
        userInfo.setTel(tel);
        order.setUserInfo(userInfo);
        order.setCount(Integer.parseInt(buyNum));

        order.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        order.setName(ProDetailActivity.item.getName());
        order.setImage(ProDetailActivity.item.getImageInfo());
        // The id joins the prefix, the current time in milliseconds and the typed quantity; for
        // example, time 123 and quantity 3 give QR1233.
        order.setOrderId("QR"+System.currentTimeMillis()+buyNum);
        order.setPrice(ProDetailActivity.item.getPrice());
        // The total is the unit price times the count; for example, price 20 and count 3 give 60.
        order.setTotal(ProDetailActivity.item.getPrice()*order.getCount());
        order.setStatus(OrderStatus.BOOKED);

        DataCenter.addOrder(order);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog can't be cancelled, so the only way out is its button, which finishes the
        // activity.
        builder.setCancelable(false);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示");
        builder.setMessage("已预订成功，请等待发货");
        builder.setPositiveButton("确定", (dialogInterface, i) -> finish());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void showDialog(String title,String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(title);
        builder.setMessage(msg);
        // This listener does nothing, so the button only closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
