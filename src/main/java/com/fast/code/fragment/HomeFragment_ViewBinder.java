/*
 * ButterKnife's factory for HomeFragment; it only creates the HomeFragment_ViewBinding that wires
 * the click handlers.
 */
package com.fast.code.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder
implements ViewBinder<HomeFragment> {
    @Override
    public Unbinder bind(Finder finder, HomeFragment target, Object source) {
        return new HomeFragment_ViewBinding<HomeFragment>(target, finder, source);
    }
}
