/*
 * Base screen that fixes one creation order for all subclasses. It hands itself to the shared
 * ActivityManager, locks portrait orientation, inflates the layout from getLayoutId, binds
 * ButterKnife fields, optionally wires the toolbar, and only then calls initView. Subclasses
 * supply the layout and initView and may override the hooks, and onDestroy passes the activity to
 * ActivityManager.finishActivity.
 */
package com.galdelix.code.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.galdelix.code.R;
import com.galdelix.code.manager.ActivityManager;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * 自定义 Toolbar
     */
    protected Toolbar toolbar;

    /**
     * Toolbar 返回图标
     */
    protected ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        // Runs before setContentView so window settings such as orientation are requested before
        // any layout is inflated.
        doBeforeSetContentView();
        setContentView(getLayoutId());
        // Binding must come after setContentView, because the bound views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        if (useToolbar()) {
            // Toolbar setup comes before initView so subclasses can use toolbar and back there.
            // Both stay null if the layout has no view with id toolbar or iv_back.
            initToolbar();
        }
        initView();
    }

    /**
     * 是否使用 Toolbar
     *
     * @return true：使用  false：不使用
     */
    protected boolean useToolbar() {
        return true;
    }

    /**
     * 初始化 Toolbar
     */
    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        back = toolbar.findViewById(R.id.iv_back);
        if (back != null) {
            back.setImageResource(R.mipmap.left_back);
            // The toolbar back icon goes through onPressBackIcon, which is separate from the
            // action-bar home item handled by onBack; both call finish by default.
            back.setOnClickListener(v -> onPressBackIcon());
        }
    }

    public abstract int getLayoutId();

    @Override
    public void setTitle(int titleId) {
        this.setTitle(this.getString(titleId));
    }

    public void setTitle(String title) {
        // Looks the toolbar up lazily, so titles still work when useToolbar returned false or this
        // runs before initToolbar. A layout without these ids makes the call a silent no-op.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        if (toolbar == null) {
            return;
        }
        TextView tv = toolbar.findViewById(R.id.tv_title);
        if (tv != null) {
            tv.setText(title);
        }
    }

    public abstract void initView();

    public void onPressBackIcon(){
        finish();
    }

    protected void doBeforeSetContentView() {
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
