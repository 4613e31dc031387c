/*
 * Callback for title bar style 2, with left and right click events.
 */
package com.miririo.base.TitleFactory.interfaces;

public interface Style_2_Callback extends StyleCallBack {
    public void leftClick();
    public void rightClick();
}
