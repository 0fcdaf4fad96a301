/*
 * Factory that ButterKnife uses to create a MyLikeActivity_ViewBinding for a given activity and
 * view source.
 */
package com.fast.code.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyLikeActivity_ViewBinder implements ViewBinder<MyLikeActivity> {
  @Override
  public Unbinder bind(Finder finder, MyLikeActivity target,
      Object source) {
    return new MyLikeActivity_ViewBinding<>(target, finder, source);
  }
}
