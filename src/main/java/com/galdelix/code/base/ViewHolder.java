/*
 * Row helper for list adapters that inflates a layout once, stores itself as the row's tag, and
 * caches child views by id. getViewHolder reuses the tagged holder of a recycled row and updates
 * its position.
 */
package com.galdelix.code.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {

    private SparseArray<View> mViews;

    private View mConverView;

    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId,
                       int position) {

        mPosition = position;

        mViews = new SparseArray<>();
        mConverView = LayoutInflater.from(context).inflate(layoutId, parent, false);

        // The tag is how getViewHolder finds this holder again from a recycled convertView.
        mConverView.setTag(this);
    }

    public static ViewHolder getViewHolder(Context context, View convertView,
                                           ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }

    public View getConverView() {
        return mConverView;
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // The first lookup of an id runs findViewById, and later ones hit the cache. A missing id
        // caches null, so it is searched again on the next call.
        if (view == null) {
            view = mConverView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

}
