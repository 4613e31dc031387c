/*
 * Lists the user's Bluetooth door locks and opens the one that is tapped. onCreate registers this
 * activity as the lock controller's result listener, builds an empty horizontal list, then
 * requests the village's lock data with request code 0. That response sets the village name and
 * background, replaces doorList and rebuilds the list through initView. Tapping a lock records it
 * in userLockInfo and calls openLock; the result arrives in onOpenLockFinish, which shows a
 * dialog. On success it uploads an unlock log with request code 2, which is resent once if it
 * fails.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynero.blelocklib.BluetoothLockController;
import com.cynero.blelocklib.listener.OpenLockResultListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.adapter.DoorAdapter;
import com.quanevo.huishe.homepage.bean.UserLockInfo;
import com.quanevo.huishe.homepage.view.DividerItemDecoration;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：开锁
 */
public class OpenDoorActivity extends Activity implements OpenLockResultListener, View.OnClickListener {
    private RecyclerView rcOpenDoor;
    private BluetoothLockController mLockController;
    private ImageView ivBackButton;
    private TextView tvShequName;
    private TextView tvOpenDoorHistory;
    private LinearLayout rlOpenDoor;
    /**
     * waitDialog covers the unlock attempt from the tap until onOpenLockFinish. okDialog and
     * dialogFail are the short-lived result dialogs.
     */
    private Dialog waitDialog, okDialog, dialogFail;
    /**
     * Shared by the lock-list request and the log upload, and reassigned by each one.
     */
    private Request<String> request;
    private MyApplication mp;
    private int width;
    private List<UserLockInfo> doorList = new ArrayList<>();
    /**
     * The lock that was last tapped. uploadingHistory reads it to fill in the log parameters.
     */
    private UserLockInfo userLockInfo;
    /**
     * Limits log uploads to one retry per unlock. It is set when a retry starts and cleared before
     * each new upload after a successful unlock.
     */
    private boolean historyRetried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door);
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        width = display.getWidth();
        mp = (MyApplication) getApplication();
        // Runs before initView, so mLockController and its listener exist before any item can be
        // tapped.
        initBlueTools();
        initView();
        ininData();
    }

    /**
     * 初始化蓝牙配置
     */
    private void initBlueTools() {
        mLockController = BluetoothLockController.getInstance();
        mLockController.init(this);
        mLockController.setOpenLockResultListener(this);
    }

    private void initView() {
        rcOpenDoor = (RecyclerView) findViewById(R.id.rcl_open_door);
        ivBackButton = (ImageView) findViewById(R.id.iv_back_button);
        tvShequName = (TextView) findViewById(R.id.tv_shequ_name);
        tvOpenDoorHistory = (TextView) findViewById(R.id.tv_open_door_history);
        rlOpenDoor = (LinearLayout) findViewById(R.id.rl_open_door);
        ivBackButton.setOnClickListener(this);
        tvOpenDoorHistory.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcOpenDoor.setHasFixedSize(true); // RecyclerView 的尺寸不随数据的改变而改变
        rcOpenDoor.setLayoutManager(layoutManager);
        rcOpenDoor.addItemDecoration(new DividerItemDecoration(170));
        Log.e("1111", "width" + width);
        // The adapter wraps the current doorList. When the lock list arrives, doorList is replaced
        // rather than filled in place, so initView runs again and builds a new adapter over the
        // new list.
        DoorAdapter adAdapter = new DoorAdapter(this, doorList);
        rcOpenDoor.setAdapter(adAdapter);
        adAdapter.setmOnItemClickListener(new DoorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog text is the lock's name followed by the unlocking message; for
                // example, a lock named "A" gives "A正在开锁".
                waitDialog = LoadingUtil.createLoadingDialog(OpenDoorActivity.this, doorList.get(position).getLockName() + "正在开锁", 0, 0, true);
                waitDialog.show();
                userLockInfo = doorList.get(position);
                // openLock receives the tapped lock's MAC and key. Its result arrives
                // asynchronously in onOpenLockFinish.
                mLockController.openLock(doorList.get(position).getLockMac(), doorList.get(position).getLockKey());
            }
        });
    }

    private void ininData() {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/village/get_wisdom_door_info.do", RequestMethod.GET);
        // Always fetches from the network and ignores any cached response.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            // Both ids come from the logged-in UserInfo, so this screen expects a user to be
            // logged in.
            paramMap.put("user_id", mp.getUserInfo().getUserId());
            paramMap.put("village_id", mp.getUserInfo().getVillageId());
            DataUtil.requestDateContrl(paramMap, request);
            // Request code 0 sends the response to case 0 in httpListener.
            CallServer.getRequestInstance().add(OpenDoorActivity.this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            int responseCode = response.getHeaders().getResponseCode();
            // Only a 200 response to a non-HEAD request is handled; any other response is ignored
            // here.
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // If the body is not JSON, jsonResult stays null. In case 0 that falls through
                    // to the else branch and shows the list-failed toast, while case 2 shows
                    // nothing.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                String villageName = (String) jsonResult.get("villageName");
                                if (villageName != null) {
                                    tvShequName.setText(villageName);
                                }
                                String backgroundImage = (String) jsonResult.get("backgroundImage");
                                if (backgroundImage != null) {
                                    // The loaded image becomes the background of the open-door
                                    // container. shape_bg_green is registered as Glide's error
                                    // drawable.
                                    Glide.with(OpenDoorActivity.this).load(backgroundImage)
                                            .error(R.drawable.shape_bg_green)
                                            .into(new SimpleTarget<GlideDrawable>() {
                                                @Override
                                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                                    rlOpenDoor.setBackground(resource);
                                                }
                                            });
                                }
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<UserLockInfo>>() {
                                }.getType();
                                // Gson parses userLockList into a list of UserLockInfo. The
                                // TypeToken keeps the element type, which a plain List.class would
                                // lose.
                                doorList = (List<UserLockInfo>) gson.fromJson(jsonResult.getString("userLockList"), type);
                                // Re-running initView rebinds the views and installs an adapter
                                // over the new doorList, which is how the locks appear on screen.
                                initView();
                            } else {
                                MyToast.show(OpenDoorActivity.this, "蓝牙门锁列表获取失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                // Only a successful log upload is reported; an error code in the
                                // body shows nothing.
                                MyToast.show(OpenDoorActivity.this, "历史同步成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            switch (what) {
                case 2:
                    // A failed log upload is resent once. A second failure is dropped because
                    // historyRetried is still true.
                    if (!historyRetried) {
                        historyRetried = true;
                        uploadingHistory();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the lock controller that initBlueTools initialized.
        mLockController.deInit();
    }

    @Override
    public void onOpenLockFinish(int code, String message) {
        if (code == 0) {// 开锁成功
            Log.e("TAG", "-------1");
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
            okDialog = LoadingUtil.createLoadingDialog(OpenDoorActivity.this, "成功开锁", 1, 0, false);
            okDialog.show();
            // After one second the success dialog closes and the log is uploaded with the retry
            // flag reset, so each unlock gets its own single retry.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (okDialog != null)
                        okDialog.dismiss();
                    historyRetried = false;
                    uploadingHistory();
                }
            }, 1000);
        } else {
            Log.e("TAG", "-------2");
            // The toast shows the controller's message for every failure code.
            Toast.makeText(this, "开锁失败：" + message, Toast.LENGTH_LONG).show();
            // Only codes 250 and 254 close the waiting dialog and show the failure dialog for two
            // seconds. Other failure codes leave the waiting dialog as it is.
            if (code == 250 || code == 254) {
                Log.e("TAG", "-------1");
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                dialogFail = LoadingUtil.createLoadingDialog(OpenDoorActivity.this, "开锁失败", 1, R.drawable.ic_error_pic, false);
                dialogFail.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogFail.dismiss();
                    }
                }, 2000);
            }
        }
    }

    private void uploadingHistory() {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/village/to_upload_lock_log.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            // Without a tapped lock the map stays empty, but the request is still sent.
            if (userLockInfo != null) {
                paramMap.put("user_id", mp.getUserInfo().getUserId());
                paramMap.put("lock_id", userLockInfo.getLockId());
                paramMap.put("lock_name", userLockInfo.getLockName());
                paramMap.put("lock_mac", userLockInfo.getLockMac());
                paramMap.put("village_id", mp.getUserInfo().getVillageId());
                paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            }
            DataUtil.requestDateContrl(paramMap, request);
            // Request code 2 routes a success to case 2 in onSucceed and a failure to the retry in
            // onFailed.
            CallServer.getRequestInstance().add(OpenDoorActivity.this, 2, request, httpListener, true, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the history link use this listener. Back closes the screen, and
        // history opens DoorHistoryActivity.
        switch (v.getId()) {
            case R.id.iv_back_button:
                finish();
                break;
            case R.id.tv_open_door_history:
                startActivity(new Intent(OpenDoorActivity.this, DoorHistoryActivity.class));
                break;
        }
    }
}
