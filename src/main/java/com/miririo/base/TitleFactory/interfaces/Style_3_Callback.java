/*
 * Callback for title bar style 3: a left click and two tab clicks.
 */
package com.miririo.base.TitleFactory.interfaces;

public interface Style_3_Callback extends StyleCallBack{
    public void leftClick();
    public void tab1Click();
    public void tab2Click();
}
