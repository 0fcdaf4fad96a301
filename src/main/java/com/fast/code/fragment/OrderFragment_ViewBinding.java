/*
 * Generated ButterKnife binding that sets OrderFragment's tab strip and pager fields from views
 * found by id. findRequiredViewAsType fails if a view is missing or has the wrong type, and unbind
 * clears both fields.
 */
package com.fast.code.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.galdelix.code.R;

public class OrderFragment_ViewBinding<T extends OrderFragment>
implements Unbinder {
    protected T target;

    public OrderFragment_ViewBinding(T target, Finder finder, Object object) {
        this.target = target;
        target.tlTab = finder.findRequiredViewAsType(object, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
        target.vpContent = finder.findRequiredViewAsType(object, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first unbind cleared target.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tlTab = null;
        target.vpContent = null;
        this.target = null;
    }
}
