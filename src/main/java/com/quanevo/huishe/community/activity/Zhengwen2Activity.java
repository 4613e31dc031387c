/*
 * Shows one community post with its comment list and a bottom bar for commenting on, liking and
 * reporting it. onCreate reads a serialized UserDynamicInfo from the intent, binds views and calls
 * initView. initView colours the bar from the post's status strings and wires an MVCHelper over
 * the pull-to-refresh frame with ZwAdapter, switching its data source between comment and like
 * loaders on adapter clicks. A like sends a network request whose success handler flips the icon
 * and count; commenting and reporting open other screens and are settled in onActivityResult. The
 * flags isReport, isPing and isDian then decide the result handed back on leaving.
 */
package com.quanevo.huishe.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.adapter.ZwAdapter;
import com.quanevo.huishe.community.bean.UserDynamicInfo;
import com.quanevo.huishe.community.bean.ZhengWenBean;
import com.quanevo.huishe.community.datasource.DianZanDataDource;
import com.quanevo.huishe.community.datasource.PingLunDataDource;
import com.quanevo.huishe.community.fragment.DongtaiFragment;
import com.quanevo.huishe.homepage.activity.SheQuJuBaoActivity;
import com.quanevo.huishe.me.common.dialog.ActionSheetDialog;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Zhengwen2Activity extends AppCompatActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotateHeaderListViewFrame;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pinglun_xia)
    ImageView ivPinglunXia;
    @BindView(R.id.tv_pinglun_xia)
    TextView tvPinglunXia;
    @BindView(R.id.iv_dianzan_xia)
    ImageView ivDianzanXia;
    @BindView(R.id.tv_dianzan_xia)
    TextView tvDianzanXia;
    @BindView(R.id.iv_jubao_xia)
    ImageView ivJubaoXia;
    @BindView(R.id.tv_jubao_xia)
    TextView tvJubaoXia;
    @BindView(R.id.ll_pinglun_xia)
    LinearLayout llPinglunXia;
    @BindView(R.id.ll_jubao_xia)
    LinearLayout llJubaoXia;
    @BindView(R.id.ll_dianzan_xia)
    LinearLayout llDianzanXia;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;


    /**
     * Loads data into the pull-to-refresh frame. Its data source is swapped between
     * PingLunDataDource and DianZanDataDource, and each refresh reloads through whichever one is
     * current.
     */
    private MVCHelper<Data2<UserDynamicInfo, List<ZhengWenBean>>> mvcHelper;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * The post being shown, taken from the launching intent. Its status and count strings are
     * changed in place as the user acts, and every later read sees the changed values.
     */
    private UserDynamicInfo userDynamicList;
    private String nage = "0";
    private String dianzanshuliang;
    private String pinglunshuliang;
    private ZwAdapter zwAdapter;
    /**
     * The comment picked in pinglunItemClick. The sheet listener reads it, and results 1314 and
     * 1315 read it again at index pop.
     */
    private ZhengWenBean zhengWenBean;
    /**
     * List index of that comment, kept so it can be found again after the report or reply screen
     * returns.
     */
    private int pop;
    private Request<String> request;
    private MyApplication myApp;
    /**
     * The agree status to send, always the opposite of the post's current status.
     */
    private String dianzan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhengwen2);
        ButterKnife.bind(this);
        userDynamicList = (UserDynamicInfo) getIntent().getSerializableExtra("userDynamicList");
        myApp = (MyApplication) getApplication();
        // The intent must carry "userDynamicList", and its comment count must be a decimal string,
        // or this line throws before the screen is built. pinglunnum and num1 both start from that
        // count.
        pinglunnum = Integer.valueOf(userDynamicList.getBeCommentCount());
        num1 = pinglunnum;
        initView();

    }

    private void initView() {
        tvTitle.setText("正文");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");

        // Each status is compared only against "0"; any other value, not just "1", shows the
        // active icon and colour.
        if (userDynamicList.getCommentStatus().equals("0")) {//0没有评论
            ivPinglunXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_pinglun));
            tvPinglunXia.setTextColor(getResources().getColor(R.color.text_9e));
        } else {
            ivPinglunXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked_pinglun));
            tvPinglunXia.setTextColor(getResources().getColor(R.color.word_color_black));
        }
        if (userDynamicList.getAgreeStatus().equals("0")) {
            ivDianzanXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_zan));
            tvDianzanXia.setTextColor(getResources().getColor(R.color.text_9e));
            tvDianzanXia.setText("点赞");
        } else {
            ivDianzanXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_dian_zan));
            tvDianzanXia.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
            tvDianzanXia.setText("已赞");
        }

        if (userDynamicList.getReportStatus().equals("0")) {
            ivJubaoXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_inform));
            tvJubaoXia.setTextColor(getResources().getColor(R.color.text_9e));
        } else {
            ivJubaoXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked_inform));
            tvJubaoXia.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(Zhengwen2Activity.this));
        // The load-view factory is configured and then set through MVCHelper's static setter
        // before the helper below is created.
        myLoadViewFactory.setShowEmptyType(2);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        zwAdapter = new ZwAdapter(Zhengwen2Activity.this, userDynamicList, nage, Zhengwen2Activity.this);
        mvcHelper = new MVCUltraHelper<>(rotateHeaderListViewFrame);
        // The first load lists comments. The data source is also given the adapter and this
        // activity.
        mvcHelper.setDataSource(new PingLunDataDource(userDynamicList, Zhengwen2Activity.this, userDynamicList.getUserDynamicId(), Zhengwen2Activity.this, zwAdapter));
        mvcHelper.setAdapter(zwAdapter);
        mvcHelper.refresh();
        zwAdapter.setItemClickListener(new ZwAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String ss) {
                // Switches the list to likes and reloads it; pinglunClick switches it back to
                // comments.
                mvcHelper.setDataSource(new DianZanDataDource(userDynamicList, Zhengwen2Activity.this, userDynamicList.getUserDynamicId(), Zhengwen2Activity.this, zwAdapter));
                mvcHelper.refresh();

            }

            @Override
            public void dianzanItemClick(int position) {

            }

            @Override
            public void pinglunItemClick(int position) {

                // Adapter positions run one ahead of the comment list. For example, position 3
                // reads comment index 2 and stores 2 in pop. getValue2 holds the comments loaded
                // so far.
                zhengWenBean = zwAdapter.getData().getValue2().get(position - 1);
                pop = position - 1;
                // Reply and report are refused on the user's own comments, compared by user id.
                if (zhengWenBean.getSendUserId().equals(myApp.getUserInfo().getUserId())) {
                    MyToast.show(Zhengwen2Activity.this, "不能对自己做操作");
                } else {
                    ActionSheetDialog actionDialog = new ActionSheetDialog(Zhengwen2Activity.this).builder();
                    actionDialog.setCanceledOnTouchOutside(true);
                    actionDialog.addSheetItem("回复", ActionSheetDialog.SheetItemColor.Blue, ActionSheetDialog.SheetItemSize.Size20, changeCuorseClickLister);
                    actionDialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Blue, ActionSheetDialog.SheetItemSize.Size20, changeCuorseClickLister);
                    actionDialog.show();
                }

            }

            @Override
            public void pinglunClick(String ss) {
                mvcHelper.setDataSource(new PingLunDataDource(userDynamicList, Zhengwen2Activity.this, userDynamicList.getUserDynamicId(), Zhengwen2Activity.this, zwAdapter));
                mvcHelper.refresh();
            }
        });
    }


    /**
     * which 1 opens the reply screen, passing the chosen comment's sender and id. which 2 opens
     * the report screen for that comment. Both pass "dongtai" as "2" together with a comment id,
     * whereas the post-level actions in onClick(View) pass "1" without one.
     */
    ActionSheetDialog.OnSheetItemClickListener changeCuorseClickLister = new ActionSheetDialog.OnSheetItemClickListener() {

        @Override
        public void onClick(int which, String name) {
            if (2 == which) {
                Intent intent = new Intent(Zhengwen2Activity.this, SheQuJuBaoActivity.class);
                intent.putExtra("dongtai", "2");
                intent.putExtra("user_dynamic_id", userDynamicList.getUserDynamicId());//动态
                intent.putExtra("comment_id", zhengWenBean.getCommentId());//评论id

                startActivityForResult(intent, 1314);
            } else if (1 == which) {
                Intent intent = new Intent(Zhengwen2Activity.this, WritePingLunActivity.class);
                intent.putExtra("dongtai", "2");
                intent.putExtra("user_dynamic_id", userDynamicList.getUserDynamicId());//动态
                intent.putExtra("receive_user_id", zhengWenBean.getSendUserId());//人id
                intent.putExtra("receive_nick_name", zhengWenBean.getSendNickName());//人name
                intent.putExtra("comment_id", zhengWenBean.getCommentId());//评论id
                startActivityForResult(intent, 1315);

            }
        }

    };


    public void getShuliang(String dianzanshuliang, String pinglunshuliang) {
        this.dianzanshuliang = dianzanshuliang;
        this.pinglunshuliang = pinglunshuliang;
    }

    /**
     * Each setResult replaces the one before it. So when several flags are set, the like result
     * wins over the comment result, which wins over the report result. With no flag set, finish
     * runs without setting any result. Keep this logic in step with onKeyDown, which repeats it.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        if (isReport) {
            Intent ii = new Intent(Zhengwen2Activity.this, DongtaiFragment.class);
            ii.putExtra("report", "1");
            ii.putExtra("type", "jubao");
            setResult(RESULT_OK, ii);
        }
        if (isPing) {
            Intent ii = new Intent(Zhengwen2Activity.this, DongtaiFragment.class);
            ii.putExtra("pinglun", "1");
            ii.putExtra("num1", num1);
            ii.putExtra("type", "pinglun");

            setResult(RESULT_OK, ii);
        }
        if (isDian) {
            Intent ii = new Intent(Zhengwen2Activity.this, DongtaiFragment.class);
            ii.putExtra("dianzan", ssss);
            ii.putExtra("num", num);
            ii.putExtra("type", "dianzan");
            setResult(RESULT_OK, ii);
        }
        finish();
    }

    private boolean isReport = false;
    private boolean isPing = false;
    private boolean isDian = false;

    @OnClick({R.id.ll_pinglun_xia, R.id.ll_dianzan_xia, R.id.ll_jubao_xia})
    public void onClick(View view) {
        switch (view.getId()) {
        /*动态底部评论*/
            case R.id.ll_pinglun_xia:
                // Request code 1313 routes the returned result to the post-comment branch of
                // onActivityResult.
                Intent intent = new Intent(Zhengwen2Activity.this, WritePingLunActivity.class);
                intent.putExtra("user_dynamic_id", userDynamicList.getUserDynamicId());
                intent.putExtra("receive_user_id", userDynamicList.getUserId());
                intent.putExtra("dongtai", "1");
                startActivityForResult(intent, 1313);

                break;
        /*动态底部点赞*/
            case R.id.ll_dianzan_xia:

                // Toggle: status "0" sends "1", and any other status sends "0". userDynamicList
                // itself is only updated after the server accepts the change.
                if ("0".equals(userDynamicList.getAgreeStatus())) {
                    dianzan = "1";
                } else {
                    dianzan = "0";
                }
                askHttp(dianzan);
                break;
        /*动态底部举报*/
            case R.id.ll_jubao_xia:
                Intent ii = new Intent(Zhengwen2Activity.this, SheQuJuBaoActivity.class);
                ii.putExtra("user_dynamic_id", userDynamicList.getUserDynamicId());
                ii.putExtra("dongtai", "1");
                // Request code 1312 routes the result to the post-report branch of
                // onActivityResult.
                startActivityForResult(ii, 1312);

                break;
        }
    }


    /**
     * Builds a GET to the like endpoint carrying user id, post id and the wanted status, set to
     * use the network only. It queues the request with what = 1, so case 1 of httpListener handles
     * the reply.
     */
    private void askHttp(String agreeStatus) {
        int what = 1;
        request = NoHttp.createStringRequest("http://api.example:8000/service/community/add_user_dynamic_agree.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        // request was assigned just above, so this block runs unless createStringRequest returned
        // null.
        if (request != null) {
            paramMap.put("user_id", myApp.getUserInfo().getUserId());
            paramMap.put("user_dynamic_id", userDynamicList.getUserDynamicId());
            paramMap.put("agree_status", agreeStatus);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, what, request, httpListener, true, false);
        }
    }

    /**
     * num is the like count and ssss the resulting like status; both are returned when a like
     * changed. num1 is the comment count returned after commenting.
     */
    private int num;
    private int num1;
    private int pinglunnum;
    private String ssss;

    /**
     * Parses num12 as a decimal int and throws on text that isn't numeric. A successful like later
     * overwrites num from the post's stored count.
     */
    public void setNum12(String num12) {
        num = Integer.valueOf(num12);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 responses to non-HEAD requests are processed; anything else leaves the
            // screen unchanged. A body that isn't JSON leaves jsonResult null and sends case 1
            // into its else branch, inside a try whose catch prints any exception.
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            // 结果判断
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {

                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {

                    case 1:
                        try {
                            // The like counts as accepted only when error_code equals "00000".
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {

                                // The new count comes from the stored count and the old status.
                                // With count "5" and status "1", the first branch sets num to 4,
                                // ssss to "0" and status to "0". With status "0", the count
                                // becomes 6 and the status "1". isDian stays true from the first
                                // success on.
                                num = Integer.valueOf(userDynamicList.getBeAgreeCount());
                                isDian = true;//是否点过赞没有点过 为false
                                if (!userDynamicList.getAgreeStatus().equals("0")) {//判断当前状态，最开始是默认的0  点击后则为1
                                    ivDianzanXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_zan));
                                    tvDianzanXia.setTextColor(getResources().getColor(R.color.text_9e));
                                    tvDianzanXia.setText("点赞");
                                    ssss = "0";
                                    num = num - 1;
                                    zwAdapter.setDianZanNum(String.valueOf(num));
                                    userDynamicList.setBeAgreeCount(String.valueOf(num));
                                    userDynamicList.setAgreeStatus("0");

                                } else {
                                    ivDianzanXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_dian_zan));
                                    tvDianzanXia.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                                    tvDianzanXia.setText("已赞");
                                    ssss = "1";
                                    num = num + 1;
                                    userDynamicList.setBeAgreeCount(String.valueOf(num));
                                    zwAdapter.setDianZanNum(String.valueOf(num));
                                    userDynamicList.setAgreeStatus("1");
                                }

                                // Reloads the list so the adapter shows the new like count.
                                mvcHelper.refresh();
                            } else {
                                MyToast.show(Zhengwen2Activity.this, jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }


            }
        }

        // Failed requests change nothing, so the bar keeps its previous state.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };


    /**
     * Only RESULT_OK results are acted on; each case matches a request code used when launching a
     * screen above.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1312:
                    // The report screen must return data carrying "reportStatus"; a null data
                    // intent would throw here.
                    userDynamicList.setReportStatus(data.getStringExtra("reportStatus"));
                    ivJubaoXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked_inform));
                    tvJubaoXia.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                    isReport = true;
                    break;
                case 1313://动态评论
                    // Counts up from the stored post count, not from num1. A stored "3" gives 4,
                    // which is written back, so a second comment gives 5.
                    num1 = Integer.valueOf(userDynamicList.getBeCommentCount()) + 1;
                    ivPinglunXia.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked_pinglun));
                    tvPinglunXia.setTextColor(getResources().getColor(R.color.word_color_black));
                    zwAdapter.setPingLunNum(String.valueOf(num1));
                    mvcHelper.refresh();
                    userDynamicList.setBeCommentCount(String.valueOf(num1));
                    isPing = true;
                    break;
                case 1314://正文举报
                    // Reads the list again at pop, so the list must still hold the same comments
                    // it had when pinglunItemClick ran.
                    if (resultCode == RESULT_OK) {

                        zhengWenBean = zwAdapter.getData().getValue2().get(pop);
                        zhengWenBean.setCommentType("2");
                        mvcHelper.refresh();
                    }
                    break;
                case 1315://回复
                    if (resultCode == RESULT_OK) {
                        // A reply raises the post's comment count the same way the post-comment
                        // branch does. It also changes the comment type of the replied-to comment.
                        num1 = Integer.valueOf(userDynamicList.getBeCommentCount()) + 1;
                        zhengWenBean = zwAdapter.getData().getValue2().get(pop);
                        zhengWenBean.setCommentType("2");
                        zwAdapter.setPingLunNum(String.valueOf(num1));
                        userDynamicList.setBeCommentCount(String.valueOf(num1));
                        mvcHelper.refresh();
                        isPing = true;
                    }
                    break;
            }

        }


        // super is called for every result, including the request codes not handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Repeats onClick() for the hardware back key, with the same order of precedence among
     * results. Returning false after finish reports the key as unhandled; other keys, and back key
     * events that aren't ACTION_DOWN, go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isReport) {
                Intent ii = new Intent(Zhengwen2Activity.this, DongtaiFragment.class);
                ii.putExtra("report", "1");
                ii.putExtra("type", "jubao");
                setResult(RESULT_OK, ii);
            }
            if (isPing) {
                Intent ii = new Intent(Zhengwen2Activity.this, DongtaiFragment.class);
                ii.putExtra("pinglun", "1");
                ii.putExtra("num1", num1);
                ii.putExtra("type", "pinglun");
                setResult(RESULT_OK, ii);
            }
            if (isDian) {
                Intent ii = new Intent(Zhengwen2Activity.this, DongtaiFragment.class);
                ii.putExtra("dianzan", ssss);
                ii.putExtra("num", num);
                ii.putExtra("type", "dianzan");
                setResult(RESULT_OK, ii);
            }
            finish();
            return false;
        }


        return super.onKeyDown(keyCode, event);

    }


}
