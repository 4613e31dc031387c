/*
 * Plain stand-in for the share service's SDK, not rebuilt. open() stands for the user picking
 * the first platform of the display list: the share is recorded (getLastOpened, for tests) and
 * reported on the main thread to the callback, if one is set: onError("weixin not install", or
 * "qq not install") when the device lacks the messaging app the platform needs, otherwise onResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private static ShareAction lastOpened;

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareContent[] contentList = new ShareContent[0];
    private final ShareContent content = new ShareContent();
    private UMShareListener callback;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setContentList(ShareContent... list) {
        contentList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction withTitle(String title) {
        content.mTitle = title;
        return this;
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        content.mMedia = media;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        content.mTargetUrl = url;
        return this;
    }

    /**
     * No share board appears and nothing is posted; the SDK lets the user pick from the display
     * list and shares there.
     */
    public void open() {
        if (displayList.length == 0) {
            return;
        }
        platform = displayList[0];
        lastOpened = this;
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        final boolean installed = hasMessagingApp();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (installed) {
                    listener.onResult(platform);
                } else {
                    listener.onError(platform, new Throwable(platform == SHARE_MEDIA.QQ ? "qq not install" : "weixin not install"));
                }
            }
        });
    }

    private boolean hasMessagingApp() {
        try {
            // Every platform but QQ is checked against the messaging app's package, where the SDK
            // checks each platform's own app.
            activity.getPackageManager().getPackageInfo(platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Test hook: the last share opened, or null. */
    public static ShareAction getLastOpened() {
        return lastOpened;
    }

    /** Test hook: the platform this share went to, once opened. */
    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** Test hook: what was shared: the platform's content-list entry, else the with* values. */
    public ShareContent getContent() {
        return contentList.length > 0 && contentList[0] != null ? contentList[0] : content;
    }
}
