package com.galdelix.code.base;

import android.view.View;

/**
 * Row holder for BaseAdapter. It stores itself as its view's tag, so a recycled view gives the
 * same holder back. Subclasses create the row view and bind an item to it.
 */
public abstract class BaseViewHolder<T> {
    protected View convertView;
    protected BaseAdapter adapter;
    private BaseAdapter.OnViewClickListener onItemClickListener;

    public BaseViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(BaseAdapter.OnViewClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Binds the item and returns the row view; a click on the row goes to the adapter's listener.
     */
    public View getConvertView(T item, int position) {
        bindData(item, position);
        convertView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onViewClick(v, position);
            }
        });
        return convertView;
    }

    protected abstract void bindData(T item, int position);
}
