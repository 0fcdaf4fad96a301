/*
 * Generated ButterKnife binding for HomeFragment. The constructor looks up each of the ten
 * clickable views by id in the source and gives each a debouncing listener that passes the tapped
 * view to target.onViewClicked. Each view is kept in its own field so that unbind can detach its
 * listener and drop the reference later. unbind may run only once, because it clears target at the
 * end and a second call finds it null.
 */
package com.fast.code.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class HomeFragment_ViewBinding<T extends HomeFragment>
implements Unbinder {
    /**
     * Null after unbind; unbind checks this to reject a repeated call.
     */
    protected T target;
    /**
     * These view fields exist only so unbind can reach each view again to remove its listener.
     */
    private View ll1View;
    private View ll2View;
    private View ll3View;
    private View ll4View;
    private View rlRq1View;
    private View rlRq2View;
    private View rlTj1View;
    private View rlTj2View;
    private View rlTj3View;
    private View rlTj4View;

    public HomeFragment_ViewBinding(T target, Finder finder, Object object) {
        View view;
        this.target = target;
        // findRequiredView throws when the id is missing from the source, naming onViewClicked in
        // the message, so a layout lacking any of the ten ids fails here at bind time.
        view = finder.findRequiredView(object, R.id.ll_1, "method 'onViewClicked'");
        this.ll1View = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a double tap does not start the same activity twice.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(object, R.id.ll_2, "method 'onViewClicked'");
        this.ll2View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(object, R.id.ll_3, "method 'onViewClicked'");
        this.ll3View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(object, R.id.ll_4, "method 'onViewClicked'");
        this.ll4View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(object, R.id.rl_rq1, "method 'onViewClicked'");
        this.rlRq1View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(object, R.id.rl_rq2, "method 'onViewClicked'");
        this.rlRq2View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(object, R.id.rl_tj1, "method 'onViewClicked'");
        this.rlTj1View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(object, R.id.rl_tj2, "method 'onViewClicked'");
        this.rlTj2View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(object, R.id.rl_tj3, "method 'onViewClicked'");
        this.rlTj3View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(object, R.id.rl_tj4, "method 'onViewClicked'");
        this.rlTj4View = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Each listener is set to null before its field is cleared, so the views no longer hold the
     * anonymous listeners that reference the fragment. target is cleared last and marks the
     * binding as used.
     */
    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.ll1View.setOnClickListener(null);
        this.ll1View = null;
        this.ll2View.setOnClickListener(null);
        this.ll2View = null;
        this.ll3View.setOnClickListener(null);
        this.ll3View = null;
        this.ll4View.setOnClickListener(null);
        this.ll4View = null;
        this.rlRq1View.setOnClickListener(null);
        this.rlRq1View = null;
        this.rlRq2View.setOnClickListener(null);
        this.rlRq2View = null;
        this.rlTj1View.setOnClickListener(null);
        this.rlTj1View = null;
        this.rlTj2View.setOnClickListener(null);
        this.rlTj2View = null;
        this.rlTj3View.setOnClickListener(null);
        this.rlTj3View = null;
        this.rlTj4View.setOnClickListener(null);
        this.rlTj4View = null;
        this.target = null;
    }
}
