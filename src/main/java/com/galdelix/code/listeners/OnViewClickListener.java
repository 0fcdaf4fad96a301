package com.galdelix.code.listeners;

import android.view.View;

/**
 * A click on a view inside a list row; position is the row's position in the adapter.
 */
public interface OnViewClickListener {
    void onViewClicked(View view, int position);
}
