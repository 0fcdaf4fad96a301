/*
 * Lets Butter Knife bind an OrderListAdapter.ViewHolder by returning a new
 * OrderListAdapter$ViewHolder_ViewBinding, which acts as the Unbinder that clears those fields.
 */
package com.fast.code.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderListAdapter.ViewHolder target, Object source) {
    return new OrderListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
