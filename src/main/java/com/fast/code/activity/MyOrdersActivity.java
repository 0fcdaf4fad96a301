/*
 * Shows orders on four swipeable pages (all, booked, delivering, completed), with a TabLayout
 * linked to a ViewPager. start passes the page index as an extra and adds CLEAR_TOP, which clears
 * any activities above an existing instance in the task. When onNewIntent is delivered, it stores
 * the new intent and reruns initView to rebuild the pages and jump to the requested index. The
 * adapter reads the parallel lists tabIndicators and tabFragments, which must stay the same length
 * and in matching order.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fast.code.config.OrderStatus;
import com.fast.code.fragment.OrderListFragment;
import com.google.android.material.tabs.TabLayout;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends BaseActivity {
  /**
   * Extra key for the starting page index; if the extra is missing, initView falls back to page 0.
   */
  private static String CURRENT = "current";

  public static void start(Context context, int current) {
    Intent intent = new Intent(context, MyOrdersActivity.class);
    intent.putExtra(CURRENT, current);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  TabLayout tlTab;
  ViewPager vpContent;

  private List<String> tabIndicators;
  private List<Fragment> tabFragments;
  private ContentPagerAdapter contentAdapter;

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // 更新当前打开的页面。
    setIntent(intent);
    // initView reads getIntent, so setIntent must come first; the rerun creates new fragment
    // instances and a new adapter.
    initView();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_orders;
  }

  @Override
  public void initView() {
    setTitle("我的订单");

    int position = getIntent().getIntExtra(CURRENT, 0);
    // initTab links the TabLayout before the adapter exists; setupWithViewPager listens for
    // adapter changes, so titles appear once initContent sets the adapter.
    initTab();
    initContent();

    // Called after the adapter is set; ViewPager clamps an index outside 0..3 to the nearest valid
    // page.
    vpContent.setCurrentItem(position);
  }

  private void initTab() {
    // ARGB colours: the 0xff alpha makes both fully opaque.
    int normalColor = 0xff222222;
    int checkColor = 0xffd54ba2;
    tlTab.setTabTextColors(normalColor, checkColor);
    tlTab.setSelectedTabIndicatorColor(checkColor);
    tlTab.setupWithViewPager(vpContent);
  }


  private void initContent() {
    tabIndicators = new ArrayList<>();
    tabIndicators.add("全部");
    tabIndicators.add("已预订");
    tabIndicators.add("正在配送");
    tabIndicators.add("已完成");

    tabFragments = new ArrayList<>();
    // Entry i here pairs with title i in tabIndicators, so the first page gets a null status and
    // index 1 gets BOOKED.
    tabFragments.add(OrderListFragment.newInstance(null));
    tabFragments.add(OrderListFragment.newInstance(OrderStatus.BOOKED));
    tabFragments.add(OrderListFragment.newInstance(OrderStatus.DELIVERING));
    tabFragments.add(OrderListFragment.newInstance(OrderStatus.COMPLETED));

    contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
    vpContent.setAdapter(contentAdapter);
  }


  class ContentPagerAdapter extends FragmentPagerAdapter {
    ContentPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // FragmentPagerAdapter calls this only when the fragment manager does not yet hold a
      // fragment for the position.
      return tabFragments.get(position);
    }

    @Override
    public int getCount() {
      // The page count comes from the titles list, so tabFragments needs at least as many entries.
      return tabIndicators.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return tabIndicators.get(position);
    }
  }
}
