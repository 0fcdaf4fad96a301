/*
 * Looks up the TabLayout and ViewPager by id, stores them in MyOrdersActivity's fields and clears
 * them on unbind. initView needs both fields set, and each lookup throws if its view is missing or
 * has another type.
 */
package com.fast.code.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.galdelix.code.R;

public class MyOrdersActivity_ViewBinding<T extends MyOrdersActivity> implements Unbinder {
  protected T target;

  public MyOrdersActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tlTab = finder.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlTab = null;
    target.vpContent = null;

    this.target = null;
  }
}
