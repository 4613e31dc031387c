/*
 * Shows one activity's details and lets a signed-in user enroll in it or cancel an enrollment.
 * onCreate binds the views, shows the loading panel, and requests the detail using the activity_id
 * extra. One shared httpListener receives all three request kinds and tells them apart by the what
 * code: 0 for the detail, 1 for cancel, 2 for enroll. A detail response fills the image pager, the
 * texts, the description WebView, the enrolled-user avatars and the action button, and stores info
 * and status, which later clicks read. A successful enroll or cancel re-runs the detail request,
 * so the screen refreshes from the server.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.dialog.HuodongDialog;
import com.quanevo.huishe.common.util.CalendarUtils;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.bean.ActivityEnrollUser;
import com.quanevo.huishe.homepage.bean.ActivityImageInfo;
import com.quanevo.huishe.homepage.bean.ActivityInfo;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.activity.Photo2Activity;
import com.quanevo.huishe.store.common.HackyViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onItemClick is the callback required by AlertView's OnItemClickListener.
 */
public class ActivityDetailActivity extends Activity implements OnItemClickListener{

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.tv_activity_lead)
    TextView tvActivityLead;
    @BindView(R.id.ic_activity_time)
    ImageView icActivityTime;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.tv_activity_end_baoming)
    TextView tvActivityEndBaoming;
    @BindView(R.id.iv_activity_address)
    ImageView ivActivityAddress;
    @BindView(R.id.tv_activity_address)
    TextView tvActivityAddress;
    @BindView(R.id.iv_activity_cast)
    ImageView ivActivityCast;
    @BindView(R.id.tv_activity_cast)
    TextView tvActivityCast;
    @BindView(R.id.tv_activity_person_baoming)
    TextView tvActivityPersonBaoming;
    @BindView(R.id.tv_activity_person_baoming_num)
    TextView tvActivityPersonBaomingNum;
    @BindView(R.id.tv_activity_person_total)
    TextView tvActivityPersonTotal;
    @BindView(R.id.tv_activity_person_baoming_total)
    TextView tvActivityPersonBaomingTotal;
    @BindView(R.id.ll_baomingrenshu)
    LinearLayout llBaomingrenshu;
    @BindView(R.id.btn_baoming)
    Button btnBaoming;
    @BindView(R.id.iv_user1)
    ImageView ivUser1;
    @BindView(R.id.iv_user2)
    ImageView ivUser2;
    @BindView(R.id.iv_user3)
    ImageView ivUser3;
    @BindView(R.id.iv_user4)
    ImageView ivUser4;
    @BindView(R.id.iv_user5)
    ImageView ivUser5;
    @BindView(R.id.iv_user6)
    ImageView ivUser6;
    @BindView(R.id.ll_user_img)
    LinearLayout llUserImg;
    /**
     * The description is HTML loaded into this WebView, not plain text.
     */
    @BindView(R.id.tv_activity_desc)
    WebView tvActivityDesc;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.fl_all_aad)
    FrameLayout flAad;
    @BindView(R.id.rl_all_aad)
    RelativeLayout rlAad;
    /**
     * Pages come from allListView, one per image URL in picList.
     */
    @BindView(R.id.vip_goods)
    HackyViewPager vipGoods;
    /**
     * initDownPoint adds one indicator dot per pager page to this container.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;
    /**
     * Hidden together with tvLoadMore when the activity has no enrolled users.
     */
    @BindView(R.id.proBar_update)
    ProgressBar proBarUpdate;
    /**
     * Read once from the intent, then sent with the detail, enroll and cancel requests.
     */
    private String activityId;
    private String activityIcon;
    /**
     * Always the most recently created request. Each sender overwrites it, so onDestroy can cancel
     * only the latest one.
     */
    private Request<String> request;
    /**
     * The application object. Its getUserInfo() supplies user_id for requests made after login.
     */
    private MyApplication mp;
    private List<ActivityInfo> mList = new ArrayList<ActivityInfo>();
    /**
     * Set only in setBtnStatu, so it stays null until the first detail response arrives.
     * requestBaoMing and the dialog's yes button compare it with "7".
     */
    private String status;
    /**
     * Parsed detail from the last successful response. The share button does nothing while this is
     * null.
     */
    private ActivityInfo info;
    private AlertView alertView;
    /**
     * Enrolled users from the last detail response. The avatar row opens the list only once this
     * is non-null.
     */
    private List<ActivityEnrollUser> userList;
    /**
     * The six avatar slot ids in display order. The avatar loop indexes this in step with
     * userList.
     */
    private int[] imgs = new int[]{R.id.iv_user1,R.id.iv_user2,R.id.iv_user3,R.id.iv_user4,R.id.iv_user5,R.id.iv_user6};
    private HuodongDialog huodongDialog;
    /**
     * Rebuilt on every detail response; the adapter reads its size and items directly.
     */
    private ArrayList<View> allListView;
    private LinearLayout pointLinearLayout;
    /**
     * One dot per page. Assigned only when there is more than one page.
     */
    private ImageView[] points;
    /**
     * Index of the currently selected page. The page listener updates it, and an image tap passes
     * it as the "ID" extra.
     */
    private int position = 0;
    /**
     * A single list object that is cleared and refilled for each detail response. Image tap
     * listeners hold this same list, so they send whatever URLs it holds at tap time.
     */
    private ArrayList<String> picList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actvity_detail);
        // Binding must follow setContentView so the ids resolve, and must precede initView, which
        // touches bound fields.
        ButterKnife.bind(this);
        mp = (MyApplication) getApplicationContext();
        activityId = getIntent().getStringExtra("activity_id");
        activityIcon = getIntent().getStringExtra("activity_icon");
        initView();
        // The detail request goes out last, after the loading panel is visible. Its response
        // arrives later in httpListener case 0.
        getActivityInfo(activityId);
    }

    private void getActivityInfo(String activityId) {
        // Used for the first load and again after every successful enroll or cancel. It overwrites
        // request each time.
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/activity/get_activity_info.do", RequestMethod.GET);
        //设置使用特定的缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The parameters are collected here and handed to DataUtil.requestDateContrl with the
        // request; the map is attached nowhere else in this class.
        Map<String ,String> paramMap = new HashMap<String,String>();
        if (request != null) {
                if(MyApplication.getInstance().getUserInfo()==null){
                    //未登录时传入空字符串
                    paramMap.put("user_id","");
                }else{
                    // A user_id is sent only when a user is signed in.
                    paramMap.put("user_id",mp.getUserInfo().getUserId());
                }
                paramMap.put("activity_id",activityId);
                DataUtil.requestDateContrl(paramMap,request);
                //增加到请求队列
                CallServer.getRequestInstance().add(ActivityDetailActivity.this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Rebuilds the pager from scratch: one inflated page per URL, then the dots, then the page
     * listener, then a fresh adapter. Example: 3 URLs give 3 pages and 3 dots, with dot 0 red.
     */
    private void initViewPager(ArrayList<String> picList){
        // The previous page list is dropped so pages from an earlier response are never reused.
        if (allListView != null) {
            allListView.clear();
            allListView = null;
        }
        allListView = new ArrayList<View>();
        for(int i=0;i<picList.size();i++){
            View view = LayoutInflater.from(ActivityDetailActivity.this)
                    .inflate(R.layout.pic_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);
            Glide.with(ActivityDetailActivity.this)
                    .load(picList.get(i))
                    .into(imageView);
            allListView.add(view);
            // The tap reads the position field, not the loop index i. The viewer therefore opens
            // at the selected page whichever image was tapped.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityDetailActivity.this, Photo2Activity.class);
                    intent.putExtra("ID",position);
                    intent.putStringArrayListExtra("url",picList);
                    startActivity(intent);
                }
            });
        }
        // Dots are built before the listener below is installed, because that listener indexes
        // points.
        initDownPoint(allListView);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        // Replaces any listener installed by an earlier call, so reloads don't stack listeners.
        vipGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int p) {
                // Example: on a 3-page pager, selecting page 2 greys dots 0, 1 and 2, then turns
                // dot 2 red.
                position = p;
                int len = points.length;
                for (int i = 0; i < len; i++) {
                    points[i].setBackgroundResource(R.drawable.bg_point_gay);
                }
                points[p].setBackgroundResource(R.drawable.bg_point_oval_red);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The adapter is set last so its getCount sees the new allListView.
        vipGoods.setAdapter(adapter);
    }
    /**
     * With exactly one page, no dots are created, ll's visibility is left as it was, and points is
     * not assigned.
     */
    private void initDownPoint(ArrayList<View> allListView) {
        if (allListView.size() != 1) {
            pointLinearLayout = (LinearLayout) findViewById(R.id.ll);
            pointLinearLayout.setVisibility(View.VISIBLE);

            // 动态生成小圆点,每页一个
            points = new ImageView[allListView.size()];
            // 将所有点放进数组
            for (int i = 0; i < allListView.size(); i++) {
                //创建一个新的 ImageView对象
                ImageView imgView = new ImageView(this);
                // Width, height and margins are given in raw pixels.
                LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(20, 20);
                params_linear.setMargins(7, 10, 7, 10);
                imgView.setLayoutParams(params_linear);
                points[i] = imgView;
                // 设置第一张图片被选中
                if (i == 0) {
                    points[i].setBackgroundResource(R.drawable.bg_point_oval_red);
                } else {
                    points[i].setBackgroundResource(R.drawable.bg_point_gay);
                }
                // Dots are appended in page order, so index i in points matches page i.
                pointLinearLayout.addView(points[i]);
            }
        }
    }

    /**
     * Stores the status and styles the button from it. "7" and "2" leave the button orange and
     * enabled. Any other value greys and disables it, with a label for "1", "3", "4", "5" and "6".
     * An unrecognised value keeps the button's previous text.
     */
    private void setBtnStatu(String nowActivityStatus) {
        status = nowActivityStatus;
        //7已报名,可以取消
        if(nowActivityStatus.equals("7")){
            btnBaoming.setBackgroundColor(getResources().getColor(R.color.teacher_word_color_orange));
            btnBaoming.setTextColor(getResources().getColor(R.color.white));
            btnBaoming.setText("取消报名");
            btnBaoming.setEnabled(true);
        }else{//可以报名
            if(nowActivityStatus.equals("2")){
                btnBaoming.setBackgroundColor(getResources().getColor(R.color.teacher_word_color_orange));
                btnBaoming.setTextColor(getResources().getColor(R.color.white));
                btnBaoming.setText("立即报名");
                btnBaoming.setEnabled(true);
            }else{//灰色按钮,不可用
                if(nowActivityStatus.equals("1")){
                    btnBaoming.setText("报名未开始");
                }else if(nowActivityStatus.equals("3")){
                    btnBaoming.setText("报名已截止");
                }else if(nowActivityStatus.equals("4")){
                    btnBaoming.setText("已满额");
                }else if(nowActivityStatus.equals("5")){
                    btnBaoming.setText("活动进行中");
                }
                if(nowActivityStatus.equals("6")){
                    btnBaoming.setText("已完成");
                }
                // All the disabled statuses share the grey, disabled styling applied here.
                btnBaoming.setEnabled(false);
                btnBaoming.setBackgroundColor(getResources().getColor(R.color.btn_enable));
                btnBaoming.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Shows the title bar with back and share icons. The loading panel rlAad is shown while the
     * detail panel flAad stays hidden until case 0 succeeds.
     */
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("活动详情");
        ivRightButton.setVisibility(View.VISIBLE);
        ivRightButton.setImageResource(R.drawable.ic_shard);
        rlAad.setVisibility(View.VISIBLE);//默认显示加载框
        flAad.setVisibility(View.GONE);
    }

    /**
     * One handler for three ids. The binder routes each of them here, and the switch picks by view
     * id.
     */
    @OnClick({R.id.btn_baoming, R.id.iv_back_button,R.id.iv_right_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_baoming://报名
                //判断是否登录
                if(isLoginStatus()){
                    // Only reached when signed in, which the dialog's yes branch relies on when it
                    // reads mp.getUserInfo().
                    requestBaoMing();
                }else{
                    //弹出登录提示对话框
                    doLogin();
                }
                break;
            case R.id.iv_back_button:
                finish();
                break;
            case R.id.iv_right_button:
                // Share does nothing until a detail response has set info. The time extra is the
                // start and end times, each formatted by CalendarUtils.timeNoYearNoSecond, joined
                // with " ~ ".
                if(info!=null){
                    Intent ii = new Intent(ActivityDetailActivity.this, ShardActivity.class);
                    ii.putExtra("title",info.getActivityTitle());
                    ii.putExtra("address",info.getActivityAddress());
                    ii.putExtra("time",CalendarUtils.timeNoYearNoSecond(info.getActivityStartTime())+" ~ "+ CalendarUtils.timeNoYearNoSecond(info.getActivityEndTime()));
                    ii.putExtra("zhubanfang",info.getActivitySponsor());
                    ii.putExtra("erweima",info.getActivityEnrollQrImage());
                    startActivity(ii);
                }
                break;
        }
    }


    /**
     * Only asks for confirmation; the request itself is sent from huodongDialogOnClickListener.
     * The two branches differ only in the prompt text, chosen by whether status is "7".
     */
    private void requestBaoMing() {
        if(status.equals("7")){
            huodongDialog = new HuodongDialog(this,
                    "否","是","是否取消报名？",huodongDialogOnClickListener);
            // The popup is anchored at the centre of the view with id sv_all.
            huodongDialog.showAtLocation(findViewById(R.id.sv_all), Gravity.CENTER, 0, 0);
        }else{
            huodongDialog = new HuodongDialog(this,
                    "否","是","现在报名吗？",huodongDialogOnClickListener);
            huodongDialog.showAtLocation(findViewById(R.id.sv_all), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Re-reads status when tapped. On "7" it sends a cancel (what 1); otherwise it sends an enroll
     * (what 2). Both paths then dismiss the dialog.
     */
    private View.OnClickListener huodongDialogOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_yes:
                    if(status.equals("7")){
                        request = NoHttp.createStringRequest("http://appservice.example:8000/app/activity/delete_activity_enroll.do", RequestMethod.GET);
                        //设置使用特定的缓存模式。
                        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                        Map<String ,String> paramMap = new HashMap<String,String>();
                        if (request != null) {
                            paramMap.put("user_id",mp.getUserInfo().getUserId());
                            paramMap.put("activity_id",activityId);
                            DataUtil.requestDateContrl(paramMap,request);
                            //增加到请求队列
                            CallServer.getRequestInstance().add(ActivityDetailActivity.this, 1, request, httpListener, true, false);
                        }
                    }else{
                        request = NoHttp.createStringRequest("http://appservice.example:8000/app/activity/activity_enroll.do", RequestMethod.GET);
                        //设置使用特定的缓存模式。
                        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                        Map<String ,String> paramMap = new HashMap<String,String>();
                        if (request != null) {
                            paramMap.put("user_id",mp.getUserInfo().getUserId());
                            paramMap.put("activity_id",activityId);
                            DataUtil.requestDateContrl(paramMap,request);
                            //增加到请求队列
                            CallServer.getRequestInstance().add(ActivityDetailActivity.this, 2, request, httpListener, true, false);
                        }
                    }
                    // The dialog is dismissed after the request is queued, whichever branch ran.
                    huodongDialog.dismiss();
                    break;
                case R.id.btn_no:
                    huodongDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shared by every request on this screen. The what value given to add() selects the branch
     * below.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Only HTTP 200 responses are processed; any other code produces no visible change.
            if (response.getHeaders().getResponseCode() == 200) {//响应码 200
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    // If the body is not valid JSON, jsonResult stays null. Case 0 then shows the
                    // failure toast and closes the screen; cases 1 and 2 do nothing.
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what){
                        case 0:
                            try {
                                // A missing body or any error_code other than "00000" goes to the
                                // else branch, which toasts and finishes.
                                if(jsonResult != null && jsonResult.getString("error_code").equals("00000")){
                                    // Swaps the loading panel for the detail panel before any
                                    // content is filled in.
                                    rlAad.setVisibility(View.GONE);
                                    flAad.setVisibility(View.VISIBLE);
                                    info = GsonControl.getPerson(jsonResult.getString("activityInfo"),ActivityInfo.class);
                                    //重新加载时清空之前的图片
                                    picList.clear();
                                    /*
                                        无活动图集
                                     */
                                    if(!(info.getActivityImageInfoList().size()>0) || "".equals(info.getActivityImageInfoList().get(0).getImageUrl())){
                                        // The single activity icon is used when the image list is
                                        // empty or its first URL is an empty string. Otherwise
                                        // every URL in the list becomes a page.
                                        picList.add(info.getActivityIcon());
                                    }else{
                                        /*
                                            有活动图集
                                         */
                                        for (int i=0;i<info.getActivityImageInfoList().size();i++){
                                            picList.add(info.getActivityImageInfoList().get(i).getImageUrl()+"");
                                        }
                                    }
                                    // picList is the field itself, so the pager and its tap
                                    // listeners share the list that was just filled.
                                    initViewPager(picList);
                                    tvActivityTitle.setText(info.getActivityTitle());
                                    tvActivityLead.setText(info.getActivityLead());
                                    // Start and end times are shown as received. Only the share
                                    // extras and the enrollment deadline go through CalendarUtils.
                                    tvActivityTime.setText(info.getActivityStartTime()+" ~ "+info.getActivityEndTime());
                                    tvActivityEndBaoming.setText(CalendarUtils.timeYMD(info.getActivityEnrollEndTime())+" 报名截止");
                                    tvActivityAddress.setText(info.getActivityAddress());
                                    // getIsFree "0" shows the cost string; any other value shows
                                    // the free label.
                                    if(info.getIsFree().equals("0")){//0 收费
                                        tvActivityCast.setText(info.getActivityCost());
                                    }else{
                                        tvActivityCast.setText("免费");
                                    }
                                    tvActivityPersonBaomingNum.setText(info.getEnrollCount());
                                    tvActivityPersonBaomingTotal.setText(info.getNeedCount());
                                    // The block below applies the same status rules again and runs
                                    // last, so its labels are the ones the user sees, for example
                                    // for "4" and "6". Keep both places in step when changing the
                                    // button.
                                    setBtnStatu(info.getNowActivityStatus());
                                    //已报名 橙色按钮可用
                                    if(info.getNowActivityStatus().equals("7")){
                                        btnBaoming.setBackgroundColor(getResources().getColor(R.color.teacher_word_color_orange));
                                        btnBaoming.setTextColor(getResources().getColor(R.color.white));
                                        btnBaoming.setText("取消报名");
                                        btnBaoming.setEnabled(true);
                                    }else if(info.getNowActivityStatus().equals("2")){//可以报名
                                        btnBaoming.setBackgroundColor(getResources().getColor(R.color.teacher_word_color_orange));
                                        btnBaoming.setTextColor(getResources().getColor(R.color.white));
                                        btnBaoming.setText("立即报名");
                                        btnBaoming.setEnabled(true);
                                    }else{//灰色按钮,不可用
                                        if(info.getNowActivityStatus().equals("1")){
                                            if(info.getActivityStatus().equals("1")){
                                                //报名未开始
                                                btnBaoming.setText("报名未开始");
                                            }else{
                                                btnBaoming.setText("报名未开始");
                                            }
                                        }else if(info.getNowActivityStatus().equals("3")){
                                            btnBaoming.setText("报名已截止");
                                        }else if(info.getNowActivityStatus().equals("4")){
                                            btnBaoming.setText("报名已满额");
                                        }else if(info.getNowActivityStatus().equals("5")){
                                            btnBaoming.setText("活动进行中");
                                        }
                                        if(info.getNowActivityStatus().equals("6")){
                                            btnBaoming.setText("报名已完成");
                                        }

                                        btnBaoming.setEnabled(false);
                                        btnBaoming.setBackgroundColor(getResources().getColor(R.color.btn_enable));
                                        btnBaoming.setTextColor(getResources().getColor(R.color.white));
                                    }

                                    //获取浏览器 settings

                                    WebSettings settings = tvActivityDesc.getSettings();

                                    //设置支持javascript

                                    settings.setJavaScriptEnabled(true);

                                    //适配任何尺寸

                                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

                                    tvActivityDesc.getSettings().setDefaultTextEncodingName("UTF-8");
                                    // The HTML is rendered with JavaScript enabled and the
                                    // single-column layout set just above.
                                    tvActivityDesc.loadData(info.getContent(), "text/html; charset=UTF-8", null);
                                    /*
                                        用于拼接   人员头像展示区域
                                     */
                                    userList = info.getActivityEnrollUserList();
                                    Log.e("1111",userList.size()+"=====");
                                    // Example: 3 users fill slots 0 to 2 with circular avatars,
                                    // hide slots 3 and 4, and leave slot 5 (ivUser6) visible. With
                                    // 6 or more users, all six slots get avatars and any extra
                                    // users are not shown.
                                    if(userList.size()>0){
                                        llUserImg.setVisibility(View.VISIBLE);//显示人员logo整个视图
                                        ivUser6.setVisibility(View.VISIBLE);//显示右箭头
                                        for (int i=0;i<imgs.length;i++){
                                            // The comparison with ivUser6 below works because
                                            // findViewById returns the same bound view object.
                                            ImageView iv = (ImageView)findViewById(imgs[i]);
                                            if(i>=userList.size()){
                                                // Slot 5 is never hidden while users exist; it stays
                                                // visible even when it gets no avatar.
                                                if(iv!=ivUser6){
                                                    iv.setVisibility(View.INVISIBLE);
                                                }
                                                continue;
                                            }
                                            iv.setVisibility(View.VISIBLE);
                                            // Each avatar is circle-cropped and falls back to
                                            // ic_user_img if loading fails. Images are kept in
                                            // Glide's disk cache.
                                            Glide.with(ActivityDetailActivity.this)
                                                    .load(userList.get(i).getEnrollUserImage())
                                                    .error(R.drawable.ic_user_img)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .centerCrop()
                                                    .bitmapTransform(new CropCircleTransformation(ActivityDetailActivity.this))
                                                    .into(iv);
                                        }
                                    }else{//无报名人员
                                        // With no enrolled users, the whole avatar row and the
                                        // load-more controls are hidden.
                                        llUserImg.setVisibility(View.GONE);
                                        ivUser6.setVisibility(View.INVISIBLE);//隐藏右箭头
                                        tvLoadMore.setVisibility(View.GONE);//隐藏加载更多
                                        proBarUpdate.setVisibility(View.GONE);
                                    }
                                }else{
                                    MyToast.show(ActivityDetailActivity.this,"信息获取失败,请重试");
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if(jsonResult != null && jsonResult.getString("error_code").equals("00000")){
                                    // Reloads the detail so the button, counts and status match
                                    // the server. The reload overwrites request.
                                    getActivityInfo(activityId);
                                    alertView = new AlertView("null", "活动取消成功", "确定", null,null, ActivityDetailActivity.this, AlertView.Style.Alert, null);
                                    alertView.show();
                                }else if(jsonResult != null){
                                    MyToast.show(ActivityDetailActivity.this,jsonResult.getString("error"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if(jsonResult != null && jsonResult.getString("error_code").equals("00000")){
                                    // Same flow as a cancel: refresh the detail first, then
                                    // confirm with an alert. On failure, the server's error text
                                    // is shown.
                                    getActivityInfo(activityId);
                                    alertView = new AlertView("null", "报名成功", "确定", null,null, ActivityDetailActivity.this, AlertView.Style.Alert, null);
                                    alertView.show();
                                }else if(jsonResult != null){
                                    MyToast.show(ActivityDetailActivity.this,jsonResult.getString("error"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
    /**
     * Bound to the avatar row. It passes the whole userList under the key "activityId", so the
     * cast requires the list's runtime class to implement Serializable.
     */
    @OnClick(R.id.ll_user_img)
    public void onClick() {
        if(userList!=null){
            Intent ii = new Intent(ActivityDetailActivity.this, BaoMingListActivity.class);
            ii.putExtra("activityId", (Serializable) userList);
            startActivity(ii);
        }
    }

    /**
     * An index of -1 dismisses alertView; any other index sends the cancel request.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if(-1 == position){
            alertView.dismiss();
        }else{
            //确认取消报名
            quxiaoBaoMing();
        }
    }

    /**
     * Sends the same cancel as the dialog's yes branch, with what 1, so its result is handled in
     * case 1.
     */
    private void quxiaoBaoMing() {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/activity/delete_activity_enroll.do", RequestMethod.GET);
        //设置使用特定的缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String ,String> paramMap = new HashMap<String,String>();
        if (request != null) {
            paramMap.put("activity_id",activityId);
            // mp.getUserInfo() is dereferenced here without a null check.
            paramMap.put("user_id",mp.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap,request);
            //增加到请求队列
            CallServer.getRequestInstance().add(ActivityDetailActivity.this, 1, request, httpListener, true, false);
        }
    }

    /**
     * "否" only closes the dialog. "是" opens RegisterActivity with isTrue "0", started for a result
     * under request code 4384.
     */
    private void doLogin(){
        final MyAlertDialog dialog1  = new MyAlertDialog(this).builder("0.85")
                .setMsg("还未登录,是否跳转到登录页面？")
                .setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog1.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(ActivityDetailActivity.this,RegisterActivity.class);
                ii.putExtra("isTrue","0");
                // The result comes back under request code 4384.
                startActivityForResult(ii,4384);
            }
        });
        dialog1.show();
        dialog1.setCancelable(true);
    }
    /**
     * Signed in means exactly that the application's getUserInfo() is non-null.
     */
    private boolean isLoginStatus() {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        return (userInfo == null ? false : true);
    }
    @Override
    protected void onDestroy() {
        // Only the request currently held in request is cancelled; earlier requests were
        // overwritten before this point.
        super.onDestroy();
        if (request != null) {
            //不论是否请求完成,都是取消
            request.cancel();
        }
    }
    /**
     * Serves the prebuilt views in allListView. instantiateItem adds the view itself and returns
     * it as the page key, and isViewFromObject matches keys by identity.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return allListView.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // The view is removed from the container but stays in allListView, so instantiateItem
            // can add it back later.
            container.removeView((View) object);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = allListView.get(position);
            container.addView(view);

            return view;
        }

    }
}
