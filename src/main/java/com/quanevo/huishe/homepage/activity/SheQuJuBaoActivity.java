/*
 * Shows a fixed list of report reasons that can each be toggled, enables the submit button once
 * any reason is checked, and sends the checked reasons with ids from the launching intent to the
 * server. onCreate reads the intent extras and picks which report_type value applies, then
 * initView and initData prepare the screen. A submit click shows a loading dialog and calls
 * askHttp one second later. The response listener swaps the loading dialog for a success dialog,
 * sets a result for the caller and finishes after another second, or on error just dismisses the
 * dialogs.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.activity.Zhengwen2Activity;
import com.quanevo.huishe.community.fragment.DongtaiFragment;
import com.quanevo.huishe.homepage.adapter.InformAdapter;
import com.quanevo.huishe.homepage.bean.InformInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SheQuJuBaoActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_inform)
    ListView rvInform;
    @BindView(R.id.btn_jubao)
    TextView btnJubao;

    private boolean haveChecked = false;
    private List<InformInfo> mList = new ArrayList<>();
    /**
     * initData turns each label into one InformInfo in this order, so list positions match array
     * indices.
     */
    private String[] informName = {"色情低俗", "广告骚扰", "政治敏感", "谣言", "欺诈骗钱", "违法(暴力恐怖,违禁品等)"};
    private InformAdapter adapter;
    private MyApplication myApp;
    /**
     * ss holds the dynamic id; shuzi gets "1" or "2" from the dongtai extra, and swww is set to
     * "1" for any other value, including a missing extra.
     */
    private String ss;
    private String shuzi;
    private String swww;

    private Dialog dialog;
    private Dialog dialog1;
    private String isWhere;
    private String strUTF8="";
    private String comment_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheiqu_jubao);
        ButterKnife.bind(this);
        myApp = ((MyApplication) getApplication());
        // Any of these extras may be absent, in which case the field is null and is put into the
        // request map as is.
        ss = getIntent().getStringExtra("user_dynamic_id");
        isWhere=getIntent().getStringExtra("dongtai");
        comment_id=getIntent().getStringExtra("comment_id");
        // Trace: dongtai "2" gives shuzi "2" and leaves swww null; dongtai "3" or no extra gives
        // swww "1" and leaves shuzi null.
        if("1".equals(isWhere)){
            shuzi="1";
        }else if("2".equals(isWhere)){
            shuzi="2";
        }else {
            swww="1";
        }

        // initView disables the button before initData attaches the list, so nothing can be
        // submitted until a reason is checked.
        initView();
        initData();
    }

    private void initData() {
        for (String s :informName) {
            InformInfo inform = new InformInfo();
            inform.setChecked(false);
            inform.setInFormName(s);
            mList.add(inform);
        }
        adapter = new InformAdapter(this, mList);
        rvInform.setAdapter(adapter);
        rvInform.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped item flips, so several reasons can be checked at the same time.
                mList.get(position).setChecked(!mList.get(position).isChecked());
                panduan(position);
                // The adapter redraws from mList, so the check marks on screen follow the model
                // change.
                adapter.notifyDataSetChanged();
            }
        });
    }

    // Enables the report button only while at least one reason is checked
    private void panduan(int pop) {
        // The loop enables the button and stops at the first checked item; if no item is checked,
        // every pass disables it, and the button ends disabled.
        for (int i = 0; i <mList.size() ; i++) {
            if(mList.get(i).isChecked()){
                btnJubao.setBackground(getResources().getDrawable(R.drawable.bg_btn_dianzan_jubao));
                btnJubao.setEnabled(true);
                break;
            }else {
                btnJubao.setBackground(getResources().getDrawable(R.drawable.bg_btn_dianzan_jubao_no));
                btnJubao.setEnabled(false);
            }
        }
    }

    private void initView() {
        btnJubao.setEnabled(false);
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("举报");
    }

    @OnClick({R.id.iv_back_button, R.id.btn_jubao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button:
                finish();
                break;
            case R.id.btn_jubao:
                final StringBuffer sb;
                // The dialog appears at once, so the user sees progress during the one-second wait
                // before the request.
                dialog=LoadingUtil.createLoadingDialog(SheQuJuBaoActivity.this,"正在提交...",0,0,true);
                dialog.show();
                 sb = new StringBuffer();
                // Checked labels are joined in list order, each followed by ';', so checked labels
                // a and b give "a;b;".
                for(InformInfo i:mList){
                    if(i.isChecked()){
                        sb.append(i.getInFormName()).append(";");
                    }
                }
                try {
                    // The encoded text is kept in strUTF8, while askHttp receives the raw text
                    // from sb.
                    strUTF8 = URLEncoder.encode(sb.toString(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // sb is final so that the Runnable can read it; the Handler is created on the UI
                // thread, so askHttp runs there after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        askHttp(sb.toString());
                    }
                }, 1000);


                break;
        }
    }

    private Request<String> request;
    private void askHttp(String s) {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/to_dynamic_report.do", RequestMethod.GET);
        // ONLY_REQUEST_NETWORK makes every submission reach the server instead of being answered
        // from a cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // isWhere "3" sends swww, which is "1"; isWhere "1" or "2" sends shuzi, which holds
            // the same digit.
            if("3".equals(isWhere)){
                map.put("report_type", swww);
            }else {
                map.put("report_type", shuzi);
            }
            map.put("report_user_id", myApp.getUserInfo().getUserId()); // 举报人ID
            map.put("user_dynamic_id", ss); // 文章id
            map.put("comment_id", comment_id); // 评论id
            map.put("report_content", s); // 举报内容
            DataUtil.requestDateContrl(map, request);
            // The what value 1 routes this response to case 1 in httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // 请求成功
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // A body that isn't JSON leaves jsonResult null, which sends control to
                        // the else branch below.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                if (jsonResult != null
                                        && jsonResult.getString("error_code").equals("00000")) {
                                    if(dialog!=null){
                                    dialog.dismiss();}
                                    dialog1=LoadingUtil.createLoadingDialog(SheQuJuBaoActivity.this,"举报成功",1,0,false);
                                    dialog1.show();
                                    // The result code -1 equals Activity.RESULT_OK. Since shuzi is
                                    // "1" or "2" only when isWhere is "1" or "2", at most one of
                                    // these three branches sets the result, and only the "1" case
                                    // adds reportStatus.
                                    if("1".equals(shuzi)){  //用来给文章赋值，判断是否已举报
                                        Intent i=new Intent(SheQuJuBaoActivity.this, Zhengwen2Activity.class);
                                        i.putExtra("reportStatus","1");
                                        setResult(-1,i);
                                    }else if("2".equals(shuzi)){  //用来给文章赋值
                                        Intent i=new Intent(SheQuJuBaoActivity.this, Zhengwen2Activity.class);
                                        setResult(-1,i);
                                    }
                                    if("3".equals(isWhere)){  //用来给评论赋值
                                        Intent i=new Intent(SheQuJuBaoActivity.this, DongtaiFragment.class);
                                        setResult(-1,i);
                                    }
                                    // The success dialog stays for one second, and finishing the
                                    // activity then delivers the result that was set above.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(dialog1!=null) {
                                                dialog1.dismiss();
                                                finish();
                                            }
                                        }
                                    }, 1000);
                                } else {
                                    if(dialog!=null){
                                        dialog.dismiss();}
                                    MyToast.show(SheQuJuBaoActivity.this, jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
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
        public void onFailed(int what, String url, Object tag, Exception exception,
                             int responseCode, long networkMillis) {
            // On a network failure both dialogs are closed, but the activity stays open with the
            // button still enabled, so the user can submit again.
            if(dialog!=null){
                dialog.dismiss();}
            if(dialog1!=null){
                dialog1.dismiss();}

        }
    };



}
