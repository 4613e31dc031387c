/*
 * Callback the style 4 factory casts to and calls on left and right clicks.
 */
package com.miririo.base.TitleFactory.interfaces;

public interface Style_4_Callback extends StyleCallBack {
    public void leftClick();
    public void rightClick();
}
