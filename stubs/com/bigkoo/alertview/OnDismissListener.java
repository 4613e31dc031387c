/*
 * Replacement for the AlertView library (com.bigkoo.alertview), which no registry here serves:
 * told when an AlertView goes away.
 */
package com.bigkoo.alertview;

public interface OnDismissListener {
    void onDismiss(Object o);
}
