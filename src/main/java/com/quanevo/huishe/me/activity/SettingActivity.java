/*
 * Shows the settings screen and handles taps on its rows: back, a help web page, password change,
 * update check, phone call, feedback and logout. Login state is read from MyApplication's user
 * info on every check, and rows that need an account send a signed-out user to RegisterActivity
 * instead. The update check sends a network request whose reply arrives in httpListener, which
 * hides the progress bar and then either offers a download through UpdateService or shows a
 * notice. Logout clears the push token on the server, local notifications, the in-memory user and
 * the saved login preferences, then finishes with RESULT_OK.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;
import com.tencent.android.tpush.XGPushManager;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.web.WebActivity;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.bean.MessageInfo;
import com.quanevo.huishe.me.bean.SystemUpdate;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.me.common.service.UpdateService;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.register.activity.RegisterActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置页面
 */
public class SettingActivity extends Activity implements OnItemClickListener {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_problem)
    RelativeLayout lyProblem;
    @BindView(R.id.ly_intro)
    RelativeLayout lyIntro;
    @BindView(R.id.ly_find_us)
    RelativeLayout lyFindUs;
    @BindView(R.id.ly_feedback)
    RelativeLayout lyFeedback;
    @BindView(R.id.proBar_update)
    ProgressBar proBarUpdate;
    @BindView(R.id.tv_sets_exits)
    TextView tvSetsExits;
    @BindView(R.id.ly_change_password)
    RelativeLayout lyChangePassword;
    @BindView(R.id.view)
    View view;
    private RealmResults<MessageInfo> all;//所有的消息
    private Realm realm;
    private MyApplication myApplication;
    /**
     * Only the update-check request is kept here; setToken builds its own local request, so
     * onDestroy does not cancel that one.
     */
    private Request<String> request;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to follow setContentView so the ids can be found, and initView relies on the
        // bound fields.
        ButterKnife.bind(this);
        // Set before initView because isLoginStatus reads it.
        myApplication = (MyApplication) getApplication();
        realm = Realm.getDefaultInstance();
        initView();

    }



    private void initView() {
        // The logout text and the view field appear only for a signed-in user; visibility is set
        // from the login state at creation.
        if (!isLoginStatus()){
            tvSetsExits.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }else{
            tvSetsExits.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("设置");
    }

    /**
     * Signed in means getUserInfo returned a non-null object; nothing else about the user is
     * checked.
     */
    private boolean isLoginStatus(){
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null){
            return true;
        }
        return false;
    }

    @OnClick({R.id.rl_back_button, R.id.ly_problem, R.id.ly_change_password, R.id.ly_intro, R.id.ly_find_us, R.id.ly_feedback, R.id.tv_sets_exits})
    public void onClick(View view) {
        // Only the ids listed in @OnClick reach this switch, since the binder attaches this method
        // to exactly those views.
        switch (view.getId()) {
            case R.id.rl_back_button://返回按钮
                finish();
                break;
            case R.id.ly_problem://常见问题
                Intent iiProblem= new Intent(SettingActivity.this,WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", "http://203.0.113.10:9090/web/html/changjianwenti.html");
                bundle.putSerializable("title","常见问题");
                bundle.putSerializable("back_content","设置");
                iiProblem.putExtras(bundle);
                startActivity(iiProblem);

                break;
            case R.id.ly_change_password://修改密码
                // A signed-out user is sent to login instead of the password screen.
                if (!isLoginStatus()){
                    doLogin();
                }else{
                    Intent intent = new Intent(this,ChangePassWordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ly_intro://更新
                // The progress bar is shown here, and httpListener hides it when it handles the
                // reply or the request fails.
                proBarUpdate.setVisibility(View.VISIBLE);
                getNewVerson();
                break;
            case R.id.ly_find_us://拨打电话
                PackageManager pm = getPackageManager();
                // Checks through PackageManager whether CALL_PHONE is granted to this package;
                // when it is not, only a notice is shown and no permission is requested.
                boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.CALL_PHONE", getPackageName()));
                if (permission){
                    MyAlertDialog dialog = new MyAlertDialog(this).builder("0.85").setMsg("确定要拨打电话400-0000-000吗？")
                            .setNegativeButton("下次再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                    dialog.setPositiveButton("立即拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent iiPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                            // Checked again at tap time because ACTION_CALL needs the permission
                            // and it can change while the dialog is open; if it is missing, the
                            // tap does nothing.
                            if (ActivityCompat.checkSelfPermission(SettingActivity.this, android.Manifest.permission.CALL_PHONE) ==
                                    PackageManager.PERMISSION_GRANTED){
                                startActivity(iiPhone);
                            }
                        }

                    });
                    dialog.show();
                    dialog.setCancelable(true);
                }else{
                    sysNotice("未取得拨打电话的权限");
                }

                break;
            case R.id.ly_feedback://反馈
                if (!isLoginStatus()){
                    doLogin();
                }else{
                    Intent iiFeedBack = new Intent(SettingActivity.this,FeedBackActivity.class);
                    startActivity(iiFeedBack);
                }
                break;
            case R.id.tv_sets_exits://退出
                MyAlertDialog dialog = new MyAlertDialog(this).builder("0.85").setMsg("确定退出登录吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Must run before setUserInfo(null): setToken reads the signed-in user and
                        // sends nothing once the user info is null. The empty string replaces the
                        // push token stored on the server.
                        setToken("");

                        XGPushManager.clearLocalNotifications(getBaseContext());
                        MyApplication myApplication = (MyApplication)getApplication();
                        myApplication.setUserInfo(null);
                        // The saved login_identifier and user_id are overwritten with empty
                        // strings rather than removed, and commit writes them synchronously before
                        // the activity finishes.
                        SharedPreferences sp = getSharedPreferences("record", MODE_PRIVATE);
                        SharedPreferences.Editor editor=sp.edit();
                        editor.putString("login_identifier", "");
                        editor.putString("user_id", "");
                        editor.commit();
                        myApplication.setIsFirst("1");
                        // Reports RESULT_OK to whichever activity started this one for a result.
                        setResult(RESULT_OK);
                        finish();

                    }

                });
                dialog.setCancelable(true);
                dialog.show();

                break;
        }

    }

    /**
     * Login is opened for a result with the extra isTrue set to "0" and request code 4384.
     */
    private void doLogin(){
        Intent ii = new Intent(this, RegisterActivity.class);
        ii.putExtra("isTrue","0");
        startActivityForResult(ii,4384);
    }

    /**
     * 更新服务器上的推送token
     * @param tokenid
     */
    private void setToken(String tokenid) {
        // Nothing is sent when no user is signed in.
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null){
            Request<String> request = NoHttp.createStringRequest("http://api.example:8000/app/system/change_token_info.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<String, String>();
            if(request != null){
                paramMap.put("user_id",userInfo.getUserId());
                paramMap.put("token_id",tokenid);
                paramMap.put("token_type","1");
                paramMap.put("ios_type","0");
                // The version sent is the integer version code from getAppVersionName, or 0 if
                // that lookup failed.
                paramMap.put("version_num",String.valueOf(getAppVersionName()));
                paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
                DataUtil.requestDateContrl(paramMap, request);
                // Queued with what 0 and a listener that ignores both success and failure, so the
                // logout flow never waits for this call.
                CallServer.getRequestInstance().add(this, 0, request,new HttpListener<String>() {
                    @Override
                    public void onSucceed(int what, Response<String> response) {

                    }

                    @Override
                    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

                    }
                }, true, false);
            }
        }
    }


    /**
     * 获取升级信息
     */
    private void getNewVerson(){
        // Each tap replaces this field with a new request, so onDestroy can cancel only the latest
        // update check.
        request = NoHttp.createStringRequest("http://api.example:8000/app/system/get_system_update.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("version_type","1");
            DataUtil.requestDateContrl(paramMap ,request );
            // what 1 selects case 1 in httpListener; any other what value is ignored there.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending update check when the screen is destroyed.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * Required by OnItemClickListener; taps delivered here do nothing.
     */
    @Override
    public void onItemClick(Object o, int position) {
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            JSONObject jsonResult  = null;
            // Only a 200 reply to a non-HEAD request is parsed; any other reply is ignored and the
            // progress bar is not hidden.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                try {
                    // If the body is not valid JSON, jsonResult stays null and case 1 takes the
                    // error branch with an empty message.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 1:
                        try {
                            // A missing error_code or systemVerson key makes getString throw, and
                            // that exception ends up in the catch below, which only logs it.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                // systemVerson holds a JSON string that GsonControl turns into a
                                // SystemUpdate.
                                SystemUpdate systemUpdate = GsonControl.getPerson(jsonResult.getString("systemVerson"),SystemUpdate.class);
                                proBarUpdate.setVisibility(View.GONE);
                                if (systemUpdate != null) {
                                    // A null or empty versionInt is treated as already up to date.
                                    if (systemUpdate.getVersionInt() != null && !"".equals(systemUpdate.getVersionInt())){
                                        // Compares the installed version code with versionInt:
                                        // installed 12 and server "13" gives 12 < 13, so the
                                        // update dialog appears; server "12" gives the notice
                                        // instead. A non-numeric versionInt throws
                                        // NumberFormatException, which the catch below logs.
                                        if (getAppVersionName() < Integer.parseInt(systemUpdate.getVersionInt())) {
                                            // Final so that the positive-button listener can
                                            // capture it.
                                            final String downloadUrl = systemUpdate.getUpdateUrl();
                                            MyAlertDialog dialog = new MyAlertDialog(SettingActivity.this).builder("0.85").setMsg("发现新版本，建议您立即更新！")
                                                    .setNegativeButton("下次再说", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                        }
                                                    });
                                            dialog.setPositiveButton("立即更新", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    sysNotice("开始下载");
                                                    Intent intent = new Intent(SettingActivity.this, UpdateService.class);
                                                    intent.putExtra("url", downloadUrl);
                                                    // The download address reaches UpdateService as the
                                                    // "url" extra.
                                                    startService(intent);
                                                }
                                            });
                                            dialog.setCancelable(true);
                                            dialog.show();
                                        } else {
                                            sysNotice("已经是最新版本");
                                        }
                                    }else{
                                        sysNotice("已经是最新版本");
                                    }
                                }else{
                                    sysNotice("已经是最新版本");
                                }
                            } else {
                                proBarUpdate.setVisibility(View.GONE);
                                // The message comes from the "error" key, or is empty when the
                                // body could not be parsed.
                                String errorMsg = jsonResult != null ?jsonResult.getString("error") : "";
                                sysNotice(errorMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Hides the progress bar for any what value; this listener is passed only by
            // getNewVerson.
            proBarUpdate.setVisibility(View.GONE);
            sysNotice("网络错误，请重试");
        }
    };

    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    /**
     * 获得当前软件版本号
     */
    private int getAppVersionName() {
        // Returns PackageInfo.versionCode, or 0 when the lookup throws, so any positive server
        // version compares higher.
        int versionName = 0;
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
