/*
 * Shows products in rows with an asset image, name, price and monthly sales count, inflated from
 * item_pro_list. No click handling is set here; taps are reported through the listener given to
 * setOnItemClickListener, as ProListActivity does.
 */
package com.fast.code.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fast.code.bean.ProductsBean;
import com.galdelix.code.R;
import com.galdelix.code.base.RecyclerAdapter;

public class ProductListAdapter extends RecyclerAdapter<ProductsBean, ProductListAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the item's root are not resolved
        // against the RecyclerView.
        View view = RelativeLayout.inflate(mContext, R.layout.item_pro_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void bindHolder(ViewHolder holder, int position) {
        ProductsBean item = getItem(position);
        Glide.with(mContext).load("file:///android_asset/image/" + item.getImage() + ".png").into(holder.ivImage);
        holder.tvName.setText(item.getName());
        holder.tvPrice.setText("￥" + item.getPrice());
        // The count follows the 月售 prefix, so a sale count of 120 shows 月售120.
        holder.sale.setText("月售" + item.getSaleNum());
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivImage;
        TextView tvPrice;
        TextView sale;
        RelativeLayout rlBg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
