/*
 * Lets the user choose and order a set of modules. The full module list arrives as an intent
 * extra, and init2List splits it into a used list (useStatus and isSelected both "1") and a
 * not-used list, each shown in its own swipe-menu RecyclerView. Tapping an item's image flips its
 * isSelected in allList and rebuilds both lists, and long-press drags reorder used and allList
 * together. The right-hand button sends the ordered used module ids to the server, and on success
 * a one-second timer closes the activity.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.other.MyCountDownTimer;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.adapter.NotUsedAppAdapter;
import com.quanevo.huishe.homepage.adapter.UsedAppAdapter;
import com.quanevo.huishe.homepage.bean.UserModuleInfo;
import com.quanevo.huishe.homepage.view.ListViewDecoration;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :添加应用1
 */

public class APPManageActivity1 extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.recycler_used)
    SwipeMenuRecyclerView recyclerUsed;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recycler_notUsed)
    SwipeMenuRecyclerView recyclerNotUsed;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    /**
     * Full module list from the "now_used" extra. init2List re-reads it, so selection changes and
     * drag order must be written here first or a rebuild loses them.
     */
    private List<UserModuleInfo> allList;
    private List<UserModuleInfo> used = new ArrayList<>();
    private List<UserModuleInfo> notused = new ArrayList<>();
    private UsedAppAdapter usedAppAdapter;
    private NotUsedAppAdapter notUsedAppAdapter;
    /**
     * Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
     * attached to two RecyclerViews.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManager1;
    //请求
    private MyApplication mp;
    private Request<String> request;
    private OnItemMoveListener onItemMoveListener=new OnItemMoveListener() {
        // Accepts each long-press drag step in the used list by returning true. allList also holds
        // the not-used modules, so the indices of the dragged items there are found with indexOf
        // instead of reusing the used positions. For example, used [A,B] inside allList [X,A,Y,B]
        // swaps allList indices 1 and 3 while used swaps 0 and 1.
        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // The swap is applied to allList as well, so a later init2List() keeps the dragged order.
            Collections.swap(allList, allList.indexOf(used.get(fromPosition)), allList.indexOf(used.get(toPosition)));
            Collections.swap(used, fromPosition, toPosition);
            usedAppAdapter.notifyItemMoved(fromPosition,toPosition);

            Log.e("1111","all"+used.get(0).getModuleName()+used.get(1).getModuleName());
            return true;
        }

        @Override
        public void onItemDismiss(int position) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_use);
        // The view fields are filled here, so this call must come before initView, which
        // dereferences them.
        ButterKnife.bind(this);
        mp = (MyApplication) getApplication();
        allList= (List<UserModuleInfo>) getIntent().getSerializableExtra("now_used");
        // The lists are split before initView creates the adapters, so the first layout already
        // shows both lists.
        init2List();
        initView();
    }

    /**
     * Rebuilds used and notused from allList, and used keeps allList's order. A null allList
     * leaves both lists as they were. Only useStatus "1" together with isSelected "1" counts as
     * used; every other combination lands in notused, which mySortByUseStatus then reorders.
     */
    private void init2List() {
        if (allList!=null){
            if (used!=null){
                used.clear();
            }
            if (notused!=null){
                notused.clear();
            }
            for (UserModuleInfo hi :  allList){
                if (hi.getUseStatus().equals("1")&&hi.getIsSelected().equals("0")) {//未启用
                    notused.add(hi);
                }else if (hi.getUseStatus().equals("1")&&hi.getIsSelected().equals("1")){
                    used.add(hi);
                }else {//未启用
                    notused.add(hi);
                }
            }
            //未启用按照启用与未启用再排序一次
            mySortByUseStatus(notused);

        }
    }

    /**
     * Moves entries with useStatus "1" ahead of the rest. Each one is inserted at index 0, so
     * their order among themselves is reversed while the others keep theirs: [A(1), B(0), C(1)]
     * becomes [C, A, B]. The parameter shadows the field and is the same list when called from
     * init2List, so the result is built in tempList first; clearing this.notused earlier would
     * empty the input.
     */
    private void mySortByUseStatus(List<UserModuleInfo> notused) {
        List<UserModuleInfo> tempList = new ArrayList<>();
        for(UserModuleInfo s:notused){
            if(s.getUseStatus().equals("1")){
                tempList.add(0, s);//启用放前面
            } else {
                tempList.add(s);
            }
        }
        this.notused.clear();
        this.notused.addAll(tempList);
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("添加应用");
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setTextColor(getResources().getColor(R.color.word_color_black));
        tvButtonRight.setText("完成");

        mLinearLayoutManager=new LinearLayoutManager(this);
        recyclerUsed.setLayoutManager(mLinearLayoutManager);
        recyclerUsed.setHasFixedSize(true);
        recyclerUsed.setItemAnimator(new DefaultItemAnimator());
        recyclerUsed.addItemDecoration(new ListViewDecoration());

        mLinearLayoutManager1=new LinearLayoutManager(this);
        recyclerNotUsed.setLayoutManager(mLinearLayoutManager1);
        recyclerNotUsed.setHasFixedSize(true);
        recyclerNotUsed.setItemAnimator(new DefaultItemAnimator());
        recyclerNotUsed.addItemDecoration(new ListViewDecoration());

        // The adapters receive the used and notused list objects themselves, and init2List refills
        // those same objects, which is why the click handlers only call notifyDataSetChanged.
        usedAppAdapter = new UsedAppAdapter(this, used);
        recyclerUsed.setAdapter(usedAppAdapter);
        notUsedAppAdapter = new NotUsedAppAdapter(this, notused);
        recyclerNotUsed.setAdapter(notUsedAppAdapter);

        //长按拖拽排序
        recyclerUsed.setLongPressDragEnabled(true);
        recyclerUsed.setOnItemMoveListener(onItemMoveListener);

        //已使用添加减号监听
        usedAppAdapter.setmListener(new UsedAppAdapter.OnViewClickListener() {
            @Override
            public void imgClick(int position) {
                // The match is by module name, so every allList entry with that name is
                // deselected, not only this object.
                UserModuleInfo info=used.get(position);
                Log.e("1111",info.getModuleName());
                for (UserModuleInfo ff:allList){
                    if (ff.getModuleName().equals(info.getModuleName())){
                        ff.setIsSelected("0");
                    }
                }
                //重新初始化列表
                init2List();
                //刷新适配
                usedAppAdapter.notifyDataSetChanged();
                notUsedAppAdapter.notifyDataSetChanged();

            }
        });

        //未使用添加加号监听
        notUsedAppAdapter.setmListener(new NotUsedAppAdapter.OnViewClickListener() {
            @Override
            public void imgClick(int position) {
                // This uses the same name match as the used-list handler but sets isSelected to
                // "1". After init2List, the module appears in used at the place its allList
                // position gives it, not at the end.
                UserModuleInfo info=notused.get(position);
                Log.e("1111","=="+info.getModuleName());
                for (UserModuleInfo ff:allList){
                    if (ff.getModuleName().equals(info.getModuleName())){
                        ff.setIsSelected("1");
                    }
                }
                //重新初始化列表
                init2List();
                //刷新适配
                usedAppAdapter.notifyDataSetChanged();
                notUsedAppAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick({ R.id.iv_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button:
                finish();
                break;
            case R.id.tv_button_right:
                // The loading dialog stays open until the success or error branch of httpListener,
                // or onFailed, dismisses it.
                dialog = LoadingUtil.createLoadingDialog(this, "正在保存...", 0, 0, true);
                dialog.show();
                postUserMode();
                break;
        }
    }

    /**
     * Joins the homeModuleIds of the used modules in display order, with ";" after each one
     * including the last: ids 3 and 7 give "3;7;", and an empty used list gives "". Because drags
     * reorder used, the ids are sent in the dragged order.
     */
    private String getSelectModule() {
        StringBuffer sb=new StringBuffer("");
        for (UserModuleInfo s:used){
            sb.append(s.getHomeModuleId()).append(";");
        }
        return sb.toString();
    }


    /**
     * Sends a GET that only goes to the network, carrying the user id and the selected ids. The
     * what value 0 ties the response to case 0 in httpListener.
     */
    private void postUserMode() {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/home/update_user_home_module.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            //封装参数
            paramMap.put("user_id", mp.getUserInfo().getUserId());
            paramMap.put("select_module_ids", getSelectModule());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            JSONObject jsonResult = null;
            // Only a 200 response to a non-HEAD request is parsed. If the body is not valid JSON,
            // jsonResult stays null and the else branch below shows the data-error toast with no
            // detail.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {// 服务器响应码。
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // An error_code of "00000" marks success. A missing error_code or
                            // error key throws JSONException, which the catch turns into a
                            // parse-error toast after dismissing the loading dialog.
                            if (jsonResult != null && (jsonResult.getString("error_code").equals("00000"))) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                dialog1 = LoadingUtil.createLoadingDialog(APPManageActivity1.this, "保存成功", 1, R.drawable.ic_sure, false);
                                dialog1.show();
                                // TimeCount(1000, 1000) runs for one second in total; the success
                                // dialog stays visible until onFinish closes the activity.
                                timeCount = new TimeCount(1000, 1000);
                                timeCount.start();
                            } else {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                MyToast.show(APPManageActivity1.this, "数据错误" + (jsonResult != null ? jsonResult.getString("error") : ""));
                            }
                        } catch (JSONException e) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            MyToast.show(APPManageActivity1.this, "解析异常" + e);
                            e.printStackTrace();
                        }
                        break;
                }

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The failure toast and the dialog dismissal happen for every failed request.
            MyToast.show(APPManageActivity1.this, "保存失败");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    //网络请求对话框
    private Dialog dialog;
    /**
     * Success dialog, kept as a field so TimeCount.onFinish can dismiss it.
     */
    private Dialog dialog1;
    private TimeCount timeCount;

    //等待对话框个关闭计时器
    class TimeCount extends MyCountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Closes the activity, then dismisses the success dialog that stayed up for the
            // countdown.
            finish();
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        }
    }
}
