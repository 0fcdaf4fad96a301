/*
 * Fills MyddActivity's ten view fields by id, wires the back and cancel views to the activity's
 * onViewClicked, and undoes both in unbind. The two clickable views are kept in fields of this
 * binding so that unbind can remove their listeners. DebouncingOnClickListener ignores a click
 * that arrives before the previous click has been handled, so a quick double tap on cancel does
 * not open two dialogs. Each lookup throws if its id is missing or its view has another type.
 */
package com.fast.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class MyddActivity_ViewBinding<T extends MyddActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvCancelView;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public MyddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.textName = finder.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTel = finder.findRequiredViewAsType(source, R.id.text_tel, "field 'textTel'", TextView.class);
    target.textAddress = finder.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.ivTop = finder.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.textTopName = finder.findRequiredViewAsType(source, R.id.text_top_name, "field 'textTopName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.textJghj = finder.findRequiredViewAsType(source, R.id.text_jghj, "field 'textJghj'", TextView.class);
    target.textDdnum = finder.findRequiredViewAsType(source, R.id.text_ddnum, "field 'textDdnum'", TextView.class);
    target.textTime = finder.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    // One local View is reused for both clickable lookups; each view is saved to its own field
    // before the local is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textName = null;
    target.textTel = null;
    target.textAddress = null;
    target.ivTop = null;
    target.textTopName = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.textJghj = null;
    target.textDdnum = null;
    target.textTime = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
