/*
 * Displays the user agreement layout as a plain screen with a back action.
 */
package com.fast.code.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galdelix.code.R;

public class UserAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_agreement);
    }

    /**
     * Is public and takes a View, the form a layout onClick attribute needs, and behaves like the
     * system Back key.
     */
    public void back(View view) {
        onBackPressed();
    }
}
