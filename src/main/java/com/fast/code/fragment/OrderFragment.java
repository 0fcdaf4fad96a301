/*
 * Order screen with three tabs, each page an OrderListFragment limited to one order status.
 * initData first colours the tab strip, then builds two parallel lists, one of tab titles and one
 * of page fragments. ContentPagerAdapter serves pages from these lists, and once the TabLayout is
 * linked to the ViewPager it builds its tabs from getPageTitle, after which the icons are set.
 */
package com.fast.code.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fast.code.config.OrderStatus;
import com.google.android.material.tabs.TabLayout;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    Unbinder unbinder;

    /**
     * Titles set the page count and labels, while tabFragments supplies the pages by the same
     * index, so the two lists must stay the same length and order.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private ContentPagerAdapter contentAdapter;

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        initTab();
        initContent();
    }

    private void initTab() {
        // The first argument is the unselected text colour, an opaque dark grey in ARGB form; the
        // second is the selected colour.
        tlTab.setTabTextColors(0xff222222,getContext().getResources().getColor(R.color.main_color));
        tlTab.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color.main_color));
    }

    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("待发货");
        tabIndicators.add("配送中");
        tabIndicators.add("已完成");
        tabFragments = new ArrayList<>();

        // Positions 0 to 2 pair with the three titles above: booked, delivering and completed
        // orders. Other statuses, such as canceled, appear on no tab.
        tabFragments.add(OrderListFragment.newInstance(OrderStatus.BOOKED));
        tabFragments.add(OrderListFragment.newInstance(OrderStatus.DELIVERING));
        tabFragments.add(OrderListFragment.newInstance(OrderStatus.COMPLETED));

        // The child fragment manager is used because the pages are nested inside this fragment.
        contentAdapter = new ContentPagerAdapter(getChildFragmentManager());
        vpContent.setAdapter(contentAdapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0..2) returns tabs only
        // after this call and only while getCount is at least 3.
        tlTab.setupWithViewPager(vpContent);
        tlTab.getTabAt(0).setIcon(R.drawable.or_tab1_selector);
        tlTab.getTabAt(1).setIcon(R.drawable.or_tab2_selector);
        tlTab.getTabAt(2).setIcon(R.drawable.or_tab3_selector);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_orders;
    }

    /**
     * Inner class, so it reads the enclosing fragment's lists; it must not be asked for pages
     * before initContent has filled them.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        ContentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }
}
