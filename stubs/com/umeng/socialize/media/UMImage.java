/*
 * Plain stand-in for the share service's SDK, not rebuilt: an image to share, from a resource
 * or a URL. The stand-in sends no image anywhere, so it keeps neither.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
