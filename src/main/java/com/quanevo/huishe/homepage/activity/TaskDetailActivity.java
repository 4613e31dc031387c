/*
 * Shows one task's details, lets the user cancel a pending task or rate a completed one, and
 * reacts to the server's replies. onCreate binds the views, reads the task id from the launching
 * intent and requests the details. All three requests share one onNetWorkResponse listener, which
 * tells the replies apart by their what code: 0 for details, 1 for cancel, 2 for evaluate. A good
 * detail reply fills dataBean, and askHttpSuccess renders it. That method uses the handle and
 * comment statuses to decide whether the submit button and rating row are shown. The submit
 * button's onClick reads the same status to choose between cancelling and rating. Each action sits
 * behind a confirmation dialog and then a loading dialog.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.quanevo.huishe.common.ImageLoader2;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.community.view.MyListView;
import com.quanevo.huishe.homepage.adapter.TaskAdapter;
import com.quanevo.huishe.homepage.adapter.TaskDetailAdapter;
import com.quanevo.huishe.homepage.been.TaskInfoListBean;
import com.quanevo.huishe.homepage.common.RatingBar;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;
import com.quanevo.huishe.store.activity.Photo2Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务详情界面
 */

public class TaskDetailActivity extends BaseActivity {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_toAdd)
    MyListView myListView;
    @BindView(R.id.rb_evaluate)
    RatingBar rbEvaluate;
    @BindView(R.id.tv_evaIntro)
    TextView tvEvaIntro;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created anew on every successful detail reply, so a reload after rating replaces the
     * previous list adapter.
     */
    private TaskDetailAdapter adapter;
    /**
     * Set only from a detail reply whose taskInfo parses to a non-null bean. askHttpSuccess and
     * onClick both read it.
     */
    private TaskInfoListBean dataBean;
    /**
     * Loading dialog shown while a cancel or evaluate request runs. Every success, error and
     * failure path dismisses it.
     */
    private Dialog dialog;
    /**
     * Result dialog shown for one second after a successful cancel or evaluation.
     */
    private Dialog dialog2;
    /**
     * Ids of the three image slots. Its length caps how many task images get an ImageView.
     */
    private int[] imgs = {R.id.iv_image_pick1, R.id.iv_image_pick2, R.id.iv_image_pick3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind looks up the ids in it. Binding must
        // also come before the request, because the reply writes into the bound views.
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);
        // getStringExtra returns null when the intent has no task_id extra. That null replaces the
        // field's initial value and is sent as the parameter.
        taskId = getIntent().getStringExtra("task_id");
        askHttpData();
    }

    private String taskId = "";

    /**
     * Sends request code 0, whose reply is handled by the first case of onNetWorkResponse.
     */
    private void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("task_id", taskId);
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 0,
                "http://api.example:8000/app//task/get_task_detail.do",
                paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * Sends request code 1. Besides the task id, it sends the current user's id and login
     * identifier, read from the application-wide user info.
     */
    private void askHttpCancel() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("task_id", taskId);
        paramMap.put("user_id", MyApplication.getInstance().getUserInfo().getUserId());
        paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 1,
                "http://api.example:8000/app//task/cancle_task.do",
                paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    private void askHttpCommitTaskEvaluate() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("task_id", taskId);
        // The int cast drops any fraction, so a rating of 3.5 is sent as "3".
        paramMap.put("comment_grade", String.valueOf((int) rbEvaluate.getRating()));
        paramMap.put("user_id", MyApplication.getInstance().getUserInfo().getUserId());
        paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 2,
                "http://api.example:8000/app//task/commit_task_evaluate.do",
                paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * A single listener serves all three requests. The what value is the code each ask method
     * passed in, and it selects the case below.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            // If the body is not valid JSON, the exception is only printed and jsonResult stays
            // null. Each case then takes its error branch but shows no server message.
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0://获取任务详情
                    try {
                        // The screen is rendered only when error_code matches the expected value
                        // and taskInfo parses into a bean. A bean that parses to null leaves the
                        // screen unchanged.
                        if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
                            dataBean = JsonUtil.parseJson(jsonResult.getString("taskInfo"), TaskInfoListBean.class);
                            if (null != dataBean) {
                                setViewType(4);
                                askHttpSuccess();
                            }
                        } else {
                            if (null != jsonResult) {
                                showToast(jsonResult.getString("error"));
                            }
                            // Any other detail reply shows the server's error text, when there is
                            // one, and switches to view type 3, the same type the failure
                            // callbacks use.
                            setViewType(3);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1://取消任务
                    try {
                        if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            dialog2 = LoadingUtil.createLoadingDialog(TaskDetailActivity.this, "取消成功", 1,
                                    R.drawable.ic_sure, false);
                            dialog2.show();
                            // After one second the result dialog closes, and the activity finishes
                            // with RESULT_OK for whoever started it for a result.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (dialog2 != null) {
                                        dialog2.dismiss();
                                    }
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }, 1000);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (null != jsonResult) {
                                showToast(jsonResult.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 2://评价
                    try {
                        if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            dialog2 = LoadingUtil.createLoadingDialog(TaskDetailActivity.this, "评价成功", 1,
                                    R.drawable.ic_sure, false);
                            dialog2.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (dialog2 != null) {
                                        dialog2.dismiss();
                                    }
                                    // Reloads the details so the screen re-renders from the
                                    // server's updated comment status and shows the locked rating.
                                    askHttpData();
                                }
                            }, 1000);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (null != jsonResult) {
                                showToast(jsonResult.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

               default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long
                networkMillis) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Only a failed detail load changes the view type. A failed cancel or rating leaves
            // the loaded details on screen.
            if (what == 0) {
                setViewType(3);
            }
            showToast("网络错误");
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (what == 0) {
                setViewType(3);
            }
            showToast("服务器异常");
        }
    };

    @Override
    protected View getTopBar() {
        // Title bar whose left button closes the activity.
        return new T_Style_1_Factory.Builder(this)
                .setCenterString("任务详情")
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                }).build().getTitleView();
    }

    @Override
    protected void reLoad() {
    }

    private void initGridView() {

    }

    /**
     * URL list handed to Photo2Activity when an image is tapped. It is cleared on each render and
     * shared by all the image click listeners.
     */
    private ArrayList<String> picList = new ArrayList<>();

    private void initImageIcon() {
        // 重新加载详情时避免图片列表重复
        picList.clear();
        if (dataBean.getTaskImages() != null) {
            String[] url = dataBean.getTaskImages().split(";");
            // Skips the images when the first split piece is empty, so a blank image field shows
            // no slots.
            if (null != url && url.length > 0 && !DataUtil.isEmpty(url[0])) {
                for (int i = 0; i < url.length; i++) {
                    picList.add(url[i]);
                    // 最多显示三张图片
                    if (i == 3) {
                        break;
                    }
                    ImageView imageView = (ImageView) findViewById(imgs[i]);
                    // Only the slots that receive an image are made visible here. This code never
                    // changes the other slots.
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().with1(this, url[i], imageView);
                    // Copied into a final local so each listener opens the viewer at its own image
                    // index.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TaskDetailActivity.this, Photo2Activity.class);
                            intent.putExtra("ID", finalI);
                            intent.putStringArrayListExtra("url", picList);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    private void askHttpSuccess() {
        //任务基本信息
        initImageIcon();
        ImageLoader2.getInstance().withCircle(this, dataBean.getUserImage(), imgIcon);
        tvName.setText(dataBean.getNickName());
        // Status label: "1" reads pending, "2" in progress, "3" done and "4" cancelled. The first
        // two share one background and the last two another. Any other value leaves the label as
        // it was.
        if ("1".equals(dataBean.getHandleStatus())) {
            tvStatus.setText("待处理");
            tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_property_daichuli));
        } else if ("2".equals(dataBean.getHandleStatus())) {
            tvStatus.setText("处理中");
            tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_property_daichuli));
        } else if ("3".equals(dataBean.getHandleStatus())) {
            tvStatus.setText("已完成");
            tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_property_ok));
        } else if ("4".equals(dataBean.getHandleStatus())) {
            tvStatus.setText("已取消");
            tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_property_ok));
        }
        tvTime.setText(dataBean.getCreateTime());
        tvContent.setText(dataBean.getTaskContent());
        adapter = new TaskDetailAdapter(this, dataBean.getTaskProgressInfoList());
        // List styling is applied before the adapter holding the task progress entries is
        // attached.
        setListView();
        myListView.setAdapter(adapter);
        // Footer state: "1" shows the cancel button and "2" hides both the button and the rating
        // row. For "3", comment status "0" shows an editable rating with the submit button, and
        // any other value shows the stored grade locked. Any other handle status hides both.
        if ("1".equals(dataBean.getHandleStatus())) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setText("取消任务");
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.cancel_task));
            llEvaluate.setVisibility(View.GONE);
        } else if ("2".equals(dataBean.getHandleStatus())) {
            tvSubmit.setVisibility(View.GONE);
            llEvaluate.setVisibility(View.GONE);
        } else if ("3".equals(dataBean.getHandleStatus())) {
            if ("0".equals(dataBean.getCommentStatus())) {
                tvSubmit.setVisibility(View.VISIBLE);
                llEvaluate.setVisibility(View.VISIBLE);
                rbEvaluate.setClickable(true);
                tvEvaIntro.setText("给他们的服务评分，评分后将不能修改");
            } else {
                llEvaluate.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.GONE);
                // A grade that is not a number is printed and skipped, so the stars keep their
                // current value while the row is still locked.
                try {
                    rbEvaluate.setStar(Integer.parseInt(dataBean.getCommentGrade()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                rbEvaluate.setClickable(false);
                tvEvaIntro.setText("评价完成");
            }
        } else {
            llEvaluate.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        }
    }

    private void initTaskItem() {
        new TaskAdapter(this, null);
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // Only statuses "1" and "3" act on a tap. For any other status the tap does nothing.
        if ("1".equals(dataBean.getHandleStatus())) {
            final MyAlertDialog dialog1 = new MyAlertDialog(TaskDetailActivity.this).builder("0.85")
                    .setMsg("确定要取消任务吗？")
                    .setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
            dialog1.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the positive choice opens the loading dialog and sends the cancel
                    // request. The cancel reply's handler closes that dialog.
                    dialog = LoadingUtil.createLoadingDialog(TaskDetailActivity.this, "正在取消...", 0, 0, true);
                    dialog.show();
                    askHttpCancel();
                }
            });
            dialog1.show();
            dialog1.setCancelable(true);
        } else if ("3".equals(dataBean.getHandleStatus())) {
            final MyAlertDialog dialog1 = new MyAlertDialog(TaskDetailActivity.this).builder("0.85")
                    .setMsg("确定要评价任务吗？")
                    .setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
            dialog1.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rating sent is read from rbEvaluate when the request is built, after the
                    // user confirms.
                    dialog = LoadingUtil.createLoadingDialog(TaskDetailActivity.this, "正在评价...", 0, 0, true);
                    dialog.show();
                    askHttpCommitTaskEvaluate();
                }
            });
            dialog1.show();
            dialog1.setCancelable(true);
        }
    }

    /**
     * 设置列表样式
     */
    protected void setListView() {
        // Removes focus, dividers, the press highlight and the scrollbar from the embedded task
        // progress list.
        this.myListView.setFocusable(false);
        this.myListView.setDividerHeight(0);
        this.myListView.setSelector(android.R.color.transparent);
        myListView.setVerticalScrollBarEnabled(false);
    }
}
