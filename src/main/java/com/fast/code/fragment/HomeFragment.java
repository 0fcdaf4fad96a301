/*
 * Home screen with ten tappable tiles. Four of them open a product list for a fixed category
 * label, and six open the detail page for the product at a fixed position in DataCenter's product
 * list. The generated HomeFragment_ViewBinding attaches the click listeners when ButterKnife.bind
 * runs in onCreateView, and routes every tap to onViewClicked. Detail pages receive their product
 * through the static ProDetailActivity.item field, which is assigned just before the activity is
 * started.
 */
package com.fast.code.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fast.code.DataCenter;
import com.fast.code.activity.ProDetailActivity;
import com.fast.code.activity.ProListActivity;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseFragment;

public class HomeFragment extends BaseFragment {
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens only while unbinder is null, so a later onCreateView call keeps the
        // first binding.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {

    }

    /**
     * All ten ids share this one handler, and the view's id picks the branch; an id listed here
     * without a case below would do nothing on tap.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.rl_rq1, R.id.rl_rq2, R.id.rl_tj1, R.id.rl_tj2, R.id.rl_tj3, R.id.rl_tj4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                ProListActivity.start(getActivity(), "键盘");
                break;
            case R.id.ll_2:
                ProListActivity.start(getActivity(), "鼠标");
                break;
            case R.id.ll_3:
                ProListActivity.start(getActivity(), "耳机");
                break;
            case R.id.ll_4:
                ProListActivity.start(getActivity(), "手柄");
                break;
            // Each detail tile reads a hard-coded index, so the product list must hold at least 20
            // entries for index 19 or get throws. item must be assigned before start, because the
            // activity reads it from the static field rather than from the intent.
            case R.id.rl_rq1:
                ProDetailActivity.item = DataCenter.getProducts().get(0);
                ProDetailActivity.start(getContext());
                break;
            case R.id.rl_rq2:
                ProDetailActivity.item = DataCenter.getProducts().get(1);
                ProDetailActivity.start(getContext());
                break;
            case R.id.rl_tj1:
                ProDetailActivity.item = DataCenter.getProducts().get(13);
                ProDetailActivity.start(getContext());
                break;
            case R.id.rl_tj2:
                ProDetailActivity.item = DataCenter.getProducts().get(14);
                ProDetailActivity.start(getContext());
                break;
            case R.id.rl_tj3:
                ProDetailActivity.item = DataCenter.getProducts().get(11);
                ProDetailActivity.start(getContext());
                break;
            case R.id.rl_tj4:
                ProDetailActivity.item = DataCenter.getProducts().get(19);
                ProDetailActivity.start(getContext());
                break;
        }
    }

    /**
     * This layout must contain all ten ids above, because the binding uses findRequiredView for
     * each one.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }
}
