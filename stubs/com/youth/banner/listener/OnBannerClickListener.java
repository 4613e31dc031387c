/*
 * Replacement for the Banner library (com.youth.banner), which no registry here serves: told
 * which page of a Banner was clicked.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** @param position the clicked page, counted from 1 */
    void OnBannerClick(int position);
}
