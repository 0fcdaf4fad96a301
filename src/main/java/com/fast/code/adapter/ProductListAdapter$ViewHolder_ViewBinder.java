/*
 * Lets Butter Knife bind a ProductListAdapter.ViewHolder by returning a new
 * ProductListAdapter$ViewHolder_ViewBinding, which acts as the Unbinder that clears those fields.
 */
package com.fast.code.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductListAdapter$ViewHolder_ViewBinder implements ViewBinder<ProductListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProductListAdapter.ViewHolder target, Object source) {
    return new ProductListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
