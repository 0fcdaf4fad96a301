/*
 * Lets ButterKnife bind BuyInfoActivity: bind passes the target and its view source to a new
 * BuyInfoActivity_ViewBinding.
 */
package com.fast.code.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyInfoActivity_ViewBinder implements ViewBinder<BuyInfoActivity> {
  @Override public Unbinder bind(Finder finder, BuyInfoActivity target, Object source) {
    return new BuyInfoActivity_ViewBinding<>(target, finder, source);
  }
}
