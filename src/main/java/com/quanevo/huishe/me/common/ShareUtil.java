/*
 * Shows a bottom popup offering three share targets and hands the chosen one to the Umeng
 * ShareAction. Construct it with an Activity, call setParam with the content, then call showChoose
 * with the id of a view in that Activity. Each option click calls shareByType, which opens a
 * one-platform share with the content last stored. The window is dimmed while the popup is open,
 * and every dismissal restores full opacity through the dismiss listener.
 */
package com.quanevo.huishe.me.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;

import java.util.List;

public class ShareUtil {
    /**
     * Replaced on each showChoose call; the share callbacks dismiss the most recently built popup.
     */
    private PopupWindow popupWindow;
    Activity activity;
    /**
     * Same object as activity, kept as a Context for inflation, package lookups and toasts.
     */
    Context context;
    private ShareAction shareAction;
    private ShareContent shareInfo;
    
    /**
     * Indexed by shareByType: 0 is WEIXIN, 1 is WEIXIN_CIRCLE and 2 is QQ.
     */
    final SHARE_MEDIA[] displaylist =
            new SHARE_MEDIA[]{
            		SHARE_MEDIA.WEIXIN,
            		SHARE_MEDIA.WEIXIN_CIRCLE,
            		SHARE_MEDIA.QQ

            };
    
    public ShareUtil(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /**
     * Only stores the content. It is read when an option is clicked, so it must be set before the
     * user picks one.
     */
    public void setParam(ShareContent shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * 显示分享类型选择
     *
     * @param rootId 根view的id
     */
    public void showChoose(int rootId) {

        popupWindow = new PopupWindow(context);
        View rootview = LayoutInflater.from(context).inflate(R.layout.share_popu, null);
        LinearLayout llByWeixin = (LinearLayout) rootview.findViewById(R.id.ll_byWeixin);
        LinearLayout llByWeixinPengyou = (LinearLayout) rootview.findViewById(R.id.ll_byWeixinPengyou);
        LinearLayout llByQQ = (LinearLayout) rootview.findViewById(R.id.ll_byQQ);
        TextView tvCancel = (TextView) rootview.findViewById(R.id.tv_shareCancel);

        /**
         * 到微信
         */
        llByWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both WeChat options check the package first and show a toast instead of sharing
                // when it is absent. The QQ option below has no such check.
                if (isWeixinAvilible(context)) {
                    shareByType(0);
                } else {
                    MyToast.show(context, "微信未安装");
                }
            }
        });
        
        /**
         * 到微信朋友圈
         */
        llByWeixinPengyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	if (isWeixinAvilible(context)) {
            		shareByType(1);
                } else {
                    MyToast.show(context, "微信未安装");
                }
            }
        });
        
        /**
         * 到QQ
         */
        llByQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	shareByType(2);
            }
        });
        
        /**
         * 取消分享
         */
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //获取屏幕的宽度
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        //取消分享
        rootview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Taps whose y lies above the top of ll_popu fall in the empty area over the
                // panel. For example, with ll_popu at top 300, an ACTION_UP at y 120 dismisses
                // while one at 400 does not.
                int height = rootview.findViewById(R.id.ll_popu).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including those that do
                // not dismiss.
                return true;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied after showAtLocation, whichever path closed the
                // popup.
                backgroundAlpha(1f);
            }
        });
        popupWindow.setBackgroundDrawable(null);
        // Uses the screen width so the panel spans the whole bottom edge.
        popupWindow.setWidth(w);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background, together with outside-touchable and focusable, lets outside
        // touches and the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(rootview);
        // Anchored at the bottom of the window holding the view found by rootId, with no offset.
        popupWindow.showAtLocation((View) activity.findViewById(rootId), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    private void shareByType(int type) {

        // displaylist[type] limits the share panel to one platform, so type must be 0, 1 or 2.
        shareAction = new ShareAction(activity)
                .setDisplayList(displaylist[type])
                .setCallback(umShareListener).setContentList(shareInfo);

        shareAction.open();

    }

    /**
     * Each outcome closes the popup and shows a toast. onError also logs the throwable's message
     * when one is given.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            popupWindow.dismiss();
            Toast.makeText(activity, " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            popupWindow.dismiss();
            Toast.makeText(activity, " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            popupWindow.dismiss();
            Toast.makeText(activity, " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
    
    /**
     * 判断是否安装微信
     * @param context 
     * @return true为安装了微信  
     * */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package with no extra flags and returns true on the first exact
        // match of the WeChat package name. A null list or no match gives false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if(pinfo != null){
        	for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
        	}
        }
        return false;
    }
}
