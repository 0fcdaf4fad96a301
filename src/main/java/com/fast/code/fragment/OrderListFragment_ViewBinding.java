/*
 * Connects OrderListFragment's recyclerView field to the view with id recycler_view when the
 * binding is constructed. unbind nulls both that field and the held target, so a second unbind
 * throws IllegalStateException.
 */
package com.fast.code.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class OrderListFragment_ViewBinding<T extends OrderListFragment>
implements Unbinder {
    protected T target;

    public OrderListFragment_ViewBinding(T target, Finder finder, Object object) {
        this.target = target;
        target.recyclerView = finder.findRequiredViewAsType(object, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        this.target = null;
    }
}
