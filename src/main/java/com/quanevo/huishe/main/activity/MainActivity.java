/*
 * Hosts the app's four bottom-tab fragments and runs the startup network and push work. onCreate
 * binds the views and builds the tab switcher through initMenu, then requests the splash advert
 * and message list at once. It schedules the broadcast receiver, push-service registration, label
 * fetch and version check at 500, 1000, 1500 and 2000 ms. Every request except the token update
 * goes through the shared httpListener, which routes responses by their "what" code: 1 messages, 2
 * update, 4 advert, 5 cart count, 10 labels. The selected tab is held both as an index (mainTag)
 * and as a string tag (currentfragment), and the Realm instance opened in onCreate is closed in
 * onDestroy.
 */
package com.quanevo.huishe.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushServiceV3;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.other.DataBinding;
import com.quanevo.huishe.common.other.MyCountDownTimer;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.web.WebActivity;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.bean.UserDynamicTypeBean;
import com.quanevo.huishe.homepage.activity.ActivityDetailActivity;
import com.quanevo.huishe.homepage.activity.MeetingDetailActivity;
import com.quanevo.huishe.homepage.activity.NoticeInfoActivity;
import com.quanevo.huishe.homepage.activity.RecommendedDetailsActivity;
import com.quanevo.huishe.store.bean.AdvertInfo;
import com.quanevo.huishe.me.bean.MessageInfo;
import com.quanevo.huishe.me.bean.SystemUpdate;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.me.common.service.UpdateService;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity {
    /**
     * Built by FramentcommitAllowingStateLoss with all four fragments hidden; callers add one
     * show() and commit it, so it has to be rebuilt before every tab change because a committed
     * transaction cannot be reused.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    /**
     * Four fragments taken from the layout; the array index is the same number that tabClick
     * receives and mainTag holds.
     */
    private Fragment[] mFragments;
    /**
     * String tag of the tab whose icon is currently highlighted; it starts empty, so the first
     * changeFragmeng call has no previous tab to reset.
     */
    private String currentfragment = "";
    /**
     * Time of the last back press, compared in onKeyDown to detect a second press within 1500 ms.
     */
    private long exitTime = 0;
    @BindView(R.id.tv_my_point)
    TextView tvPoint;
    //未读消息点
    private int mainTag = 0;
    @BindView(R.id.iv_alert_Ad)
    ImageView ivAlertAd;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    /**
     * Reassigned by every request builder in this class right before that request is queued.
     */
    private Request<String> request;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.tev_wancheng)
    TextView tevWancheng;
    @BindView(R.id.rl_ad1)
    RelativeLayout rlAd1;
    @BindView(R.id.tv_home_content)
    TextView tvHomeContent;
    @BindView(R.id.rl_ad2)
    RelativeLayout rlAd2;
    /**
     * Last advert parsed by response case 4; the click handlers read its type, parameter and
     * title.
     */
    private AdvertInfo advertInfo;
    private MyApplication myApplication;
    @BindView(R.id.lin_main_classroom)
    LinearLayout lin_main_class;       //首页

    @BindView(R.id.lin_main_selectcourse)
    LinearLayout lin_main_subject;      //商城

    @BindView(R.id.line_main_userscore)
    LinearLayout line_mian_school;      //社区

    @BindView(R.id.line_main_me)
    LinearLayout line_main_my;          //我
    //--------------底部切换Tab的标志图-------------------------

    @BindView(R.id.iv_menu_class)
    ImageView ivMenuClass;
    @BindView(R.id.tv_menu_class)
    TextView tvMenuClass;

    @BindView(R.id.iv_menu_subject)
    ImageView ivMenuSubject;
    @BindView(R.id.tv_menu_subject)
    TextView tvMenuSubject;

    @BindView(R.id.iv_menu_period)
    ImageView ivMenuPeriod;
    @BindView(R.id.tv_menu_period)
    TextView tvMenuPeriod;

    @BindView(R.id.iv_menu_my)
    ImageView ivMenuMy;
    @BindView(R.id.tv_menu_my)
    TextView tvMenuMy;
    /**
     * Holds the "SetType" extra only while onResume handles it, then goes back to null.
     */
    private String chooseType = null;       //类型
    /**
     * Dynamic type labels from response case 10, handed on to the application object.
     */
    private List<UserDynamicTypeBean> list = new ArrayList<>();
    /**
     * Becomes true when testReceiveData gets a type "1" broadcast; YunPushRstTimer checks it to
     * decide whether to register again.
     */
    private boolean registerYunPushSuccess = false;
    /**
     * At most one retry timer is kept; rigisterPushService cancels the old one before starting a
     * new one.
     */
    private YunPushRstTimer yunPushRstTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myApplication = (MyApplication) getApplication();
        // Cleared so onResume only acts on a "SetType" value that it reads from the intent itself.
        chooseType = null;
        // Opened before any request is sent, because response case 1 writes to this instance;
        // onDestroy closes it.
        realm = Realm.getDefaultInstance();
        // Binding has to come before initMenu, since changeFragmeng and tabClick use the bound
        // menu views.
        ButterKnife.bind(this);                             //-------View注解

        // First push registration with debug on; its callback only logs the outcome and changes no
        // state.
        XGPushConfig.enableDebug(this, true);
        XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                Log.e("main", "注册成功" + o + "是什么" + i);
            }

            @Override
            public void onFail(Object o, int i, String s) {
                Log.e("main", "注册失败" + o + "是什么" + i);
            }
        });
        //先进行导航初始化
        initMenu();
        // The advert and message requests go out at once; getMessageInfo sends nothing when no
        // user is logged in.
        getAlertAD();
        getMessageInfo();
        // The delayed steps are staggered so that the local receiver is registered at 500 ms,
        // before the push service starts at 1000 ms and can report a token.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                rigisterPush();
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getClassifyLabel();
            }
        }, 1500);
        //注册信鸽推送服务
        new Handler().postDelayed(new Runnable() {
            public void run() {
                rigisterPushService();
            }
        }, 1000);
        //最新版本的判定
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getNewVerson();
            }
        }, 2000);
    }

    /**
     * 初始化底部导航及fragment
     */
    private void initMenu() {
        // Each slot is filled from a fragment declared in the layout, and each slot must be
        // non-null, because the hide calls touch all four.
        mFragments = new Fragment[4];
        fragmentManager = getSupportFragmentManager();
        mFragments[0] = fragmentManager.findFragmentById(R.id.framentclass);//首页
        mFragments[1] = fragmentManager.findFragmentById(R.id.framentschool);
        mFragments[2] = fragmentManager.findFragmentById(R.id.framentsubject);//社区
        mFragments[3] = fragmentManager.findFragmentById(R.id.framentmy);//我

        // Hides all four and shows fragment 0. When onResume calls this with another mainTag, its
        // later tabClick hides them again and shows the chosen one.
        FramentcommitAllowingStateLoss();
        fragmentTransaction.show(mFragments[0])
                .commitAllowingStateLoss();
        // Maps the index to its tag: 0 homepager, 1 store, 2 shequ. Any other value, including 3,
        // becomes me.
        if (mainTag == 0) {
            changeFragmeng("homepager");
        } else if (mainTag == 1) {
            changeFragmeng("store");
        } else if (mainTag == 2) {
            changeFragmeng("shequ");
        } else {
            changeFragmeng("me");
        }
    }

    /**
     * mainTag is set on every tap, but the icons and fragment change only when the tab is not
     * already current, so a repeated tap does nothing more.
     */
    @OnClick(R.id.lin_main_classroom)
    public void classClick(View view) {
        mainTag = 0;
        if (!"homepager".equals(currentfragment)) {
            changeFragmeng("homepager");
            tabClick(0);
        }
    }

    /**
     * Same pattern for the store tab, index 1.
     */
    @OnClick(R.id.lin_main_selectcourse)
    public void subjectClick(View view) {
        mainTag = 1;
        if (!"store".equals(currentfragment)) {
            changeFragmeng("store");
            tabClick(1);
        }
    }

    /**
     * 不需要View参数的商城切换
     */
    public void subjectClick() {
        mainTag = 1;
        if (!"store".equals(currentfragment)) {
            changeFragmeng("store");
            tabClick(1);
        }
    }

    /**
     * Same pattern for the shequ tab, index 2.
     */
    @OnClick(R.id.line_main_userscore)
    public void schoolClick(View view) {
        mainTag = 2;
        if (!"shequ".equals(currentfragment)) {
            changeFragmeng("shequ");
            tabClick(2);
        }
    }

    /**
     * Opening the me tab also hides the unread-message dot that response case 1 may have shown.
     */
    @OnClick(R.id.line_main_me)
    public void myClick(View view) {
        mainTag = 3;
        if (!"me".equals(currentfragment)) {
            changeFragmeng("me");
            tabClick(3);
            tvPoint.setVisibility(View.GONE);
        }
    }

    /**
     * tags must lie from 0 to 3, otherwise indexing mFragments throws; the shown fragment is
     * committed allowing state loss, so a switch after state saving is not rejected.
     */
    public void tabClick(int tags) {
        FramentcommitAllowingStateLoss();
        fragmentTransaction.show(mFragments[tags])
                .commitAllowingStateLoss();
    }

    /**
     * Starts a fresh transaction that hides every fragment and leaves it uncommitted for the
     * caller to finish.
     */
    private void FramentcommitAllowingStateLoss() {
        fragmentTransaction = fragmentManager.beginTransaction()
                .hide(mFragments[0]).hide(mFragments[1]).hide(mFragments[2]).hide(mFragments[3]);
    }

    /**
     * 切换底部菜单的图标和文字颜色
     *
     * @param tag
     */
    private void changeFragmeng(String tag) {
        if ("homepager".equals(currentfragment)) {
            DataBinding.loadImageUrl(ivMenuClass, R.drawable.logo_meidian, getApplication());
            DataBinding.loadTxtColor(tvMenuClass, R.color.bottom_menu_word_color, getApplication());
        }
        if ("store".equals(currentfragment)) {
            DataBinding.loadImageUrl(ivMenuSubject, R.drawable.ic_fuwu_new, getApplication());
            DataBinding.loadTxtColor(tvMenuSubject, R.color.bottom_menu_word_color, getApplication());
        }
        if ("shequ".equals(currentfragment)) {
            DataBinding.loadImageUrl(ivMenuPeriod, R.drawable.shop_hui, getApplication());
            DataBinding.loadTxtColor(tvMenuPeriod, R.color.bottom_menu_word_color, getApplication());
        }
        if ("me".equals(currentfragment)) {
            DataBinding.loadImageUrl(ivMenuMy, R.drawable.fa_user, getApplication());
            DataBinding.loadTxtColor(tvMenuMy, R.color.bottom_menu_word_color, getApplication());
        }
        if ("homepager".equals(tag)) {
            DataBinding.loadImageUrl(ivMenuClass, R.drawable.logo_dian, getApplication());
            DataBinding.loadTxtColor(tvMenuClass, R.color.goods_price, getApplication());
        }

        if ("store".equals(tag)) {
            DataBinding.loadImageUrl(ivMenuSubject, R.drawable.ic_fuwued_new, getApplication());
            DataBinding.loadTxtColor(tvMenuSubject, R.color.goods_price, getApplication());
        }
        if ("shequ".equals(tag)) {
            DataBinding.loadImageUrl(ivMenuPeriod, R.drawable.shop, getApplication());
            DataBinding.loadTxtColor(tvMenuPeriod, R.color.goods_price, getApplication());
        }
        if ("me".equals(tag)) {
            DataBinding.loadImageUrl(ivMenuMy, R.drawable.fa_user_dian, getApplication());
            DataBinding.loadTxtColor(tvMenuMy, R.color.goods_price, getApplication());
        }
        //记录当前选中的fragment
        currentfragment = tag;
    }

    /**
     * 供外部调用的切换
     *
     * @param tag
     */
    public void makeChangeFragmeng(String tag) {
        changeFragmeng(tag);
    }

    /**
     * 注册一个监听
     */
    private void rigisterPush() {
        // 定义一个 IntentFilter 用来匹配 Intent
        IntentFilter filter = new IntentFilter();
        // Only intents with this action reach testReceiveData, and the receiver stays registered
        // until onDestroy.
        filter.addAction("com.android.test.receive.youtu");
        // 准备好了动态注册广播接收者
        LocalBroadcastManager.getInstance(this).registerReceiver(testReceiveData, filter);
    }

    //-------------HttpUtils------------

    public Realm realm;      // Realm 实例
    /**
     * Shared response handler for every request that passes it to CallServer; the what code given
     * at queue time selects the branch below.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        /**
         * 成功调用
         *
         * @param what     标记
         * @param response 响应数据
         */
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Responses with any other status code are dropped without a message, and HEAD
            // responses return before parsing.
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonResult = null;
                if (RequestMethod.HEAD == response.getRequestMethod())// 请求头请求成功。
                    return;// 一般请求方法是GET或POST，请你处理一般请求成功的情况。
                // A body that is not valid JSON leaves jsonResult null, and every branch below
                // checks for null before reading it.
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    //获取通知
                    case 1:
                        try {
                            // Case 1 stores the fetched messages, then fixes the read flags, then
                            // updates the unread dot; error_code "00000" marks success here and in
                            // the other branches.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                //1--------------添加消息
                                realm.beginTransaction();
                                // Inserts the listed messages or updates rows with the same
                                // primary key, inside its own transaction.
                                realm.createOrUpdateAllFromJson(MessageInfo.class, jsonResult.getString("messageList"));
                                realm.commitTransaction();
                                //2--------------未读消息编写
                                realm.beginTransaction();
                                // Selects this user's messages whose isRead is neither "0" nor "1"
                                // (the two conditions in the group must both hold) and sets them
                                // to unread "0" and not deleted, so every stored message ends up
                                // with one of the two known read values.
                                RealmResults<MessageInfo> results =
                                        realm.where(MessageInfo.class)
                                                .equalTo("receiveUserId", myApplication.getUserInfo().getUserId())//接收用户ID
                                                .beginGroup()
                                                .notEqualTo("isRead", "0")
                                                .notEqualTo("isRead", "1")
                                                .endGroup()
                                                .findAll();
                                for (int i = 0; i < results.size(); i++) {
                                    results.get(i).setIsRead("0");
                                    results.get(i).setIsDelete("0");
                                }
                                realm.commitTransaction();
                                // The dot is shown when at least one message for this user is not
                                // marked "1"; this branch never hides it, that happens only in
                                // myClick.
                                if (realm.where(MessageInfo.class).equalTo("receiveUserId", myApplication.getUserInfo().getUserId())
                                        .notEqualTo("isRead", "1").findAll().size() > 0) {
                                    tvPoint.setVisibility(View.VISIBLE);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    //更新
                    case 2:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                // Case 2 compares the installed versionCode with the server's
                                // versionInt. For example, installed 12 against "13" opens the
                                // dialog, while 13 against "13" does nothing. A non-numeric value
                                // throws inside the try and is only printed.
                                SystemUpdate systemUpdate = GsonControl.getPerson(jsonResult.getString("systemVerson"), SystemUpdate.class);
                                if (systemUpdate != null && systemUpdate.getVersionInt() != null && !"".equals(systemUpdate.getVersionInt())) {
                                    if (getAppVersionName() < Integer.parseInt(systemUpdate.getVersionInt())) {//版本做对比
                                        final String downloadUrl = systemUpdate.getUpdateUrl();//获取下载路径
                                        MyAlertDialog dialog = new MyAlertDialog(MainActivity.this).builder("0.85")
                                                .setMsg("发现新版本，建议您立即更新！")
                                                .setNegativeButton("下次再说", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                });
                                        // Confirming shows a notice and starts UpdateService with
                                        // the download URL as its "url" extra.
                                        dialog.setPositiveButton("立即更新", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                sysNotice("开始下载");
                                                Intent intent = new Intent(MainActivity.this, UpdateService.class);
                                                intent.putExtra("url", downloadUrl);
                                                startService(intent);
                                            }
                                        });
                                        dialog.setCancelable(true);
                                        dialog.show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Case 5 keeps the cart count in the application object, and only when it is
                    // non-empty, so an empty value leaves the old count.
                    case 5:
                        try {
                            if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
                                String shopCartCount = jsonResult.getString("shopCartCount");
                                if (!DataUtil.isEmpty(shopCartCount)) {
                                    myApplication.setCartCount(shopCartCount);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Case 4 picks the advert panel: with no user it always shows the image panel
                    // rlAd. With a user, type "6" shows the text panel rlAd2 with the advert
                    // content, and any other type shows the image panel.
                    case 4:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                advertInfo = GsonControl.getPerson(jsonResult.getString("advertInfo"), AdvertInfo.class);
                                if (advertInfo != null) {
                                    if (myApplication.getUserInfo() == null) {
                                        rlAd.setVisibility(View.VISIBLE);
                                        rlAd2.setVisibility(View.GONE);
                                        initAD(advertInfo.getImagePath());
                                    } else {
                                        //类型6显示文字内容
                                        if ("6".equals(advertInfo.getAdvertType())) {
                                            rlAd.setVisibility(View.GONE);
                                            rlAd2.setVisibility(View.VISIBLE);
                                            tvHomeContent.setText(advertInfo.getContent());
                                        } else {
                                            rlAd2.setVisibility(View.GONE);
                                            rlAd.setVisibility(View.VISIBLE);
                                            initAD(advertInfo.getImagePath());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    //分类标签
                    case 10:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                list = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicTypeList"), UserDynamicTypeBean.class);
                                myApplication.setListBean(list);
                                myApplication.setListBean1(list);
                            } else {
                                MyToast.show(MainActivity.this, "解析错误");
                            }
                        } catch (JSONException e) {
                            MyToast.show(MainActivity.this, "解析异常");
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }


        }

        /**
         * 失败调用
         *
         * @param what         标志
         * @param url          请求路径
         * @param tag
         * @param exception    异常
         * @param responseCode 响应码
         * @param networkMillis
         */
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * 分类标签
     */
    public void getClassifyLabel() {
        // Only the network is used for this request; the empty parameter map still goes through
        // DataUtil.requestDateContrl like every other request.
        request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/community/get_user_dynamic_type_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置只获取有网时候的值
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(MainActivity.this, 10, request, httpListener,false, false);
        }
    }

    /**
     * 启动广告
     */
    public void getAlertAD() {
        // The endpoint depends on login. A logged-in user sends community, village and house ids;
        // otherwise the application's community and village ids are sent. A failed network call
        // falls back to the cache.
        String addressIp;
        if (myApplication.getUserInfo() != null) {
            addressIp = "http://appservice.example:8000/zrhs//home/get_screen_advert_info.do";
        } else {
            addressIp = "http://appservice.example:8000/zrhs//home/get_screen_advert_info_no_login.do";
        }
        request = NoHttp.createStringRequest(addressIp, RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE); // 设置首先请求无回复的情况下，再读缓存
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            if (myApplication.getUserInfo() != null) {
                paramMap.put("community_id", myApplication.getUserInfo().getCommunityId());
                paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
                paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
            } else {
                paramMap.put("community_id", myApplication.getCommunityId());
                paramMap.put("village_id", myApplication.getVillageId());
            }
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(MainActivity.this, 4, request, httpListener, true, false);
        }
    }

    /**
     * 得到购物车的数量
     */
    public void getCartCount() {
        // Called on every onResume, so the count is refreshed each time the screen comes back;
        // user_id is added only when a user is logged in.
        request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/cart/get_shop_cart_count.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE); // 设置首先请求无回复的情况下，再读缓存

        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            if (myApplication.getUserInfo() != null) {
                paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            }
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(MainActivity.this, 5, request, httpListener, true, false);
        }
    }

    /**
     * 设置token
     *
     * @param tokenid
     */
    private void settoken(String tokenid) {
        // Sends the push token to the server only when a user is logged in, together with the
        // fixed type values "1" and "0" and the versionCode from getAppVersionName. Its own
        // listener ignores both success and failure.
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/token/change_token_info.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); // 只请求网络
            Map<String, String> paramMap = new HashMap<>();
            if (request != null) {
                paramMap.put("user_id", userInfo.getUserId());//用户ID
                paramMap.put("token_id", tokenid);//推送ID
                paramMap.put("token_type", "1");//推送类型
                paramMap.put("ios_type", "0");
                paramMap.put("version_num", String.valueOf(getAppVersionName()));//版本号
                paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(MainActivity.this, 0, request, new HttpListener<String>() {
                    /**
                     * 成功调用
                     *
                     * @param what     标记
                     * @param response 响应数据
                     */
                    @Override
                    public void onSucceed(int what, Response<String> response) {
                    }

                    /**
                     * 失败调用
                     *
                     * @param what         标志
                     * @param url          请求路径
                     * @param tag
                     * @param exception    异常
                     * @param responseCode 响应码
                     * @param networkMillis
                     */
                    @Override
                    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    }
                }, true, false);
            }
        }
    }

    /**
     * 获取消息列表
     */
    private void getMessageInfo() {
        // Asks for up to 1000 messages starting at index 0 for the logged-in user; the response is
        // handled by case 1.
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/system/get_message_info_list.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); // 只请求网络
            Map<String, String> paramMap = new HashMap<>();
            if (request != null) {
                paramMap.put("user_id", myApplication.getUserInfo().getUserId());
                paramMap.put("index", "0");
                paramMap.put("count", "1000");
                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(MainActivity.this, 1, request, httpListener, true, false);
            }
        }
    }

    /**
     * 升级程序
     */
    private void getNewVerson() {
        // Asks for the latest version record with version_type "1"; the response is handled by
        // case 2.
        request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/system/get_system_update.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); // 只请求网络
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("version_type", "1");
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(MainActivity.this, 2, request, httpListener, true, false);
        }
    }

    /**
     * Loads the advert image into the splash image view, cropped to fill it.
     */
    private void initAD(String imagePath) {
        Glide.with(this)
                .load(imagePath)
                .centerCrop()
                .into(ivAlertAd);
    }

    /**
     * A tap on the advert image opens the target for its type. Type 1 opens a web page with the
     * advert parameter as the URL, 2 opens a product, 3 an activity, 4 recommended details and 5 a
     * notice. After any tap the image panel is hidden, even when the type matches none of these.
     */
    @OnClick({R.id.iv_alert_Ad, R.id.iv_cancle, R.id.iv_cancle1, R.id.tev_wancheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_alert_Ad:
                if (advertInfo != null) {
                    //广告类型(1 文章(http) 2商品 3活动 4宣传单 5公告)
                    if ("1".equals(advertInfo.getAdvertType())) {
                        Intent ii1Problem = new Intent(MainActivity.this, WebActivity.class);
                        ii1Problem.putExtra("url", advertInfo.getAdvertParam());
                        ii1Problem.putExtra("title", "广告详情");
                        ii1Problem.putExtra("back_content", "");
                        startActivity(ii1Problem);
                    } else if ("2".equals(advertInfo.getAdvertType())) {
                        // An empty or null product id shows a "deleted" toast instead of opening
                        // the product.
                        if (!"".equals(advertInfo.getAdvertParam()) && advertInfo.getAdvertParam() != null) {
                            Intent iiProblem2 = new Intent(MainActivity.this, StoreDetailsActivity.class);
                            iiProblem2.putExtra("goods_id", advertInfo.getAdvertParam());
                            startActivity(iiProblem2);
                        } else {
                            MyToast.show(this, "该商品已被删除");
                        }
                    } else if ("3".equals(advertInfo.getAdvertType())) {
                        Intent iiProblem3 = new Intent(MainActivity.this, ActivityDetailActivity.class);
                        iiProblem3.putExtra("activity_id", advertInfo.getAdvertParam());
                        startActivity(iiProblem3);
                    } else if ("4".equals(advertInfo.getAdvertType())) {
                        Intent intent4 = new Intent(MainActivity.this, RecommendedDetailsActivity.class);
                        intent4.putExtra("advertorialId", advertInfo.getAdvertParam());
                        startActivity(intent4);
                    } else if ("5".equals(advertInfo.getAdvertType())) {
                        Intent intent = new Intent(MainActivity.this, NoticeInfoActivity.class);
                        intent.putExtra("noticeId", advertInfo.getAdvertParam());
                        startActivity(intent);
                    }
                }
                rlAd.setVisibility(View.GONE);
                break;
            case R.id.iv_cancle:
                rlAd.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Reads advertInfo, which response case 4 sets. A title of "1" labels the meeting as a vote
     * topic, any other value as a general meeting topic, and the advert parameter is passed as the
     * vote id.
     */
    @OnClick({R.id.tev_zhidaole, R.id.rel_yezhu, R.id.rl_ad2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_yezhu:
                Intent intent = new Intent(MainActivity.this, MeetingDetailActivity.class);
                if ("1".equals(advertInfo.getTitle())) { //1表决议题 其他为大会议题
                    intent.putExtra("titel", "表决议题");
                } else {
                    intent.putExtra("titel", "大会议题");
                }
                intent.putExtra("vote_id", advertInfo.getAdvertParam());   //议题ID
                startActivity(intent);
                break;
            // Hides the text advert panel.
            case R.id.tev_zhidaole:
                rlAd2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

//推送监听


    public BroadcastReceiver testReceiveData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A type "1" broadcast carries the push token. It sets the success flag, stops the
            // retry timer, stores the token in the application object and, when a user is logged
            // in, sends it to the server through settoken.
            String data = intent.getStringExtra("data");
            String type = intent.getStringExtra("type");
            Log.e("main", "广播进来了----");
            if ("1".equals(type)) {
                registerYunPushSuccess = true;
                Log.e("main", "token注册成功");
                if (yunPushRstTimer != null) {
                    yunPushRstTimer.cancel();
                }
                myApplication.setToken(data);
                if (((MyApplication) getApplication()).getUserInfo() != null) {
                    Log.e("main", "token设置成功");
                    settoken(data);
                }
            } else if ("2".equals(type)) {
                if (data == null) {
                    data = "";
                }
                data.replaceAll("'", "&apos;");
            }
        }
    };

    /**
     * 腾讯云注册
     */
    private void rigisterPushService() {
        XGPushConfig.enableDebug(this, false);
        XGPushManager.registerPush(this);

        // 启动重试计时器，未注册成功时重新注册
        if (yunPushRstTimer != null) {
            yunPushRstTimer.cancel();
        }
        // When this timer finishes without a token having arrived, onFinish runs this method
        // again, so registration repeats until the receiver sets registerYunPushSuccess.
        yunPushRstTimer = new YunPushRstTimer(10000, 10000);
        yunPushRstTimer.start();
        Intent service = new Intent(this, XGPushServiceV3.class);
        startService(service);
    }

    /**
     * Retry timer whose onTick does nothing; only onFinish acts.
     */
    class YunPushRstTimer extends MyCountDownTimer {
        public YunPushRstTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (!registerYunPushSuccess) {
                rigisterPushService();
            }
        }
    }

    /**
     * 显示系统通知
     *
     * @param message
     */
    public void sysNotice(String message) {
        // Shows the message as a system-style notice through the shared toast helper.
        MyToast.getToast(MainActivity.this).systemNotice(message);
    }

    /**
     * Returns the package versionCode, not the version name, or 0 if the lookup throws. With 0,
     * any positive server versionInt triggers the update dialog.
     */
    private int getAppVersionName() {
        int versionName = 0;
        try {
            // ---get the package info---
            PackageManager pm = this.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCartCount();
        chooseType = getIntent().getStringExtra("SetType");
        if (chooseType != null && !"".equals(chooseType)) {
            mainTag = Integer.valueOf(chooseType);
            initMenu();
            tabClick(mainTag);
            getIntent().removeExtra("SetType");
            chooseType = null;
        }
    }

    /**
     * The first back press shows a hint and records the time; a second press within 1500 ms
     * finishes the activity. Both presses are consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 1500) {
                MyToast.getToast(this).systemNotice("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Results are passed on to all four fragments, so each fragment has to ignore request codes it
     * did not start.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 将结果分发给各个Fragment的onActivityResult进行处理 */
        mFragments[0].onActivityResult(requestCode, resultCode, data);
        mFragments[1].onActivityResult(requestCode, resultCode, data);
        mFragments[2].onActivityResult(requestCode, resultCode, data);
        mFragments[3].onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Replacing the stored intent lets the following onResume read the "SetType" extra from the
     * newest intent rather than the first one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Unregisters the local receiver registered in rigisterPush and closes the Realm instance
     * opened in onCreate.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(testReceiveData);
        super.onDestroy();
        realm.close();
    }
}
