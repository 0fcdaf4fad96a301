/*
 * Fills the five view fields of a ProductListAdapter.ViewHolder from its row view, looking up each
 * by resource id through the Finder, and clears them in unbind. The view with id tv_sale goes into
 * the field named sale. A second unbind call throws IllegalStateException because target is null
 * by then.
 */
package com.fast.code.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class ProductListAdapter$ViewHolder_ViewBinding<T extends ProductListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ProductListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.sale = finder.findRequiredViewAsType(source, R.id.tv_sale, "field 'sale'", TextView.class);
    target.rlBg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivImage = null;
    target.tvPrice = null;
    target.sale = null;
    target.rlBg = null;

    this.target = null;
  }
}
