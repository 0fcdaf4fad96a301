/*
 * Shows a feedback form with one text box. submit checks only whether the text is empty and
 * answers with a dialog, either asking for feedback first or thanking the user. This class does
 * not send or store the text.
 */
package com.fast.code.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galdelix.code.R;
import com.galdelix.code.utils.StringUtils;

public class FeedBackActivity extends AppCompatActivity {

    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        initView();
    }

    private void initView() {
        // This runs after setContentView in onCreate, so edit_01 is looked up in the feedback
        // layout.
        editText = findViewById(R.id.edit_01);
    }

    public void back(View view) {
        onBackPressed();
    }

    public void submit(View view) {
        if (StringUtils.isEmpty(editText.getText().toString())){
            showDialog("提示","留言反馈意见不能为空，请先填写意见，再点击提交！");
        }else {
            // Success is reported without saving or sending the text.
            showDialog("提示","提交成功，感谢您对我们提出的宝贵意见！");
        }
    }

    public void showDialog(String title, String msg){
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
