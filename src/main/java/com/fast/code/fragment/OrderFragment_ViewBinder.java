/*
 * ButterKnife's factory for OrderFragment; it only creates the OrderFragment_ViewBinding that
 * assigns the view fields.
 */
package com.fast.code.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderFragment_ViewBinder
implements ViewBinder<OrderFragment> {
    @Override
    public Unbinder bind(Finder finder, OrderFragment target, Object source) {
        return new OrderFragment_ViewBinding<OrderFragment>(target, finder, source);
    }
}
