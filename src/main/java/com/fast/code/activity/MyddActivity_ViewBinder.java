/*
 * Factory that ButterKnife uses to create a MyddActivity_ViewBinding for a given activity and view
 * source.
 */
package com.fast.code.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyddActivity_ViewBinder implements ViewBinder<MyddActivity> {
  @Override
  public Unbinder bind(Finder finder, MyddActivity target,
      Object source) {
    return new MyddActivity_ViewBinding<>(target, finder, source);
  }
}
