/*
 * Extends LinearLayoutManager so that scrolling on either axis also requires the public scrollable
 * flag. The flag defaults to false, so the list does not scroll until it is set.
 */
package com.daltato.gongyou.util;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLinearLayoutManager extends LinearLayoutManager {

    public boolean scrollable;

    @Override
    public boolean canScrollHorizontally() {
        return scrollable && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollable && super.canScrollVertically();
    }

    protected NonScrollLinearLayoutManager() {
        super(null);
    }
}
