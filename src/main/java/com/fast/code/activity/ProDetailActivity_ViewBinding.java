/*
 * Connects the views of a ProDetailActivity layout to the activity's fields and sends taps on two
 * of those views to its click handler. The constructor looks up each view by resource id through
 * the Butter Knife Finder and assigns it to the matching field. It also keeps the two clickable
 * views so their listeners can be removed later. unbind may run only once after construction: it
 * nulls every field and listener, and a second call throws IllegalStateException.
 */
package com.fast.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class ProDetailActivity_ViewBinding<T extends ProDetailActivity> implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, which also marks the binding as
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener set below; the target's ivLove field is
   * cleared separately.
   */
  private View viewIvLove;

  private View viewIvBack;

  public ProDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that gets a click listener, because that view is looked up as a plain
    // View before any cast.
    View view;
    target.textName = finder.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrice = finder.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSale = finder.findRequiredViewAsType(source, R.id.text_sale, "field 'textSale'", TextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.textNameOne = finder.findRequiredViewAsType(source, R.id.text_name_one, "field 'textNameOne'", TextView.class);
    target.textTimeOne = finder.findRequiredViewAsType(source, R.id.text_time_one, "field 'textTimeOne'", TextView.class);
    target.textContentOne = finder.findRequiredViewAsType(source, R.id.text_content_one, "field 'textContentOne'", TextView.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.textNameTwo = finder.findRequiredViewAsType(source, R.id.text_name_two, "field 'textNameTwo'", TextView.class);
    target.textTimeTwo = finder.findRequiredViewAsType(source, R.id.text_time_two, "field 'textTimeTwo'", TextView.class);
    target.textContentTwo = finder.findRequiredViewAsType(source, R.id.text_content_two, "field 'textContentTwo'", TextView.class);
    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // One lookup serves both the typed ivLove field and the listener, and the description string
    // names both uses for the error raised if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_love, "field 'ivLove' and method 'onViewClicked'");
    target.ivLove = finder.castView(view, R.id.iv_love, "field 'ivLove'", ImageView.class);
    viewIvLove = view;
    // The debouncing listener ignores rapid repeat taps. This view and the back view both call the
    // same onViewClicked, which gets the tapped view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLove = finder.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.tvCpmc = finder.findRequiredViewAsType(source, R.id.tv_cpmc, "field 'tvCpmc'", TextView.class);
    target.tvPp = finder.findRequiredViewAsType(source, R.id.tv_pp, "field 'tvPp'", TextView.class);
    target.tvXh = finder.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    // The back view has only a click handler, so it is stored here and not on the target.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textName = null;
    target.textPrice = null;
    target.textSale = null;
    target.ivOne = null;
    target.textNameOne = null;
    target.textTimeOne = null;
    target.textContentOne = null;
    target.ivTwo = null;
    target.textNameTwo = null;
    target.textTimeTwo = null;
    target.textContentTwo = null;
    target.ivImage = null;
    target.ivLove = null;
    target.tvLove = null;
    target.tvCpmc = null;
    target.tvPp = null;
    target.tvXh = null;

    // Listeners are detached before the references are dropped, so the views stop calling back
    // into the released activity.
    viewIvLove.setOnClickListener(null);
    viewIvLove = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
