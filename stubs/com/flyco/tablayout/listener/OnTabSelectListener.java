/*
 * Replacement for the FlycoTabLayout library (com.flyco.tablayout), which no registry here
 * serves: told when a tab of a SlidingTabLayout is clicked.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** Another tab than the current one was clicked. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
