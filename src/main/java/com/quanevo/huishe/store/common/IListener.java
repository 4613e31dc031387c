/*
 * Declares a single callback that hands an item type string to whoever implements it.
 */
package com.quanevo.huishe.store.common;

public interface IListener {
	void notifyAllActivity(String itemType);
}
