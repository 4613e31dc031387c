/*
 * Shows a menu screen whose rows either close it, open another screen, or offer to place a phone
 * call. onCreate inflates the layout, binds the fields and the shared onClick handler through
 * ButterKnife, keeps the MyApplication instance for user info, and sets up the title bar. The call
 * row needs the CALL_PHONE runtime permission: if it is missing, the click only requests it with
 * request code 1, and onRequestPermissionsResult shows the confirmation dialog once it is granted.
 * Both paths build the same dialog, so a change to one belongs in the other too.
 */
package com.quanevo.huishe.community.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.activity.FeedBackActivity;
import com.quanevo.huishe.homepage.activity.NewRepairsActivity1;
import com.quanevo.huishe.homepage.activity.WuYeNoticeActivity;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;

public class PropertyActivity extends Activity {
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.rl_wuiyefei)
    RelativeLayout rlWuiyefei;
    @BindView(R.id.rl_baoxiu)
    RelativeLayout rlBaoxiu;
    @BindView(R.id.rl_gonggao)
    RelativeLayout rlGonggao;
    @BindView(R.id.rl_hujiao)
    RelativeLayout rlHujiao;
    @BindView(R.id.rl_fangkui)
    RelativeLayout rlFangkui;
    /**
     * Set in onCreate; both dialog paths read the phone number from its user info, so it must be
     * assigned before any click can arrive.
     */
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property);
        // Must follow setContentView, because the binder finds the views in the content installed
        // by that call; any @BindView field read before this line is still null.
        ButterKnife.bind(this);
        // The cast throws ClassCastException unless the running application object is a
        // MyApplication.
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        // Only the back row is made visible and the text back button is hidden, leaving a single
        // back control in the title bar.
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        tvTitle.setText("公告");
    }

    private void initData() {

    }

    @OnClick({R.id.rl_back_button, R.id.rl_wuiyefei, R.id.rl_baoxiu, R.id.rl_gonggao, R.id.rl_hujiao, R.id.rl_fangkui})
    public void onClick(View view) {
        // One handler serves every clickable row, dispatching on the view id; an id not listed in
        // the switch does nothing.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            //物业费
            case R.id.rl_wuiyefei:
                Intent iiWuye = new Intent(this, com.quanevo.huishe.community.activity.PropertyCostActivity.class);
                startActivity(iiWuye);
                break;
            //报修
            case R.id.rl_baoxiu:
                Intent ii = new Intent(this, NewRepairsActivity1.class);
                startActivity(ii);
                break;
            //公告
            case R.id.rl_gonggao:
                Intent iiGonggao = new Intent(this, WuYeNoticeActivity.class);
                startActivity(iiGonggao);
                break;
            //呼叫
            case R.id.rl_hujiao:
                // CALL_PHONE is a runtime permission, so when it is not yet granted the click only
                // asks for it and returns, and the dialog is deferred to
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is the value onRequestPermissionsResult checks for, so the
                    // two must stay equal or a grant will never open the dialog.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            1);
                    return;
                }
                // The number shown in the message and dialed later both come from
                // myApplication.getUserInfo(); if that returns null, building the message throws
                // before any dialog appears.
                final MyAlertDialog dialog = new MyAlertDialog(PropertyActivity.this).builder("0.85").setMsg("确定要拨打电话" + myApplication.getUserInfo().getMobile() + "吗？").setNegativeButton("下次再说", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                dialog.setPositiveButton("立即拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_CALL starts the call directly, which requires CALL_PHONE, so the
                        // permission is checked again just before startActivity in case it was
                        // revoked while the dialog was open; if it is missing the tap does
                        // nothing.
                        final Intent iiPhone = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" +
                                        myApplication.getUserInfo()
                                                .getMobile()));
                        if (ActivityCompat.checkSelfPermission(PropertyActivity.this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(iiPhone);
                        }
                    }
                });
                dialog.show();
                dialog.setCancelable(true);
                break;
            //反馈
            case R.id.rl_fangkui:
                Intent iiFeedBack = new Intent(this, FeedBackActivity.class);
                startActivity(iiFeedBack);
                break;
        }
    }

    //拨打电话权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 1 are acted on; other codes are passed to the superclass
        // and otherwise ignored.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Built exactly like the dialog in onClick, so after a grant the user sees the
                // same confirmation they would have seen had the permission already been held; a
                // denial only shows a toast.
                final MyAlertDialog dialog = new MyAlertDialog(PropertyActivity.this).builder("0.85").setMsg("确定要拨打电话" + myApplication.getUserInfo().getMobile() + "吗？").setNegativeButton("下次再说", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                dialog.setPositiveButton("立即拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Intent iiPhone = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" +
                                        myApplication.getUserInfo()
                                                .getMobile()));
                        if (ActivityCompat.checkSelfPermission(PropertyActivity.this, Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED) {
                            startActivity(iiPhone);
                        }
                    }
                });
                dialog.show();
                dialog.setCancelable(true);
            } else {
                // Permission Denied
                MyToast.show(this, "请在应用管理中打开“电话”访问权限！");
            }
        }
    }
}
