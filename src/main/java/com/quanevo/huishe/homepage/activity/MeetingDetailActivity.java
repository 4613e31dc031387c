/*
 * Shows one vote's details and lets the user cast a yes or no vote on it. onCreate reads the title
 * and vote id from the intent, binds the views and sends the detail request. The detail request
 * and the vote request share one response callback, which tells them apart by request code: 1 for
 * details, 2 for voting. A successful detail response is parsed into infoBean and drawn by
 * askSuccessData. A successful vote does not refetch; instead askHttpSuccessVote adds one to the
 * counts held in infoBean and redraws the bar and labels after a one-second dialog.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.miririo.base.common.JsonUtil;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.homepage.been.VoteInfoListBean;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields marked BindView are filled by ButterKnife.bind in onCreate and stay null before that, so
 * no view may be touched earlier.
 */
public class MeetingDetailActivity extends BaseActivity {


    @BindView(R.id.tv_important)
    TextView tvImportant;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_haveSend)
    TextView tvHaveSend;
    @BindView(R.id.tv_haveVoteNum)
    TextView tvHaveVoteNum;
    @BindView(R.id.img_yes)
    ImageView imgYes;
    @BindView(R.id.tv_yesColumn)
    TextView tvYesColumn;
    @BindView(R.id.tv_noColumn)
    TextView tvNoColumn;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_yesNum)
    TextView tvYesNum;
    @BindView(R.id.tv_noNum)
    TextView tvNoNum;
    @BindView(R.id.tv_voteInfo)
    TextView tvVoteInfo;
    @BindView(R.id.tv_voteInfo_time)
    TextView tvVoteInfoTime;
    @BindView(R.id.ll_voteInfo)
    LinearLayout llVoteInfo;
    @BindView(R.id.ll_toupiao)
    LinearLayout ll_toupiao;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.wb_goods)
    WebView wbGoods;

    /**
     * Read from the intent extra named titel and shown centred in the top bar.
     */
    private String mTitel;
    /**
     * Sent as vote_id in both requests; it is taken once from the intent and never changed.
     */
    private String voteId;

    private MyApplication myApplication;//应用程序
    /**
     * Set by onClick just before askHttpVote, which sends it as vote_result, and read again by
     * askHttpSuccessVote to choose between the yes path and the no path.
     */
    private String dianzanType;//1代表赞成2代表反对
    /*解析json数据*/
    private VoteInfoListBean infoBean;//投票详情
    /**
     * The progress dialog shown while a vote is in flight; every response path dismisses it if it
     * is set.
     */
    private Dialog dialog;
    /**
     * The result dialog shown for one second after a successful vote.
     */
    private Dialog dialog2;

    @Override
    protected View getTopBar() {
        // Uses mTitel, which onCreate assigns from the intent before setContentView.
        return new T_Style_1_Factory.Builder(this)
                .setCenterString(mTitel)
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                })
                .build()
                .getTitleView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before anything else, since askHttpData sends voteId at the end of
        // onCreate.
        mTitel = getIntent().getStringExtra("titel");
        voteId = getIntent().getStringExtra("vote_id");
        setContentView(R.layout.activity_meeting_detail);
        // Fills the BindView fields. It must run after setContentView so the ids exist, and before
        // askHttpData, whose callback writes to these views.
        ButterKnife.bind(this);

        myApplication = MyApplication.getInstance();

        //请求网络数据
        askHttpData();


    }

    /**
     * Fetches the vote details for the current user; the reply arrives in onNetWorkResponse with
     * what equal to 1.
     */
    private void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();

        // Assumes getUserInfo returns a user, since getUserId is called on it directly.
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());//用户ID
        paramMap.put("vote_id", voteId);//投票id

        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 1, "http://appservice.example:8000/app//vote/user_vote_detail.do", paramMap, RequestMethod.GET, onNetWorkResponse);

    }


    /**
     * Sends the user's vote with dianzanType as the result, and request code 2 routes the reply to
     * the vote branch of the callback. The login identifier is sent only with this request, not
     * with the detail fetch.
     */
    private void askHttpVote() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());//用户ID
        paramMap.put("vote_id", voteId);//投票id
        paramMap.put("vote_result", dianzanType);//赞为1  反对为2
        paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());

        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 2, "http://appservice.example:8000/app//vote/user_vote.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }


    /**
     * A single callback serves both requests. The what argument is the request code given to
     * AddNetWorkStringRequest.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            // Left null when the body is not valid JSON. Both branches below then take their error
            // path without showing a toast.
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 1://会议决议详情

                    try {
                        // Success requires error_code to equal the fixed string compared here. If
                        // the key is absent, getString throws, and the catch below skips both
                        // branches.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            setViewType(4);
                            infoBean = JsonUtil.parseJson(jsonResult.getString("voteInfo"), VoteInfoListBean.class);//解析json数据
                            if (infoBean != null) {
                                // -1 is Activity.RESULT_OK, reported to whichever screen started
                                // this one for a result.
                                setResult(-1);
                                askSuccessData();
                            }

                        } else {
                            setViewType(3);
                            if (jsonResult != null) {
                                showToast(jsonResult.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 2://用户投票
                    try {
                        // On success the dialog is closed and the counts are updated locally from
                        // infoBean rather than refetched.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {//请求成功
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            askHttpSuccessVote();
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (jsonResult != null) {
                                showToast(jsonResult.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (dialog != null) {
                dialog.dismiss();
            }
            showToast("网络错误");
            setViewType(3);
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            if (dialog != null) {
                dialog.dismiss();
            }
            showToast("服务器异常");
            setViewType(3);
        }
    };


    /**
     * Draws infoBean into the views: the level badge, title, time range, status and the vote panel
     * for that status, then the HTML content and the counts. It must only run after infoBean is
     * set, because every line reads it.
     */
    private void askSuccessData() {
        //设置是否重要
        if ("2".equals(infoBean.getVoteLevel())) {
            tvImportant.setVisibility(View.VISIBLE);
            tvImportant.setText("重要");
        } else if ("3".equals(infoBean.getVoteLevel())) {
            tvImportant.setVisibility(View.VISIBLE);
            tvImportant.setText("非常重要");
        } else {
            tvImportant.setVisibility(View.GONE);
        }

        //设置标题/时间/状态
        tvTitle.setText(infoBean.getTitle());//标题

        // Either time that DataUtil.isSpecialEmpty flags is shown as three dashes; for example, a
        // missing end time gives 投票时间 <start> 至 ---.
        tvTime.setText("投票时间 "
                + (!DataUtil.isSpecialEmpty(infoBean.getStartTime()) ? infoBean.getStartTime() : "---")
                + " 至 "
                + (!DataUtil.isSpecialEmpty(infoBean.getEndTime()) ? infoBean.getEndTime() : "---"));//投票时间


        // Status 1 always hides the voting buttons. Status 2 shows them only when vote result is
        // 0. Status 3 and any other value are treated as finished, and the vote time appears only
        // when the user has voted.
        if ("1".equals(infoBean.getVoteStatus())) {
            tvStatus.setText("未开始");//状态
            tvStatus.setTextColor(getResources().getColor(R.color.message_content));//状态颜色
            llVoteInfo.setVisibility(View.VISIBLE);
            ll_toupiao.setVisibility(View.GONE);
            tvVoteInfo.setText("投票未开始");
            tvVoteInfoTime.setVisibility(View.INVISIBLE);
        } else if ("2".equals(infoBean.getVoteStatus())) {
            tvStatus.setText("进行中");//状态
            tvStatus.setTextColor(getResources().getColor(R.color.status_jinxingzhon));//状态颜色
            if ("0".equals(infoBean.getVoteResult())) {//未投票
                llVoteInfo.setVisibility(View.GONE);
                ll_toupiao.setVisibility(View.VISIBLE);
            } else if ("1".equals(infoBean.getVoteResult())) {//投赞成
                llVoteInfo.setVisibility(View.VISIBLE);
                ll_toupiao.setVisibility(View.GONE);
                tvVoteInfo.setText("我已投赞成票");
                // Keeps the first 16 characters of the update time. For a yyyy-MM-dd HH:mm:ss
                // value this drops the seconds, matching the format askHttpSuccessVote writes
                // after voting.
                tvVoteInfoTime.setText(infoBean.getUpdateTime().substring(0, 16));
            } else {//投反对票
                llVoteInfo.setVisibility(View.VISIBLE);
                ll_toupiao.setVisibility(View.GONE);
                tvVoteInfo.setText("我已投反对票");
                tvVoteInfoTime.setText(infoBean.getUpdateTime().substring(0, 16));
            }
        } else if ("3".equals(infoBean.getVoteStatus())) {
            tvStatus.setText("已通过");//状态
            tvStatus.setTextColor(getResources().getColor(R.color.status_yitongguo));//状态颜色
            if ("0".equals(infoBean.getVoteResult())) {//未投票
                llVoteInfo.setVisibility(View.VISIBLE);
                ll_toupiao.setVisibility(View.GONE);
                tvVoteInfo.setText("已超期，我未投票");
                tvVoteInfoTime.setVisibility(View.INVISIBLE);
            } else if ("1".equals(infoBean.getVoteResult())) {//投赞成
                llVoteInfo.setVisibility(View.VISIBLE);
                ll_toupiao.setVisibility(View.GONE);
                tvVoteInfo.setText("我已投赞成票");
                tvVoteInfoTime.setText(infoBean.getUpdateTime().substring(0, 16));
            } else {//投反对票
                llVoteInfo.setVisibility(View.VISIBLE);
                ll_toupiao.setVisibility(View.GONE);
                tvVoteInfo.setText("我已投反对票");
                tvVoteInfoTime.setText(infoBean.getUpdateTime().substring(0, 16));
            }
        } else {//未通过
            // Any status other than 1, 2 or 3 lands here, including null.
            tvStatus.setText("未通过");//状态
            tvStatus.setTextColor(getResources().getColor(R.color.status_weitongguo));//状态颜色
            if ("0".equals(infoBean.getVoteResult())) {//未投票
                llVoteInfo.setVisibility(View.VISIBLE);
                ll_toupiao.setVisibility(View.GONE);
                tvVoteInfo.setText("已超期，我未投票");
                tvVoteInfoTime.setVisibility(View.INVISIBLE);
            } else if ("1".equals(infoBean.getVoteResult())) {//投赞成
                llVoteInfo.setVisibility(View.VISIBLE);
                ll_toupiao.setVisibility(View.GONE);
                tvVoteInfo.setText("我已投赞成票");
                tvVoteInfoTime.setText(infoBean.getUpdateTime().substring(0, 16));
            } else {//投反对票
                llVoteInfo.setVisibility(View.VISIBLE);
                ll_toupiao.setVisibility(View.GONE);
                tvVoteInfo.setText("我已投反对票");
                tvVoteInfoTime.setText(infoBean.getUpdateTime().substring(0, 16));
            }
        }

        //设置内容
        wbGoods.getSettings().setDefaultTextEncodingName("UTF-8");
        String content = infoBean.getContent();//内容
        wbGoods.loadData(content, "text/html; charset=UTF-8", null);//显示html内容
        // Text zoom is a percentage, so 95 draws the content slightly smaller than the default.
        wbGoods.getSettings().setTextZoom(95);

        //设置投票人数
        tvHaveSend.setText("已送达" + infoBean.getDeliveredCount() + "人");//送达人数
        try {
            // Both counts arrive as strings. If either is non-numeric, the total and the bar are
            // skipped, but the raw strings are still written below. Example: agree 3 and oppose 1
            // gives 4人已投 and bars weighted 3 to 1.
            int num = Integer.parseInt(infoBean.getAgreeCount()) + Integer.parseInt(infoBean.getOpposeCount());
            tvHaveVoteNum.setText(String.valueOf(num) + "人已投");//总共已投人数
            //初始化投票栏
            initVote(Integer.parseInt(infoBean.getAgreeCount()), Integer.parseInt(infoBean.getOpposeCount()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Overwrites the numbers initVote just wrote with the raw strings from the bean, so they
        // appear even when parsing failed.
        tvYesNum.setText(infoBean.getAgreeCount());//赞成人数
        tvNoNum.setText(infoBean.getOpposeCount());//反对人数
    }

    /**
     * 设置投完票后的提示信息
     */
    private void askHttpSuccessVote() {

        // The counts come from infoBean as loaded before the vote, so each shown total is the
        // server value plus the user's own vote. Example: agree 4 and oppose 2 shows 7人已投 at once,
        // then a yes vote redraws the bar as 5 to 2 once the dialog closes.
        try {
            final int count1 = Integer.parseInt(infoBean.getAgreeCount());//赞成人数
            final int count2 = Integer.parseInt(infoBean.getOpposeCount());//反对人数
            int count = count1 + count2;
            tvHaveVoteNum.setText(String.valueOf(count + 1) + "人已投");

            //点赞
            if ("1".equals(dianzanType)) {
                // Shown for one second; the delayed Runnable dismisses it and then redraws the
                // panel.
                dialog2 = LoadingUtil.createLoadingDialog(this, "已投赞成票", 1, R.drawable.ic_grop_dianzan1, false);
                dialog2.show();
                // new Handler() binds to the looper of the calling thread, so the Runnable runs on
                // that thread 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        //赞
                        initVote(count1 + 1, count2);//赞count++
                        //赞成人数+1
                        tvYesNum.setText(String.valueOf(count1 + 1));

                        ll_toupiao.setVisibility(View.GONE);
                        llVoteInfo.setVisibility(View.VISIBLE);
                        tvVoteInfo.setText("我已投赞成票");
                        // The vote time shown is the device clock at display time, not a server
                        // value. It is formatted to match the first 16 characters of updateTime.
                        Date currentTime = new Date();//得到当前系统时间
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateString = formatter.format(currentTime);
                        tvVoteInfoTime.setText(dateString);
                    }
                }, 1000);

            }
            //反对
            else {
                // Every dianzanType other than 1 takes this no path.
                dialog2 = LoadingUtil.createLoadingDialog(this, "已投反对票", 1, R.drawable.ic_grop_dianzan2, false);
                dialog2.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        //反
                        initVote(count1, count2 + 1);//反对count++
                        //反对人数+1
                        tvNoNum.setText(String.valueOf(count2 + 1));

                        ll_toupiao.setVisibility(View.GONE);
                        llVoteInfo.setVisibility(View.VISIBLE);
                        tvVoteInfo.setText("我已投反对票");
                        Date currentTime = new Date();//得到当前系统时间
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateString = formatter.format(currentTime);
                        tvVoteInfoTime.setText(dateString);
                    }
                }, 1000);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }


    /**
     * Both buttons open a progress dialog, record the choice in dianzanType and send the vote. The
     * dialog is closed by whichever callback answers request 2.
     */
    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no://反对票
                dialog = LoadingUtil.createLoadingDialog(MeetingDetailActivity.this, "正在投票...", 0, 0, true);
                dialog.show();
                dianzanType = "2";
                askHttpVote();
                break;
            case R.id.tv_yes://赞成票
                dialog = LoadingUtil.createLoadingDialog(MeetingDetailActivity.this, "正在投票...", 0, 0, true);
                dialog.show();
                dianzanType = "1";
                askHttpVote();
                break;
        }
    }

    /**
     * 初始化投票柱状条
     */
    private void initVote(int yesNum, int noNum) {

        // The casts assume both columns sit in a LinearLayout, where their weights split the row
        // between yes and no.
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) tvYesColumn.getLayoutParams();
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) tvNoColumn.getLayoutParams();

        //赞成和反对都为0
        if (yesNum == 0 && noNum == 0) {
            lp1.weight = 1;
            lp2.weight = 1;
            tvYesColumn.setBackground(getBack(R.drawable.shape_vote_yes_column));//赞成柱状条
            tvNoColumn.setBackground(getBack(R.drawable.shape_vote_no_column));//反对柱状条

            tvYesColumn.setLayoutParams(lp1);
            tvNoColumn.setLayoutParams(lp2);
        }

        //赞成为0  反对大于0
        else if (yesNum == 0 && noNum > 0) {
            lp1.weight = 0;
            lp2.weight = 1;
            tvYesColumn.setBackground(getBack(R.drawable.shape_vote_yes_column));//赞成柱状条
            tvNoColumn.setBackground(getBack(R.drawable.shape_vote_allno_column));//反对柱状条

            tvYesColumn.setLayoutParams(lp1);
            tvNoColumn.setLayoutParams(lp2);
        }

        //赞成大于0 反对为0
        else if (yesNum > 0 && noNum == 0) {
            lp1.weight = 1;
            lp2.weight = 0;
            tvYesColumn.setBackground(getBack(R.drawable.shape_vote_allyes_column));//赞成柱状条
            tvNoColumn.setBackground(getBack(R.drawable.shape_vote_allno_column));//反对柱状条

            tvYesColumn.setLayoutParams(lp1);
            tvNoColumn.setLayoutParams(lp2);
        }

        //正常赞成与反对
        else {
            // Otherwise the weights are the raw counts. For example, 3 yes and 1 no give the yes
            // column three quarters of the space the two columns share.
            lp1.weight = yesNum;
            lp2.weight = noNum;
            tvYesColumn.setBackground(getBack(R.drawable.shape_vote_yes_column));//赞成柱状条
            tvNoColumn.setBackground(getBack(R.drawable.shape_vote_no_column));//反对柱状条

            tvYesColumn.setLayoutParams(lp1);
            tvNoColumn.setLayoutParams(lp2);
        }

        // Also updates the number labels, so callers that pass adjusted counts keep the labels in
        // step with the bars.
        tvYesNum.setText("" + yesNum);//设置赞成人数
        tvNoNum.setText("" + noNum);//设置反对人数
    }

    @SuppressWarnings("deprecation")
    private Drawable getBack(@DrawableRes int id) {
        return getResources().getDrawable(id);
    }

    //重新加载
    @Override
    protected void reLoad() {
        // Reload hook from BaseActivity. It waits 800 ms before re-sending the detail request,
        // whose callback redraws everything on success.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                askHttpData();
            }
        }, 800); //延时800毫秒

    }
}
