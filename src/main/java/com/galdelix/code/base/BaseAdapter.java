/*
 * List-adapter base that keeps items in a mutable list and leaves row creation to BaseViewHolder
 * objects built by the subclass. getView passes each item through changeData, reuses the holder
 * stored on a recycled row's tag, gives it the current click listener, and lets it produce the row
 * view.
 */
package com.galdelix.code.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected List<T> data;
    protected Context mContext;
    private OnViewClickListener mOnItemClickListener = null;

    public BaseAdapter(Context context) {
        mContext = context;
        data = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T t = data.get(position);
        changeData(t);
        BaseViewHolder holder;
        if (convertView != null) {
            // A recycled row is expected to carry its holder as the view tag. New holders are
            // created only for fresh rows and are linked back to this adapter.
            holder = (BaseViewHolder) convertView.getTag();
        } else {
            holder = getHolder(position, parent);
            holder.setAdapter(this);
        }
        // Set on every call, not only at creation, so a listener installed later also reaches
        // recycled rows.
        holder.setOnItemClickListener(mOnItemClickListener);
        return holder.getConvertView(t, position);
    }

    public abstract BaseViewHolder getHolder(int position, ViewGroup parent);

    /**
     * 适配器使用bean类进行数据绑定，如果需要对数据进行处理，则可复写该方法进行处理
     *
     * @param t
     */
    public void changeData(T t) {
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View v, int position);
    }

    /**
     * @param mode 传递数据的模式。value>0为加载更加数据；0为刷新数据；value<0为添加数据
     * @param data 值
     */
    public void notifyDataSetChanged(int mode, List<T> data) {
        if (data == null) {
            return;
        }
        // The sign of mode picks the merge. With data [a, b] and input [x], mode -1 gives [x, a,
        // b], 0 gives [x], and 1 gives [a, b, x]. Mode 0 keeps the caller's list itself, so later
        // appends change that list.
        if (mode < 0) {
            this.data.addAll(0, data);
        } else if (mode == 0) {
            this.data = data;
        } else {
            this.data.addAll(data);
        }
        super.notifyDataSetChanged();
    }
}
