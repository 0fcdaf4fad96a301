/*
 * Logs the user in with a phone number and an SMS code. btnyzm checks the number, draws a random
 * four-digit code, keeps it in verificationCode, and posts it with the number to an SMS web
 * service through OkHttpUtils; the result is shown in a dialog. login requires the agreement box
 * to be ticked, a valid number, and input equal to the stored code. It then saves a generated user
 * name through SpUtil and opens MainActivity. The layout and the view lookups come from the
 * BaseActivity hooks getLayoutId and initView.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;
import com.galdelix.code.utils.GsonUtil;
import com.galdelix.code.utils.SpUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.SecureRandom;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {
    private EditText phone;
    private EditText pasnum;
    private CheckBox checkBox;
    private TextView textView;
    /**
     * This is null until btnyzm runs with a valid number. It is set before the request is sent, so
     * it stays set even if sending fails, and each new request replaces it.
     */
    private String verificationCode;
    public static void start(Context context){
        context.startActivity(new Intent(context,LoginActivity.class));
    }
    @Override
    public void initView() {
        phone = findViewById(R.id.edit_01);
        pasnum = findViewById(R.id.edit_02);
        checkBox = findViewById(R.id.checkbox);

        textView = findViewById(R.id.text_05);
        //下划线文本
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_login;
    }

    public void btnyzm(View view) {
        String s = phone.getText().toString();
        // Only a valid number gets a code. The code is drawn with SecureRandom and sent as JSON
        // content {"code":...} together with the number.
        if (isMobile(s)) {
            //验证码 1000-9999
            verificationCode = String.valueOf(new SecureRandom().nextInt(9000) + 1000);
            //发送验证码
            OkHttpUtils
                    .post()
                    .url("http://route.showapi.com/28-1")
                    .addParams("showapi_appid", "YOUR_SHOWAPI_APPID")
                    .addParams("showapi_sign", "YOUR_SHOWAPI_SIGN")
                    .addParams("content","{\"code\":\""+verificationCode+"\"}")
                    .addParams("mobile", s)
                    .addParams("tNum", "T170317005928")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failures end here, but the code stored earlier is still
                            // kept and would still match in login.
                            showDialog("提示","验证码发送失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The service's result sits under showapi_res_body. A missing body or
                            // ret_code gives a null retCode, which counts as failure instead of
                            // throwing.
                            JsonObject body = GsonUtil.getGson().fromJson(response, JsonObject.class).getAsJsonObject("showapi_res_body");
                            String retCode = body != null && body.has("ret_code") ? body.get("ret_code").getAsString() : null;
                            // Only ret_code "0" counts as sent; for example, "1" or a null code
                            // shows the failure dialog.
                            if ("0".equals(retCode)){
                                showDialog("提示","验证码已发送");
                            }else {
                                showDialog("提示","验证码发送失败");
                            }
                        }
                    });
        }else {
            //失败提示
            showDialog("提示","请输入正确的手机号");
        }
    }

    /**
     * The checks run in this order: agreement box, phone format, then code match. The first
     * failure shows its dialog and stops.
     */
    public void login(View view) {
        String phoneNum = phone.getText().toString();
        String pasNum = pasnum.getText().toString();

        if (!checkBox.isChecked()){
            showDialog("提示","请勾选并阅读用户协议及隐私策略");
            return;
        }

        if (!isMobile(phoneNum)) {
            //失败提示
            showDialog("提示","请输入正确的手机号");
            return;
        }

        //验证码校验
        if (!TextUtils.isEmpty(pasNum)&&pasNum.equals(verificationCode)){
            // This is reached only when the input equals the last code drawn. Before any request
            // the stored code is null, so no input can match.
            Toast.makeText(this,"登陆成功",Toast.LENGTH_LONG).show();
            // The user name is "sx_vpr" plus a number from 0 to 9999; for example, Math.random()
            // returning 0.12345 gives 1234.5, truncated to sx_vpr1234.
            SpUtil.saveValue("user_name","sx_vpr"+((int) (Math.random()*10000)));
            startActivity(new Intent(this,MainActivity.class));
            // Finishing removes the login screen, so pressing back from MainActivity does not
            // return here.
            finish();
        }else {
            showDialog("提示","请输入正确的验证码");
        }
    }

    public void xyClick(View view) {
        startActivity(new Intent(this,UserAgreementActivity.class));
    }

    /**
     * 验证手机格式
     */
    public boolean isMobile(String number) {
        // Empty input is rejected before the pattern is tried.
        if (number.length() == 0) {
            return false;
        }

        // The pattern needs exactly 11 digits starting with 1. For example, 13800000000 passes,
        // while 1380000000 (10 digits) and 23800000000 fail.
        String num = "^1\\d{10}$";

        return number.matches(num);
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
