/*
 * One page of orders, showing only those whose status equals the code passed to newInstance. The
 * adapter is built in initData, and onResume refills it from DataCenter's order list each time the
 * page becomes visible. Row clicks come back through onViewClicked: cancel either deletes or
 * cancels the order after a confirmation dialog, then saves with DataCenter.updateOrders, and look
 * opens the order detail screen through a static field.
 */
package com.fast.code.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fast.code.DataCenter;
import com.fast.code.activity.MyddActivity;
import com.fast.code.adapter.OrderListAdapter;
import com.fast.code.bean.OrdersBean;
import com.fast.code.config.OrderStatus;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseFragment;
import com.galdelix.code.listeners.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment implements OnViewClickListener {

    /**
     * Bundle key under which newInstance stores the status code and initData reads it back.
     */
    private static final String STATUS = "status";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private OrderListAdapter orderListAdapter;
    /**
     * A null status means no filter, so every order is listed.
     */
    private String statusId;

    /**
     * The status is passed through fragment arguments rather than a field, so the system can
     * restore it when it recreates the fragment.
     */
    public static OrderListFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        statusId = arguments != null ? arguments.getString(STATUS) : null;

        orderListAdapter = new OrderListAdapter();
        orderListAdapter.setViewClickListener(this);
        orderListAdapter.setStatus(statusId);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(orderListAdapter);
    }

    /**
     * Reloading on each resume shows status changes made elsewhere, and drops rows that no longer
     * match this page's status.
     */
    @Override
    public void onResume() {
        super.onResume();
        getOrderList();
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
        return R.layout.fragment_order_list;
    }

    /**
     * A fresh list is built on each call. Orders are matched with equals against statusId, so for
     * example DELIVERING "2" keeps only orders whose status string is "2".
     */
    private void getOrderList() {
        List<OrdersBean> lists = new ArrayList<>();
        for (OrdersBean item : DataCenter.getOrders()) {
            if (statusId == null || statusId.equals(item.getStatus()))
                lists.add(item);
        }
        orderListAdapter.updateData(lists, 0);
    }

    @Override
    public void onViewClicked(View view, int position) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The row is read at click time, before the dialog opens, and the lambdas below
                // capture both itemOrder and position.
                OrdersBean itemOrder = orderListAdapter.getData().get(position);
                // Completed and canceled orders can be deleted, and booked or delivering ones can
                // be canceled; any other status falls through and the click does nothing.
                switch (itemOrder.getStatus()) {
                    case OrderStatus.COMPLETED:
                    case OrderStatus.CANCELED:
                        showDialog("确认删除订单吗", (dialog, which) -> {
                            // The adapter removal returns the bean, which is then removed from
                            // DataCenter's list as the same object, so both lists lose it.
                            DataCenter.getOrders().remove(orderListAdapter.getData().remove(position));
                            DataCenter.updateOrders();
                            orderListAdapter.notifyDataSetChanged();
                        });
                        break;
                    case OrderStatus.BOOKED:
                    case OrderStatus.DELIVERING:
                        showDialog("确认取消订单吗", (dialog, which) -> {
                            // The shared bean is changed in place and the adapter list is not
                            // refiltered, so on a filtered tab the row stays until the next
                            // onResume reload.
                            itemOrder.setStatus(OrderStatus.CANCELED);
                            DataCenter.updateOrders();
                            orderListAdapter.notifyDataSetChanged();
                        });
                        break;
                }
                break;
            case R.id.tv_look:
                // The order is handed over through a static field, which must be set before start.
                MyddActivity.ordersBean = orderListAdapter.getData().get(position);
                MyddActivity.start(getActivity());
                break;
        }
    }

    /**
     * Only the confirm button runs the listener; the cancel button has no listener and just closes
     * the dialog.
     */
    public void showDialog(String title, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示");
        builder.setMessage(title);
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }
}
