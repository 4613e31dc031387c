/*
 * Callback for title bar style 1, notified when its left area is clicked.
 */
package com.miririo.base.TitleFactory.interfaces;

public interface Style_1_Callback extends StyleCallBack {
    public void leftClick();
}
