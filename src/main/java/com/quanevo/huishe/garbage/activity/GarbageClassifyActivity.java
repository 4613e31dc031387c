/*
 * Shows the daily garbage screen: a grid of four tool tiles, a banner of garbage-type images, the
 * user's points and notice title, and on demand a popup of collection times. onCreate binds the
 * views and styles the header. initData then builds the grid and sends request 0; its response
 * fills the text views, turns semicolon-separated type codes into AdvertInfo entries, and calls
 * initialize to feed the CycleViewPager. Tapping the note row sends request 1, guarded by
 * isChlick; its response builds four GarbageCollectionTime rows and opens GarbageNoteDialog. Both
 * requests share one httpListener that dispatches on the what code, and each new request
 * overwrites the request field.
 */
package com.quanevo.huishe.garbage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.dialog.GarbageNoteDialog;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.activity.ClassifyRuleActivity;
import com.quanevo.huishe.garbage.adapter.GarbageToolAdapter;
import com.quanevo.huishe.garbage.been.GarbageCollectionTime;
import com.quanevo.huishe.garbage.been.GarbageNoticeInfo;
import com.quanevo.huishe.garbage.been.GarbageTool;
import com.quanevo.huishe.garbage.been.GarbageTypeModel;
import com.quanevo.huishe.garbage.common.CycleViewPager;
import com.quanevo.huishe.store.common.MyGridView;
import com.quanevo.huishe.homepage.activity.NewGrabageBagActivity;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.store.bean.AdvertInfo;
import com.quanevo.huishe.store.common.ViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description :今日回收垃圾
 */


public class GarbageClassifyActivity extends Activity {

    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;   // 回退按钮

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;    //  左侧返回按钮

    @BindView(R.id.tv_title)
    TextView tvTitle;   // 标题

    @BindView(R.id.gv_garbage_tool)
    MyGridView gvGarbageTool;   //工具集合

    @BindView(R.id.rl_note)
    RelativeLayout rlNote;  //备注集合

    @BindView(R.id.tv_notice)
    TextView tvNotice;  //通知

    @BindView(R.id.tv_jifen_duihuan)
    TextView tvJifenDuihuan;    //积分兑换

    /**
     * This field is overwritten by each outgoing request, so onDestroy can cancel only the last
     * one sent.
     */
    private Request<String> request;

    /**
     * Holds four entries with toolIds "0" to "3". The click handler dispatches on the grid
     * position, not on these ids.
     */
    private List<GarbageTool> garbageTools = new ArrayList<>();

    private GarbageToolAdapter garbageToolAdapter;
    private CycleViewPager cycleViewPager;
    /**
     * Image views handed to the banner, built one per squareAdList entry in initialize and kept in
     * the same order.
     */
    private List<ImageView> views = new ArrayList<>();

    private LayoutInflater mLayoutInflater;

    /**
     * Banner entries parsed from the type-code response; the image path of each holds a drawable
     * resource id written as a string.
     */
    private List<AdvertInfo> squareAdList = new ArrayList<>();
    private GarbageNoteDialog garbageNoteDialog;    //备注弹框
    /**
     * Rebuilt with exactly four rows for each successful notice response, before the dialog is
     * created.
     */
    private List<GarbageCollectionTime> garbageCollectionTimes = new ArrayList<>();
    private int width = 0;
    /**
     * Blocks repeat note taps. It is set true when a notice request is sent, and reset when the
     * dialog is closed, when request 1 fails, when its response cannot produce the dialog, or in
     * onDestroy.
     */
    private Boolean isChlick = false;
    /**
     * Holds the same Application instance as myApplication. app supplies the request parameters,
     * and myApplication supplies the check status in the grid handler.
     */
    private MyApplication app;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbage_classify);
        // Binding must happen before initView and initData, because both of them dereference the
        // bound fields.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();

        WindowManager manager = (WindowManager) this.getSystemService(this.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        width = display.getWidth();

        app = (MyApplication) getApplication();

        // initView only styles the header. initData then fills the grid and starts the first
        // network request.
        initView();
        initData();
    }

    /**
     * 初始化View
     */
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText(" ");
        tvTitle.setText("今日回收垃圾");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
    }

    private void showToast(String msg) {
        MyToast.show(getApplication(), msg);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Cleared first so that calling initData again does not append a second set of four tiles.
        garbageTools.clear();
        for (int i = 0; i < 4; i++) {
            GarbageTool garbageTool = new GarbageTool();
            garbageTool.setToolId(String.valueOf(i));
            garbageTools.add(garbageTool);
        }
        garbageToolAdapter = new GarbageToolAdapter(GarbageClassifyActivity.this, garbageTools);
        gvGarbageTool.setAdapter(garbageToolAdapter);
        // Positions follow the tile order built above: 0 opens the bag request, 1 the rules, 2 the
        // worker screen and 3 the points exchange. Any other position does nothing.
        gvGarbageTool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 2) {        // 环保工
                    Intent iiHuanbao = new Intent(GarbageClassifyActivity.this, ProtectionWorkerActivity.class);
                    startActivity(iiHuanbao);
                } else if (position == 1) { //分类规则
                    Intent iiGuize = new Intent(GarbageClassifyActivity.this, ClassifyRuleActivity.class);
                    startActivity(iiGuize);
                } else if (position == 0) {    //申请垃圾袋
                    // Only a check status equal to the string "3" opens the bag screen; any other
                    // value, including null, shows the toast. getUserInfo must return non-null
                    // here.
                    if (!"3".equals(myApplication.getUserInfo().getUserCheckStatus())) {
                        showToast("审核通过后才能申请垃圾袋");
                    } else {
                        Intent iiDuihuang = new Intent(GarbageClassifyActivity.this, NewGrabageBagActivity.class);
                        startActivity(iiDuihuang);
                    }
                } else if (position == 3) { // 积分兑换
                    Intent iiChange = new Intent(GarbageClassifyActivity.this, ChangeGoldActivity.class);
                    startActivity(iiChange);
                }
            }
        });
        getGarbageClassifyDetail();
    }

    /**
     * 垃圾分类轮播图
     */
    private void getGarbageClassifyDetail() {
        // With this cache mode the request goes to the network first and falls back to a cached
        // response when that fails.
        request = NoHttp.createStringRequest("http://appservice.sample.example:8000/svc/garbage/get_garbage_type_info.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("village_id", app.getUserInfo().getVillageId());

            // The parameter map is handed to DataUtil together with the request, and this must
            // happen before the request is queued.
            DataUtil.requestDateContrl(paramMap, request);
            // what = 0 routes the response to the banner-and-points branch of
            // httpListener.onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @SuppressLint("NewApi")
    private void initialize() {
        // The banner is a fragment looked up by id in the current layout rather than created here,
        // so the layout must contain fz_cycleViewPager.
        cycleViewPager = (CycleViewPager) getFragmentManager()
                .findFragmentById(R.id.fz_cycleViewPager);


        // Builds one image view per ad from its stored resource-id string. It appends to views
        // without clearing the list first.
        for (int i = 0; i < squareAdList.size(); i++) {
            views.add(ViewFactory.getLocalImageView(this, String.valueOf(squareAdList.get(i).getImagePath())));
        }

        cycleViewPager.setCycle(false);
        cycleViewPager.setData(views, squareAdList, mAdCycleViewListener);
        cycleViewPager.setWheel(true);

        // 设置轮播时间
        cycleViewPager.setTime(10000);
        // 设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
        cycleViewPager.setIndicatorCancer();
    }

    /**
     * 轮播图点击监听
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(AdvertInfo info, int postion, View imageView) {

            if (cycleViewPager.isCycle()) {
                postion = postion - 1;
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets isChlick and dismisses the popup so that the dialog is not left showing after the
        // activity is destroyed.
        if (garbageNoteDialog != null) {
            isChlick = false;
            garbageNoteDialog.dismiss();
        }
        // Cancels whichever request was assigned last, either the type-code request or a notice
        // request.
        if (request != null) {
            request.cancel();
        }
    }


    @OnClick({R.id.rl_back_button, R.id.rl_note})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_note:
                // While a notice request or its dialog is pending, isChlick stays true and further
                // taps are ignored.
                if (!isChlick) {
                    isChlick = true;
                    getGarbageNote();
                }
                break;
        }
    }

    /**
     * 通知
     */
    private void getGarbageNote() {
        // Uses the same network-then-cache mode as the type-code request, but sends only user_id
        // and no village_id.
        request = NoHttp.createStringRequest("http://appservice.sample.example:8000/svc/garbage/get_garbage_notice_info.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());

            DataUtil.requestDateContrl(paramMap, request);
            // what = 1 selects the notice branch in onSucceed and the isChlick reset in onFailed.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 备注实现
     */
    private View.OnClickListener garbageNoteDialogOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Closing through the delete icon re-enables the note button; clicks on any other
                // id in the dialog are ignored.
                case R.id.iv_delete:        //取消
                    isChlick = false;
                    garbageNoteDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // A response is parsed only when its status is 200 and it was not a HEAD request; any
            // other response is ignored here.
            if (response.getHeaders().getResponseCode() == 200 &&
                    RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                // A body that fails to parse leaves jsonResult null, which both branches treat as
                // a failed call.
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:         //今日回收垃圾
                        try {
                            // Success requires error_code to equal "00000". getString throws if
                            // the key is missing, and the catch below then resets isChlick.
                            if (jsonResult != null && jsonResult.getString("error_code")
                                    .equals("00000")) {
                                GarbageTypeModel garbageTypeModel = new GarbageTypeModel();
                                garbageTypeModel = GsonControl.getPerson(jsonResult.getString(
                                        "garbageTypeModel"), GarbageTypeModel.class);
                                if (garbageTypeModel != null) {
                                    tvJifenDuihuan.setText(garbageTypeModel.getTotalJifen());
                                    tvNotice.setText(garbageTypeModel.getGarbageNoticeTitle());
                                    // garbageTypeInfos is split on ";" and each code from "1" to
                                    // "5" is mapped to a drawable. For example, "1;3" yields two
                                    // entries, first chuyu_garbage and then youhai_garbage. A code
                                    // outside that set still adds an entry, but with no image path
                                    // set.
                                    String[] img = garbageTypeModel.getGarbageTypeInfos().split(";");
                                    // Cleared so that a repeated response replaces the banner list
                                    // instead of extending it.
                                    squareAdList.clear();
                                    for (int i = 0; i < img.length; i++) {
                                        AdvertInfo info = new AdvertInfo();
                                        if ("1".equals(img[i])) {
                                            info.setImagePath(String.valueOf(R.drawable.chuyu_garbage));
                                        } else if ("2".equals(img[i])) {
                                            info.setImagePath(String.valueOf(R.drawable.qita_garbage));
                                        } else if ("3".equals(img[i])) {
                                            info.setImagePath(String.valueOf(R.drawable.youhai_garbage));
                                        } else if ("4".equals(img[i])) {
                                            info.setImagePath(String.valueOf(R.drawable.kehuishou_garbage));
                                        } else if ("5".equals(img[i])) {
                                            info.setImagePath(String.valueOf(R.drawable.kehuishou_garbage));
                                        }
                                        squareAdList.add(info);
                                    }
                                    // Must run after squareAdList is filled, because initialize
                                    // builds one image view per entry.
                                    initialize();
                                }
                            } else {
                                isChlick = false;
                            }
                        } catch (Exception e) {
                            isChlick = false;
                            e.printStackTrace();
                        }
                        break;
                    case 1:     //垃圾通知
                        try {
                            if (jsonResult != null && jsonResult.getString(
                                    "error_code").equals("00000")) {
                                GarbageNoticeInfo garbageNoticeInfo = new GarbageNoticeInfo();
                                garbageNoticeInfo = GsonControl.getPerson(jsonResult.getString(
                                        "garbageNoticeInfo"), GarbageNoticeInfo.class);
                                if (garbageNoticeInfo != null) {
                                    garbageCollectionTimes.clear();
                                    // Always produces four rows in a fixed order: kitchen, other,
                                    // hazardous and recyclable, with type ids "0" to "3".
                                    for (int i = 0; i < 4; i++) {
                                        GarbageCollectionTime garbageCollectionTime =
                                                new GarbageCollectionTime();
                                        if (i == 0) {
                                            garbageCollectionTime.setTyleId(String.valueOf(i));
                                            garbageCollectionTime.setTypeTitle(
                                                    "厨余垃圾回收时间");
                                            // For the first two rows the time field is a code. "1"
                                            // selects the odd-day text and any other value,
                                            // including null, selects the even-day text. For
                                            // example, chuyuTime "1" with address A gives
                                            // "单号日，地址：A".
                                            if ("1".equals(garbageNoticeInfo.getChuyuTime())) {
                                                garbageCollectionTime.setTyleTime(
                                                        "单号日" + "，地址：" +
                                                                garbageNoticeInfo.getChuyuAddress());
                                            } else {
                                                garbageCollectionTime.setTyleTime(
                                                        "双号日" + "，地址：" +
                                                                garbageNoticeInfo.getChuyuAddress());
                                            }
                                        } else if (i == 1) {
                                            garbageCollectionTime.setTyleId(String.valueOf(i));
                                            garbageCollectionTime.setTypeTitle("其他垃圾回收时间");
                                            if ("1".equals(garbageNoticeInfo.getOtherTime())) {
                                                garbageCollectionTime.setTyleTime("单号日" + "，地址：" + garbageNoticeInfo.getOtherAddress());
                                            } else {
                                                garbageCollectionTime.setTyleTime("双号日" + "，地址：" + garbageNoticeInfo.getOtherAddress());
                                            }
                                        } else if (i == 2) {
                                            garbageCollectionTime.setTyleId(String.valueOf(i));
                                            garbageCollectionTime.setTypeTitle(
                                                    "有害垃圾回收时间");
                                            // The hazardous and recyclable rows use the server's
                                            // time text as given, so a null value is concatenated
                                            // as "null".
                                            garbageCollectionTime.setTyleTime(
                                                    garbageNoticeInfo.getHarmTime() +
                                                            "，地址：" + garbageNoticeInfo.getHarmAddress());
                                        } else if (i == 3) {
                                            garbageCollectionTime.setTyleId(String.valueOf(i));
                                            garbageCollectionTime.setTypeTitle("可回收物回收时间");
                                            garbageCollectionTime.setTyleTime(garbageNoticeInfo.getRecycleTime() + "，地址：" + garbageNoticeInfo.getRecycleAddress());
                                        }
                                        garbageCollectionTimes.add(garbageCollectionTime);
                                    }

                                    // A new dialog is built for each successful response. isChlick
                                    // stays true until the dialog's delete icon or onDestroy
                                    // resets it.
                                    garbageNoteDialog = new GarbageNoteDialog(GarbageClassifyActivity.this,
                                            garbageNoteDialogOnClickListener, garbageCollectionTimes);
                                    // Centred on the root container rl_garbage_ll with no offset,
                                    // so that view must exist in the current layout.
                                    garbageNoteDialog.showAtLocation(GarbageClassifyActivity.this.findViewById(R.id.rl_garbage_ll),
                                            Gravity.CENTER, 0, 0);
                                } else {
                                    isChlick = false;
                                }
                            } else {
                                isChlick = false;
                            }
                        } catch (Exception e) {
                            isChlick = false;
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        // A failed notice request releases isChlick so the note button works again.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure of request 0 changes nothing, so the screen keeps its initial state with
            // no banner, points or notice text.
            if (what == 1) {
                isChlick = false;
            }
        }
    };
}
