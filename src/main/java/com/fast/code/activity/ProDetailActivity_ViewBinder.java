/*
 * Factory that ButterKnife uses to create a ProDetailActivity_ViewBinding for a given activity and
 * view source.
 */
package com.fast.code.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProDetailActivity_ViewBinder implements ViewBinder<ProDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ProDetailActivity target,
      Object source) {
    return new ProDetailActivity_ViewBinding<>(target, finder, source);
  }
}
