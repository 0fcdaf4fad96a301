/*
 * Connects ProListActivity's rvList field to the RecyclerView with id rv_list when the binding is
 * constructed. unbind clears that field and drops the target, so calling unbind twice throws
 * IllegalStateException.
 */
package com.fast.code.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class ProListActivity_ViewBinding<T extends ProListActivity> implements Unbinder {
  protected T target;

  public ProListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;

    this.target = null;
  }
}
