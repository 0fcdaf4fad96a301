/*
 * Shows the coupons screen. Tapping the use button applies nothing and only shows a dialog saying
 * coupons can be used only with cash on delivery. back returns to the previous screen.
 */
package com.fast.code.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galdelix.code.R;

public class CouponsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_coupons);
    }

    public void back(View view) {
        onBackPressed();
    }

    public void useOneClick(View view) {
        showDialog("提示","优惠券仅限货到付款时使用！");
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
