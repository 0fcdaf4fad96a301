/*
 * Shows a fixed about-us screen from its layout, and back returns to the previous screen as the
 * system back key does.
 */
package com.fast.code.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galdelix.code.R;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aboutus);
    }

    public void back(View view) {
        onBackPressed();
    }
}
