/*
 * RecyclerView adapter base that holds a possibly null item list, with helpers to replace, prepend
 * or append data and then refresh the whole list. Binding attaches a row click listener that
 * forwards to the registered OnItemClickListener, then hands off to bindHolder. mContext is taken
 * from the RecyclerView when the adapter is attached, so it is null before that.
 */
package com.galdelix.code.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private OnItemClickListener clickListener;
    protected List<T> mData;
    protected Context mContext;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    /**
     * 更新数据
     * @param data
     */
    public void updateData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     * @param data
     */
    public void updateData(List<T> data, int mode) {
        // A null list is ignored. When no list is held yet, the input is adopted whatever the
        // mode. Otherwise a positive mode appends, a negative one prepends and zero replaces:
        // holding [a] and adding [b] with mode 1 gives [a, b].
        if(data == null) {
            return;
        }
        if(mData == null) {
            mData = data;
        } else {
            if(mode > 0) {
                mData.addAll(data);
            } else if(mode < 0) {
                mData.addAll(0, data);
            } else {
                mData = data;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The listener is set again on each bind and checks clickListener at click time, so
        // registering it after binding still works.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(v, position);
            }
        });
        bindHolder(holder, position);
    }

    public abstract void bindHolder(VH holder, int position);

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        if(mData == null) {
            return null;
        }
        if(position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
