/*
 * Factory that ButterKnife uses to create a MyOrdersActivity_ViewBinding for a given activity and
 * view source.
 */
package com.fast.code.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrdersActivity_ViewBinder implements ViewBinder<MyOrdersActivity> {
  @Override
  public Unbinder bind(Finder finder, MyOrdersActivity target,
      Object source) {
    return new MyOrdersActivity_ViewBinding<>(target, finder, source);
  }
}
