/*
 * Replacement for the AlertView library (com.bigkoo.alertview), which no registry here serves:
 * told which button of an AlertView was clicked.
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * @param o        the AlertView that was clicked
     * @param position AlertView.CANCELPOSITION for the cancel button, otherwise the index of the
     *                 button among the destructive buttons followed by the other buttons
     */
    void onItemClick(Object o, int position);
}
