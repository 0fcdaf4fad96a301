/*
 * ButterKnife's factory for OrderListFragment; it only creates the OrderListFragment_ViewBinding
 * that fills the recyclerView field.
 */
package com.fast.code.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListFragment_ViewBinder
implements ViewBinder<OrderListFragment> {
    @Override
    public Unbinder bind(Finder finder, OrderListFragment target, Object source) {
        return new OrderListFragment_ViewBinding<OrderListFragment>(target, finder, source);
    }
}
