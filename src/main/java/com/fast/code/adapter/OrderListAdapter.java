/*
 * Binds a list of orders to rows that show name, count, price, order time, a coloured total and an
 * asset image. The look and cancel views forward taps, with the row position, to a listener set by
 * the caller. setStatus limits the visible rows to one status, and a null status shows every row.
 */
package com.fast.code.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fast.code.bean.OrdersBean;
import com.galdelix.code.R;
import com.galdelix.code.base.RecyclerAdapter;
import com.galdelix.code.glide.GlideUtil;
import com.galdelix.code.listeners.OnViewClickListener;

public class OrderListAdapter extends RecyclerAdapter<OrdersBean, OrderListAdapter.ViewHolder> {

    /**
     * Must be set before a row's look or cancel view is tapped, because the click handlers call it
     * directly.
     */
    private OnViewClickListener viewClickListener;
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void bindHolder(ViewHolder holder, final int position) {
        OrdersBean item = getItem(position);
        holder.tvName.setText(item.getName());
        holder.tvCount.setText("x" + item.getCount());
        holder.tvPrice.setText("价格：￥" + item.getPrice());
        holder.tvTime.setText("下单时间：" + item.getCreateTime());
        // Html.fromHtml turns the font tags into red spans. For example, count 2 and total 39.8
        // read 共计商品2件 合计：￥39.8, with 2 and ￥39.8 in red.
        Spanned total =
                Html.fromHtml("共计商品" + "<font color='#FF0707'>" + item.getCount() + "</font>" + "件 合计：<font color='#FF0707'>￥" + item.getTotal() + "</font>");
        holder.tvTotal.setText(total);
        GlideUtil.load(holder.ivImage, "file:///android_asset/image/" + item.getImage() + ".png");
        // Listeners are replaced on every bind, so the captured position always matches the item
        // now in the row.
        holder.tvCancel.setOnClickListener(view -> viewClickListener.onViewClicked(view, position));
        holder.tvLook.setOnClickListener(view -> viewClickListener.onViewClicked(view, position));

        // Rows with a different status are hidden with GONE and not removed, so positions still
        // index the full list.
        if (status == null || status.equals(item.getStatus())) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = RelativeLayout.inflate(mContext, R.layout.item_myorder, null);
        return new ViewHolder(view);
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        ImageView ivImage;
        TextView tvName;
        TextView tvCount;
        TextView tvPrice;
        TextView tvTotal;
        TextView tvLook;
        TextView tvCancel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
