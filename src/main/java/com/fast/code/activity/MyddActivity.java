/*
 * Shows one order's details (buyer contact, product image, name, price, count, total, order id and
 * creation time) and lets the user cancel the order. The order comes through the static ordersBean
 * field, which the caller must set before start, because onCreate reads it right after
 * ButterKnife.bind fills the view fields. Unlike the other screens here, it extends
 * AppCompatActivity and binds its views itself. Cancelling goes through a confirm dialog whose
 * positive action changes the shared order object and asks DataCenter to save.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fast.code.DataCenter;
import com.fast.code.bean.OrdersBean;
import com.fast.code.config.OrderStatus;
import com.galdelix.code.R;
import com.galdelix.code.glide.GlideUtil;

public class MyddActivity extends AppCompatActivity {
    TextView textName;
    TextView textTel;
    TextView textAddress;
    ImageView ivTop;
    TextView textTopName;
    TextView tvPrice;
    TextView tvCount;
    TextView textJghj;
    TextView textDdnum;
    TextView textTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyddActivity.class));
    }

    public static OrdersBean ordersBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydd);
        // bind must come before the setText calls; until it runs, the view fields are null.
        ButterKnife.bind(this);
        OrdersBean.UserInfoBean userInfo = ordersBean.getUserInfo();
        textName.setText(userInfo.getName());
        textTel.setText(userInfo.getTel());
        textAddress.setText(userInfo.getAddress());
        GlideUtil.load(ivTop, "file:///android_asset/image/" + ordersBean.getImage() + ".png");
        textTopName.setText(ordersBean.getName());
        // Values are prefixed with ￥ as they are, with no number formatting; the count is shown
        // with an x prefix, e.g. x2.
        tvPrice.setText("￥" + ordersBean.getPrice());
        tvCount.setText("x" + ordersBean.getCount());
        textJghj.setText("￥" + ordersBean.getTotal());
        textDdnum.setText(ordersBean.getOrderId());
        textTime.setText(ordersBean.getCreateTime());
    }

    public void onViewClicked(View view) {
        // Only MyddActivity_ViewBinding's listeners call this, for iv_back and tv_cancel; any
        // other id falls through with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cancel:
                // Only the positive button cancels: it sets status CANCELED, saves through
                // DataCenter.updateOrders, then closes this screen.
                showDialog("确认取消订单吗", (dialog, which) -> {
                    ordersBean.setStatus(OrderStatus.CANCELED);
                    DataCenter.updateOrders();
                    finish();
                });
                break;
        }
    }

    public void showDialog(String message,
                           DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", listener);
        // A null listener on the negative button means it only dismisses the dialog.
        builder.setNegativeButton("取消", null);
        AlertDialog ad = builder.create();
        ad.show();
    }


}
