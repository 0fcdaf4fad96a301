/*
 * Sets BuyInfoActivity's eight view fields from the layout by id and clears them again on unbind.
 * The constructor looks up each view through the Finder, which requires the view to exist and to
 * have the stated type. This object is the Unbinder that is returned, and unbind may run only
 * once.
 */
package com.fast.code.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class BuyInfoActivity_ViewBinding<T extends BuyInfoActivity> implements Unbinder {
  protected T target;

  public BuyInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each description string names the field in the Finder's error when a view is missing or has
    // the wrong type.
    target.ivTop = finder.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.textTopName = finder.findRequiredViewAsType(source, R.id.text_top_name, "field 'textTopName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.textJghj = finder.findRequiredViewAsType(source, R.id.text_jghj, "field 'textJghj'", TextView.class);
    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editTel = finder.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", EditText.class);
    target.editAddress = finder.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editBuynum = finder.findRequiredViewAsType(source, R.id.edit_buynum, "field 'editBuynum'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTop = null;
    target.textTopName = null;
    target.tvPrice = null;
    target.textJghj = null;
    target.editName = null;
    target.editTel = null;
    target.editAddress = null;
    target.editBuynum = null;

    // Dropping the reference releases the activity and marks the bindings as cleared.
    this.target = null;
  }
}
