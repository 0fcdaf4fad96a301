/*
 * Runs the main screen: a FragmentTabHost with three bottom tabs, each backed by a fragment class
 * and shown with an inflated icon-and-label indicator, plus click handlers that open other screens
 * or a call dialog. MainActivity_ViewBinding fills tabHost from android.R.id.tabhost, and tabHost
 * must be set before initView runs because initHost uses it at once. The start helpers put a TYPE
 * extra in the launching intent, but this class never reads it back. Phone calls go through a
 * CALL_PHONE permission check and then a confirmation dialog before ACTION_CALL is launched.
 */
package com.fast.code.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTabHost;

import com.fast.code.fragment.HomeFragment;
import com.fast.code.fragment.MeFragment;
import com.fast.code.fragment.OrderFragment;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener {
    /**
     * Extra key under which start stores its value argument.
     */
    public static final String TYPE = "type";

    /**
     * Tags passed to newTabSpec; onTabChanged receives one of these three strings as tabId.
     */
    public static final String TAB_1 = "home";
    public static final String TAB_2 = "TAB_2";
    public static final String TAB_3 = "account";

    public static void start(Context context) {
        // Passes an empty string, so the TYPE extra is present even when the caller gives no
        // value.
        start(context, "");
    }

    public static void start(Context context, String value) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(TYPE, value);
        context.startActivity(intent);
    }

    /**
     * Public so MainActivity_ViewBinding can assign it; it becomes null again after unbind.
     */
    public FragmentTabHost tabHost;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        initHost();

    }

    private void initHost() {
        // setup must run before any addTab; the fragment manager and the tabcontent container id
        // decide where each tab's fragment is placed.
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // The order of addTab calls is the order the tabs appear in, and the null Bundle means
        // each fragment is created with no arguments.
        tabHost.addTab(buildTagSpec(TAB_1, R.string.tab_1, R.drawable.tab1_selector), HomeFragment.class, null);
        tabHost.addTab(buildTagSpec(TAB_2, R.string.tab_2, R.drawable.tab2_selector), OrderFragment.class, null);
        tabHost.addTab(buildTagSpec(TAB_3, R.string.tab_3, R.drawable.tab3_selector), MeFragment.class, null);
        // Registered after the tabs exist, so later tab switches reach onTabChanged with the tag
        // strings above.
        tabHost.setOnTabChangedListener(this);

    }

    private TabHost.TabSpec buildTagSpec(String tag, int strId, int resId) {
        // A new indicator view is inflated on each call because one view can have only one parent
        // and so cannot serve two tabs.
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_bottom_tab, null, false);
        ImageView icon = itemView.findViewById(R.id.tab_icon);
        TextView name = itemView.findViewById(R.id.tab_name);
        icon.setImageResource(resId);
        name.setText(strId);
        // The tag given here is the tabId that onTabChanged later receives.
        return tabHost.newTabSpec(tag).setIndicator(itemView);
    }

    @Override
    public void onTabChanged(String tabId) {
        switch (tabId) {
            case TAB_1:
                break;
            case TAB_2:
                break;
            case TAB_3:
                break;
        }
    }


    public void yhqClick(View view) {
        startActivity(new Intent(MainActivity.this, CouponsActivity.class));
    }

    public void myLikeClick(View view) {
        startActivity(new Intent(MainActivity.this, MyLikeActivity.class));
    }

    public void callUsClick(View view) {
        // Without CALL_PHONE the method only requests it with request code 1 and returns; the
        // dialog and the call appear only on a later click after the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setTitle("联系客服");
            builder.setMessage("000-0000000");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // ACTION_CALL places the call directly instead of opening the dialer, which is
                    // why CALL_PHONE is checked first.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:00000000000"));
                    MainActivity.this.startActivity(intent);
                }
            });
            AlertDialog ad = builder.create();
            ad.show();
        }

    }

    public void aboutUsClick(View view) {
        startActivity(new Intent(MainActivity.this, AboutUsActivity.class));
    }

    public void yjfkClick(View view) {
        startActivity(new Intent(MainActivity.this, FeedBackActivity.class));
    }

    /**
     * Opens LoginActivity; this method clears no stored state and does not finish this activity.
     */
    public void loginOutClick(View view) {
        startActivity(new Intent(MainActivity.this, LoginActivity.class));
    }

    /**
     * Shows an informational dialog whose positive button listener is empty, so pressing it only
     * dismisses the dialog.
     */
    public void showDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }
}
