/*
 * Marker type with no methods, letting the factory accept any style's callback.
 */
package com.miririo.base.TitleFactory.interfaces;

public interface StyleCallBack {
}
