/*
 * Base type that lets a screen get a title bar View without knowing which style class produced it.
 */
package com.miririo.base.TitleFactory;

import android.view.View;

/**
 * 标题栏工厂的基类：各样式的工厂生成自己的标题栏布局
 */
public abstract class T_Factoryable {

    public abstract View getTitleView();
}
