/*
 * Lets Butter Knife bind a ProListActivity by creating a ProListActivity_ViewBinding, which is
 * returned as the Unbinder that later releases it.
 */
package com.fast.code.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProListActivity_ViewBinder implements ViewBinder<ProListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProListActivity target, Object source) {
    return new ProListActivity_ViewBinding<>(target, finder, source);
  }
}
