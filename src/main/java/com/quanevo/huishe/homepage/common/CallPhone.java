/*
 * Places a phone call after the user confirms it. Without CALL_PHONE it only asks the activity for
 * that permission; with it, it shows a dialog whose positive button calls the number directly.
 */
package com.quanevo.huishe.homepage.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quanevo.huishe.me.common.dialog.MyAlertDialog;

public class CallPhone {
    public static CallPhone getInstance()
    {
        return new CallPhone();
    }
    public void call(final Context mContext, final String phoneNumber)
    {
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // The cast needs an Activity context. The grant result, under request code 1, goes to
            // that activity, and this pass makes no call and shows no dialog.
            ActivityCompat.requestPermissions((Activity)mContext,new String[]{Manifest.permission.CALL_PHONE},1);
        }else {
            MyAlertDialog dialog =new MyAlertDialog(mContext).builder("0.85")
                    .setMsg("确定要拨打电话"+phoneNumber+"吗？")
                    .setNegativeButton("下次再说", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                        }
                    });
            dialog.setPositiveButton("立即拨打", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL dials at once instead of opening the dialer, which is why it
                    // needs the permission.
                    Intent iiPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber));
                    // 启动
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        mContext.startActivity(iiPhone);
                    }
                }
            });
            dialog.show();
            dialog.setCancelable(true);
        }

    }
}
