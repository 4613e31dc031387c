/*
 * Shows the signed-in user's profile screen, with name, address, points, order-count badges and
 * avatar, and routes taps on its rows to other screens. onCreateView inflates the layout once and
 * reuses it. initData then takes one of two paths depending on whether the application holds a
 * UserInfo: a guest state filled in place, or a GET request whose reply httpListener parses into a
 * UserInfoModel, copies into the application object and renders. Reloads come from onResume,
 * onHiddenChanged, pull-to-refresh, OK activity results and a "change" broadcast.
 */
package com.quanevo.huishe.me.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.dialog.DaodianzitiDialog;
import com.quanevo.huishe.common.dialog.PhoneDialog;
import com.quanevo.huishe.store.common.IListener;
import com.quanevo.huishe.common.mylistener.ListenerManager;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.activity.AddressManageActivity;
import com.quanevo.huishe.me.activity.CouponsActivity;
import com.quanevo.huishe.me.activity.HuangbaoEnvoyActivity;
import com.quanevo.huishe.me.activity.IndividualPointsActivity;
import com.quanevo.huishe.me.activity.MessageActivity;
import com.quanevo.huishe.me.activity.MyDetailActivity;
import com.quanevo.huishe.me.activity.MyHouseActivity;
import com.quanevo.huishe.me.activity.MyHuodongActivity;
import com.quanevo.huishe.me.activity.ErweimaActivity;
import com.quanevo.huishe.me.activity.SettingActivity;
import com.quanevo.huishe.me.activity.order.OrderGoodsActivity;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.bean.UserInfoModel;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.register.activity.RegisterActivity;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 */
public class MyFragment extends Fragment implements IListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by the generated binder during ButterKnife.bind in onCreateView; every one of these
     * fields is null until then.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_fg_my_name)
    TextView tvFgMyName;
    @BindView(R.id.rl_header_name)
    RelativeLayout rlHeaderName;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.rl_level_mylevel)
    RelativeLayout rlLevelMylevel;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.rl_erweima_myerweima)
    RelativeLayout rlErweimaMyerweima;
    @BindView(R.id.tv_fg_my_integral_number)
    TextView tvFgMyIntegralNumber;
    @BindView(R.id.tv_laji_jifen_one)
    TextView tvLajiJifenOne;
    @BindView(R.id.tv_fg_my_geren_jifen_number)
    TextView tvFgMyGerenJifenNumber;
    @BindView(R.id.rl_fg_my_my_order)
    RelativeLayout rlFgMyMyOrder;
    @BindView(R.id.tv_daifukuang_number)
    TextView tvDaifukuangNumber;
    @BindView(R.id.rl_fg_my_daifukuang)
    RelativeLayout rlFgMyDaifukuang;
    @BindView(R.id.tv_daifahuo_number)
    TextView tvDaifahuoNumber;
    @BindView(R.id.rl_fg_my_daifahuo)
    RelativeLayout rlFgMyDaifahuo;
    @BindView(R.id.tv_daishouhuo_number)
    TextView tvDaishouhuoNumber;
    @BindView(R.id.rl_fg_my_daishouhuo)
    RelativeLayout rlFgMyDaishouhuo;
    @BindView(R.id.tv_tuikuang_number)
    TextView tvTuikuangNumber;
    @BindView(R.id.rl_fg_my_tuikuang)
    RelativeLayout rlFgMyTuikuang;
    @BindView(R.id.tv_my_huodong_number)
    TextView tvMyHuodongNumber;
    @BindView(R.id.tv_fg_my_adress)
    TextView tvFgMyAdress;
    @BindView(R.id.swipe_container_home)
    SwipeRefreshLayout swipeContainerHome;
    @BindView(R.id.tv_my_jf_number)
    TextView tvMyJfNumber;
    @BindView(R.id.rl_fg_my_jf)
    RelativeLayout rlFgMyJf;
    /**
     * Root view created once in onCreateView and returned on every later call, so the bound fields
     * keep pointing at the same views for the fragment's whole life.
     */
    private View view;
    private Realm realm;
    private MyApplication app;
    /**
     * Screen width in pixels, read from the default display when the view is first created.
     */
    private int weight = 0;
    /**
     * Set to true each time initData takes the signed-in path.
     */
    private boolean isSetUserInfo = false;
    /**
     * Starts as an empty model and is replaced by each parsed reply; a reply whose model parses to
     * null leaves null here.
     */
    private UserInfoModel userInfoModel = new UserInfoModel();
    /**
     * The pattern keeps at least two integer digits, so 5 formats as "05" and 123 as "123".
     */
    DecimalFormat df = new DecimalFormat("###00");
    /**
     * The request most recently built by getUserInfo; each call replaces it.
     */
    private Request<String> request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A fragment can be asked for its view again after its earlier view was destroyed; the
        // cached view is reused then instead of being inflated again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // A View can have only one parent, so the cached view is detached from its old
                // container before it is returned; adding it while still attached would throw
                // IllegalStateException.
                parent.removeView(view);
            }
        } else {
            WindowManager wm = (WindowManager) getActivity()
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            weight = display.getWidth();
            app = (MyApplication) getActivity().getApplication();
            // Inflated with a null root, so the layout parameters of the root element are not
            // resolved against container.
            view = inflater.inflate(R.layout.frament_my, null);
            // Registers for notifyAllActivity broadcasts once per fragment, matched by the
            // unregister call in onDestroy.
            ListenerManager.getInstance().registerListtener(this);
            // Binding must come before the lines below and before initView, all of which read
            // bound fields.
            ButterKnife.bind(this, view);

            swipeContainerHome.setOnRefreshListener(this);
            swipeContainerHome.setColorSchemeResources(R.color.login_resiger);

            // initView only styles the title bar; initData then fills the content according to the
            // login state.
            initView();
            initData();
        }
        return view;
    }

    // 初始化标题栏
    private void initView() {
        tvTitle.setText("我的");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvButtonRight.setText("个人信息");
        tvButtonRight.setTextColor(getResources().getColor(R.color.white));
        tvButtonRight.setVisibility(View.VISIBLE);
        lineBottom.setVisibility(View.GONE);
        rlTopBar.setBackgroundResource(R.drawable.bg_lajifenlei_top);
    }

    /**
     * Decides between a fetch and the guest state on every call; the fetched result arrives later
     * through httpListener, so the signed-in screen keeps showing its previous values until the
     * reply lands.
     */
    private void initData() {
        if (isLoginStatus()) {
            isSetUserInfo = true;
            getUserInfo();
        } else {
            // Guest state: the points texts are reset to "0", every count badge is hidden, any
            // refresh spinner is stopped and the default avatar is shown cropped to a circle, so
            // values from an earlier signed-in render do not remain.
            rlErweimaMyerweima.setVisibility(View.GONE);
            rlLevelMylevel.setVisibility(View.GONE);
            tvLajiJifenOne.setText("0");
            tvFgMyIntegralNumber.setText("0");
            tvFgMyGerenJifenNumber.setText("0");

            tvFgMyName.setText("登录");
            tvFgMyAdress.setText("");
            tvDaifukuangNumber.setVisibility(View.GONE);
            tvDaifahuoNumber.setVisibility(View.GONE);
            tvDaishouhuoNumber.setVisibility(View.GONE);
            tvTuikuangNumber.setVisibility(View.GONE);
            tvMyHuodongNumber.setVisibility(View.GONE);
            swipeContainerHome.setRefreshing(false);
            Glide.with(getContext()).load(R.drawable.ic_default_image_200).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_default_image_200).error(R.drawable.ic_default_image_200).fitCenter()
                    .bitmapTransform(new CropCircleTransformation(getContext()))
                    .into(ivHeader);
        }
    }

    /**
     * 用户的基本信息
     */
    private void getUserInfo() {
        // With this cache mode the network is tried first, and the cached reply for this request
        // is read only if the network call fails.
        request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/user/get_user_info_model.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // Reads the user id from the application's UserInfo; initData calls this only after
            // isLoginStatus has returned true.
            paramMap.put("user_id", app.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            // The what code 0 ties the reply to the case 0 branch in httpListener.onSucceed.
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }


    //Fragment切换执行的方法
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when show or hide toggles this fragment inside its activity; onResume does not
        // run for those switches, so this is their reload path.
        super.onHiddenChanged(hidden);
        // Reloads when the fragment becomes visible again.
        if (!hidden) {
            initData();
        }
    }

    // 点击事件
    @OnClick({R.id.rl_header_name, R.id.rl_level_mylevel, R.id.rl_fg_my_jf, R.id.rl_fg_my_zhuhu_jifen, R.id.rl_fg_my_geren_jifen,
            R.id.rl_fg_my_my_order, R.id.rl_fg_my_daifukuang, R.id.rl_fg_my_daifahuo, R.id.rl_fg_my_daishouhuo,
            R.id.rl_fg_my_tuikuang, R.id.rl_fg_my_house, R.id.rl_fg_my_erweima, R.id.rl_fg_my_address,
            R.id.rl_fg_my_huodong, R.id.rl_fg_my_youhuiquan, R.id.rl_fg_my_baoxianlicai, R.id.rl_fg_my_daikuan, R.id.rl_fg_my_dangdong,
            R.id.rl_fg_my_huanbao, R.id.rl_fg_my_shanghu, R.id.rl_fg_my_kefu,
            R.id.rl_fg_my_shezhi, R.id.tv_button_right, R.id.iv_right_button})
    public void onClick(View view) {
        // Login-gated rows send a guest to doLogin; the four rows that show the not-open notice,
        // the settings row and the hotline row act without checking login. Ids bound to this
        // method that have no case below, rl_level_mylevel and rl_fg_my_geren_jifen, do nothing
        // here.
        switch (view.getId()) {
            case R.id.rl_header_name: // 个人信息
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiMydetail = new Intent(getActivity(), MyDetailActivity.class);
                    // Request code 0: an OK result from the detail screen triggers initData in
                    // onActivityResult.
                    startActivityForResult(iiMydetail, 0);
                }
                break;
            case R.id.rl_fg_my_zhuhu_jifen://住户积分
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiMydetail2 = new Intent(getActivity(), IndividualPointsActivity.class);
                    startActivity(iiMydetail2);
                }
                break;
            case R.id.rl_fg_my_my_order://全部订单
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiAllOrder = new Intent(getContext(), OrderGoodsActivity.class);
                    // orderType is passed as a string code to the same OrderGoodsActivity: "0" for
                    // this row, then "1" to "4" for the next four rows in order.
                    iiAllOrder.putExtra("orderType", "0");
                    startActivity(iiAllOrder);
                }
                break;
            case R.id.rl_fg_my_daifukuang://待付款
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiUnpayment = new Intent(getContext(), OrderGoodsActivity.class);
                    iiUnpayment.putExtra("orderType", "1");
                    startActivity(iiUnpayment);
                }
                break;
            case R.id.rl_fg_my_daifahuo://待发货
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiUnreceive = new Intent(getContext(), OrderGoodsActivity.class);
                    iiUnreceive.putExtra("orderType", "2");
                    startActivity(iiUnreceive);
                }
                break;
            case R.id.rl_fg_my_daishouhuo://待收货
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiUndelivery = new Intent(getContext(), OrderGoodsActivity.class);
                    iiUndelivery.putExtra("orderType", "3");
                    startActivity(iiUndelivery);
                }
                break;
            case R.id.rl_fg_my_tuikuang://退款
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiRefund = new Intent(getContext(), OrderGoodsActivity.class);
                    iiRefund.putExtra("orderType", "4");
                    startActivity(iiRefund);
                }
                break;
            case R.id.rl_fg_my_jf://积分
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiPoints = new Intent(getActivity(), IndividualPointsActivity.class);
                    startActivity(iiPoints);
                }
                break;
            case R.id.rl_fg_my_house: // 我的房产
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiHou = new Intent(getContext(), MyHouseActivity.class);
                    iiHou.putExtra("nage", "myhouse");
                    // Request code 409: an OK result from this screen finishes the host activity
                    // in onActivityResult.
                    startActivityForResult(iiHou, 409);
                }
                break;
            case R.id.rl_fg_my_erweima: // 我的二维码
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiErweima = new Intent(getActivity(), ErweimaActivity.class);
                    startActivity(iiErweima);
                }
                break;
            case R.id.rl_fg_my_address: // 地址管理
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiAddress = new Intent(getContext(), AddressManageActivity.class);
                    Bundle bundle = new Bundle();
                    // The page type travels as a Serializable String inside a Bundle rather than
                    // as a plain string extra.
                    bundle.putSerializable("pageType", "1");
                    iiAddress.putExtras(bundle);
                    startActivity(iiAddress);
                }
                break;
            case R.id.rl_fg_my_huodong: // 我的活动
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiHuodong = new Intent(getActivity(), MyHuodongActivity.class);
                    startActivity(iiHuodong);
                }
                break;
            case R.id.rl_fg_my_youhuiquan: // 优惠券
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiCoupon = new Intent(getActivity(), CouponsActivity.class);
                    startActivity(iiCoupon);
                }
                break;
            case R.id.rl_fg_my_baoxianlicai: // 保险理财
                // These rows only show a notice and open nothing, whether or not the user is
                // signed in.
                sysNotice("暂未开放");
                break;
            case R.id.rl_fg_my_daikuan: // 贷款
                sysNotice("暂未开放");
                break;
            case R.id.rl_fg_my_dangdong:
                sysNotice("暂未开放");
                break;
            case R.id.rl_fg_my_huanbao: // 环保大使
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiHuanbao = new Intent(getActivity(), HuangbaoEnvoyActivity.class);
                    startActivity(iiHuanbao);
                }
                break;
            case R.id.rl_fg_my_shanghu: // 商户
                sysNotice("暂未开放");
                break;
            case R.id.rl_fg_my_kefu: // 客服电话
                // The number shown in the dialog text and the number dialed below are separate
                // literals. Both must be changed together.
                DaodianzitiDialog.createLinesDialog(getContext(), "确定要拨打客服电话\n4000-000-000吗？", "", new DaodianzitiDialog.Item1ClickListener() {
                    @Override
                    public void onSureItemClick(String price) {
                        // 动态申请拨打电话权限
                        if (ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // Without the permission no call is placed: the request is sent with
                            // code 1 and the user has to confirm the dialog again once it is
                            // granted.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            // ACTION_CALL dials directly, unlike ACTION_DIAL, so it needs
                            // CALL_PHONE at the moment startActivity runs.
                            Intent iiPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                getContext().startActivity(iiPhone);
                            }
                        }
                    }
                }).show();
                break;
            case R.id.rl_fg_my_shezhi: // 设置
                Intent iiSet = new Intent(getContext(), SettingActivity.class);
                // Request code 99: an OK result from settings opens RegisterActivity with isTrue
                // "1" and finishes the host activity.
                startActivityForResult(iiSet, 99);
                break;
            case R.id.tv_button_right://个人信息
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    Intent iiMydetail = new Intent(getActivity(), MyDetailActivity.class);
                    // Started without a request code, so coming back from here is handled by the
                    // reload in onResume, not by onActivityResult.
                    startActivity(iiMydetail);
                }
                break;
            case R.id.iv_right_button: // 消息
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; it is tied to onDestroy because the cached
        // view, and the registration made with it, outlive any single view teardown.
        ListenerManager.getInstance().unRegisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // view is null until the first onCreateView, and initData reads bound fields, so no reload
        // is attempted before that.
        if (view != null) {
            initData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case matches a request code used in onClick or doLogin: 0 for details, 99 for
        // settings, 409 for the property screen, 4384 for login; non-OK results and any other code
        // change nothing.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    initData();
                }
                break;
            case 99:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    intent.putExtra("isTrue", "1");
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
                break;
            case 409:
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().finish();
                }
                break;
            case 4384://登录
                if (resultCode == Activity.RESULT_OK) {
                    initData();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    // 提示消息
    public void sysNotice(String message) {
        MyToast.getToast(getActivity()).systemNotice(message);
    }

    /**
     * Opens the sign-in screen with request code 4384; an OK result triggers initData, which
     * switches the screen from the guest state to the signed-in state.
     */
    private void doLogin() {
        Intent ii = new Intent(getActivity(), RegisterActivity.class);
        ii.putExtra("isTrue", "0");
        startActivityForResult(ii, 4384);
    }

    /**
     * 是否已登录
     */
    private boolean isLoginStatus() {
        // The only login test used here: a non-null UserInfo on the application object counts as
        // signed in, whatever its contents.
        UserInfo userInfo = app.getUserInfo();
        if (userInfo != null) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void notifyAllActivity(String string) {
        // Only the exact string "change" triggers a refetch; any other broadcast is ignored.
        if ("change".equals(string)) {
            getUserInfo();
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 reply is processed; other codes return without touching the view.
            if (response.getHeaders().getResponseCode() != 200) {  // 连接失败
            } else {
                // HEAD replies carry no body, so only replies to other methods are parsed.
                if (RequestMethod.HEAD != response.getRequestMethod()) { // 非HEAD请求
                    JSONObject jsonObject = null;
                    // A body that is not valid JSON leaves jsonObject null, which sends case 0
                    // into its else branch below, where only the spinner is stopped.
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://用户的基本信息
                            try {
                                // "00000" is the only success code accepted; getString throws
                                // JSONException when error_code is missing, and that lands in the
                                // catch at the end, which also stops the spinner.
                                if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                    swipeContainerHome.setRefreshing(false);

                                    // The parsed model replaces both the field and the application
                                    // copy before the null check, so a null parse clears both and
                                    // skips all rendering.
                                    userInfoModel = GsonControl.getPerson(jsonObject.getString("userInfoModel"), UserInfoModel.class);
                                    app.setUserInfoModel(userInfoModel);
                                    if (userInfoModel != null) { // 判断是否成功
                                        // Copies the avatar, names and QR image into the signed-in
                                        // UserInfo, so later reads of the application object see
                                        // the fresh values.
                                        app.getUserInfo().setUserImage(userInfoModel.getUserImage());
                                        app.getUserInfo().setNickName(userInfoModel.getNickName());
                                        app.getUserInfo().setRealName(userInfoModel.getRealName());
                                        app.getUserInfo().setUserQrImage(userInfoModel.getUserQrImage());

                                        rlErweimaMyerweima.setVisibility(View.GONE);
                                        rlLevelMylevel.setVisibility(View.GONE);
                                        UserInfo userInfo = app.getUserInfo();
                                        tvFgMyName.setText(userInfo.getNickName());
                                        // An address already held by the application wins; the
                                        // server's address is shown and stored in the application
                                        // only when DataUtil.isSpecialEmpty reports the held one
                                        // as empty.
                                        if (!DataUtil.isSpecialEmpty(app.getAdress())) {
                                            tvFgMyAdress.setText(app.getAdress());
                                        } else {
                                            tvFgMyAdress.setText(userInfoModel.getUserAddress());
                                            app.setAdress(userInfoModel.getUserAddress());
                                        }
                                        tvLajiJifenOne.setText(userInfoModel.getUseJifen());
                                        tvFgMyIntegralNumber.setText(userInfoModel.getHouseUseJifen());
                                        tvFgMyGerenJifenNumber.setText(userInfoModel.getCreditJifen());
                                        // Badge rule, repeated for all five counts: null, "" or
                                        // "0" hides the badge, and any other value shows it,
                                        // capped as "99+" above 99; "7" shows "7", "100" shows
                                        // "99+". A non-numeric count makes Integer.valueOf throw
                                        // NumberFormatException, caught below, so the badges after
                                        // it, the avatar and the level keep their old state.
                                        if ("".equals(userInfoModel.getNoPayOrderCount()) || userInfoModel.getNoPayOrderCount() == null || "0".equals(userInfoModel.getNoPayOrderCount())) {
                                            tvDaifukuangNumber.setVisibility(View.GONE);
                                        } else {
                                            tvDaifukuangNumber.setVisibility(View.VISIBLE);
                                            if (Integer.valueOf(userInfoModel.getNoPayOrderCount()) > 99) {
                                                tvDaifukuangNumber.setText("99+");
                                            } else {
                                                tvDaifukuangNumber.setText(userInfoModel.getNoPayOrderCount());
                                            }

                                        }

                                        if ("".equals(userInfoModel.getUnShipOrderCount()) || userInfoModel.getUnShipOrderCount() == null || "0".equals(userInfoModel.getUnShipOrderCount())) {
                                            tvDaifahuoNumber.setVisibility(View.GONE);
                                        } else {
                                            tvDaifahuoNumber.setVisibility(View.VISIBLE);
                                            if (Integer.valueOf(userInfoModel.getUnShipOrderCount()) > 99) {
                                                tvDaifahuoNumber.setText("99+");
                                            } else {
                                                tvDaifahuoNumber.setText(userInfoModel.getUnShipOrderCount());
                                            }
                                        }

                                        if ("".equals(userInfoModel.getUnPendOrderCount()) || userInfoModel.getUnPendOrderCount() == null || "0".equals(userInfoModel.getUnPendOrderCount())) {
                                            tvDaishouhuoNumber.setVisibility(View.GONE);
                                        } else {
                                            tvDaishouhuoNumber.setVisibility(View.VISIBLE);
                                            if (Integer.valueOf(userInfoModel.getUnPendOrderCount()) > 99) {
                                                tvDaishouhuoNumber.setText("99+");
                                            } else {
                                                tvDaishouhuoNumber.setText(userInfoModel.getUnPendOrderCount());
                                            }
                                        }

                                        if ("".equals(userInfoModel.getRefundOrderCount()) || userInfoModel.getRefundOrderCount() == null || "0".equals(userInfoModel.getRefundOrderCount())) {
                                            tvTuikuangNumber.setVisibility(View.GONE);
                                        } else {
                                            tvTuikuangNumber.setVisibility(View.VISIBLE);
                                            if (Integer.valueOf(userInfoModel.getRefundOrderCount()) > 99) {
                                                tvTuikuangNumber.setText("99+");
                                            } else {
                                                tvTuikuangNumber.setText(userInfoModel.getRefundOrderCount());
                                            }
                                        }

                                        if ("".equals(userInfoModel.getUserActivityCount()) || userInfoModel.getUserActivityCount() == null || "0".equals(userInfoModel.getUserActivityCount())) {
                                            tvMyHuodongNumber.setVisibility(View.GONE);
                                        } else {
                                            tvMyHuodongNumber.setVisibility(View.VISIBLE);
                                            if (Integer.valueOf(userInfoModel.getUserActivityCount()) > 99) {
                                                tvMyHuodongNumber.setText("99+");
                                            } else {
                                                tvMyHuodongNumber.setText(userInfoModel.getUserActivityCount());
                                            }
                                        }

                                        // An empty image URL loads the bundled default; otherwise
                                        // the URL is loaded with that default as its error image,
                                        // both cropped to a circle.
                                        if (DataUtil.isEmpty(userInfo.getUserImage())) {
                                            Glide.with(getContext()).load(R.drawable.ic_default_image_200).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .fitCenter().bitmapTransform(new CropCircleTransformation(getContext()))
                                                    .into(ivHeader);
                                        } else {
                                            Glide.with(getContext())
                                                    .load(userInfo.getUserImage())
                                                    .error(R.drawable.ic_default_image_200)
                                                    .bitmapTransform(new CropCircleTransformation(getContext())).into(ivHeader);
                                        }
                                        // Grades "0" to "5" each pick a star drawable; any other
                                        // value, null included, leaves the previous background in
                                        // place.
                                        if ("1".equals(userInfoModel.getHouseGrade())) {
                                            ivLevel.setBackgroundResource(R.drawable.ic_star_level_one);
                                        } else if ("2".equals(userInfoModel.getHouseGrade())) {
                                            ivLevel.setBackgroundResource(R.drawable.ic_star_level_two);
                                        } else if ("3".equals(userInfoModel.getHouseGrade())) {
                                            ivLevel.setBackgroundResource(R.drawable.ic_star_level_three);
                                        } else if ("4".equals(userInfoModel.getHouseGrade())) {
                                            ivLevel.setBackgroundResource(R.drawable.ic_star_level_four);
                                        } else if ("5".equals(userInfoModel.getHouseGrade())) {
                                            ivLevel.setBackgroundResource(R.drawable.ic_star_level_five);
                                        } else if ("0".equals(userInfoModel.getHouseGrade())) {
                                            ivLevel.setBackgroundResource(R.drawable.ic_star_level_zero);
                                        }

                                    }
                                } else {
                                    swipeContainerHome.setRefreshing(false);
                                }
                            } catch (Exception e) {
                                swipeContainerHome.setRefreshing(false);
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network or server failure only stops the spinner; the screen keeps its earlier
            // values.
            swipeContainerHome.setRefreshing(false);
        }
    };

    //拨打客服电话
    private PhoneDialog phoneDialog;
    /**
     * Handles two ids from a phone dialog: tv_phone places the call only when CALL_PHONE is
     * granted and otherwise shows a notice, and tv_cancel dismisses phoneDialog.
     */
    private View.OnClickListener phoneDialogOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_phone:
                    TextView view = (TextView) v.findViewById(R.id.tv_phone);
                    PackageManager pm = getActivity().getPackageManager();
                    // PackageManager.checkPermission reports the grant for this package by name,
                    // the same answer that checkSelfPermission gives below.
                    boolean permission = (PackageManager.PERMISSION_GRANTED ==
                            pm.checkPermission("android.permission.CALL_PHONE",
                                    getActivity().getPackageName()));
                    if (permission) {
                        Intent iiPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(iiPhone);
                        }
                    } else {
                        sysNotice("未取得拨打电话的权限");
                    }
                    break;
                case R.id.tv_cancel:
                    phoneDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called by swipeContainerHome, which receives this fragment as its refresh listener in
     * onCreateView.
     */
    @Override
    public void onRefresh() {
        // The reload starts one second after the pull, unless the fragment has left its screen by
        // then. The spinner is stopped by the network reply, right away by onFailed, or by the
        // guest state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // isAdded is false once the fragment is detached, and initData then needs the
                // context, resources and bound views that only an attached fragment can supply.
                if (!isAdded()) {
                    return;
                }
                initData();    // 加载数据信息
            }
        }, 1000);
    }

}
