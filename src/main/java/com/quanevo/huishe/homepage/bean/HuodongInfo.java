/*
 * Declares a class with no fields or methods, so its instances hold no data.
 */
package com.quanevo.huishe.homepage.bean;

public class HuodongInfo {
}
