/*
 * Replacement for the Banner library (com.youth.banner), which no registry here serves: the
 * style and indicator-gravity values a Banner takes.
 */
package com.youth.banner;

public class BannerConfig {
    /** setBannerStyle: no indicator under the pages. */
    public static final int NOT_INDICATOR = 0;
    /** setBannerStyle: a row of dots, one per page. */
    public static final int CIRCLE_INDICATOR = 1;
    /** setIndicatorGravity: the dots centred at the bottom. */
    public static final int CENTER = 6;
}
