/*
 * Shows the household's usable points and lets the user pick one or both of two garbage-bag types
 * to claim with points. On create it fetches the household info as request 1. That response sets
 * the per-bag point cost and uses each type's flag to decide whether that row can be selected. Row
 * taps toggle chuyuType and otherType and recompute zonJifen; the confirm button validates the
 * choice and sends request 2 with both flags and the cost. One listener handles both requests by
 * their what code, and after a successful conversion it updates the rows and the local points once
 * a one-second delay has passed.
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

import com.miririo.base.TitleFactory.T_Style_2_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_2_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.miririo.base.common.JsonUtil;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.homepage.been.HouseInfoBean;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区垃圾袋申请页面
 */

public class NewGrabageBagActivity extends BaseActivity {

    @BindView(R.id.tv_keyong_jifen)
    TextView tvKeyongJifen;
    @BindView(R.id.tv_grabage_chuyu)
    TextView tvGrabageChuyu;
    @BindView(R.id.iv_chuyu)
    ImageView ivChuyu;
    @BindView(R.id.ll_chuyu)
    LinearLayout llChuyu;
    @BindView(R.id.tv_grabage_qita)
    TextView tvGrabageQita;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tev_jifen_fonfirm)
    TextView tevJifenFonfirm;
    /**
     * Taken from the application singleton; it supplies the house, user and login ids sent with
     * both requests.
     */
    private MyApplication myApplication;
    /**
     * Marks whether each bag type is selected. The click handler flips these flags, and the submit
     * path sends them as 1 or 0.
     */
    private boolean chuyuType = false;
    private boolean otherType = false;
    /**
     * dialog is the progress dialog shown while submitting. dialog2 is the result dialog, closed
     * one second after a successful conversion.
     */
    private Dialog dialog,dialog2;
    /**
     * Set by the request 1 response and null until then. The submit checks and the post-success
     * update both read it.
     */
    private HouseInfoBean houseInfoBean;
    /**
     * jifen is the point cost of one bag. zonJifen is the cost of the current selection, always 0,
     * jifen or jifen*2.
     */
    private int jifen;
    private int zonJifen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_grabage_bag);
        ButterKnife.bind(this);
        myApplication = MyApplication.getInstance();
        initView();
        // The request is sent after the views are bound, because its listener writes to them when
        // the reply arrives.
        askHttpData();
    }

    private void initView() {
        // This runs after ButterKnife.bind, because attaching a click listener makes a view
        // clickable again. It keeps the confirm button inert until request 1 returns the per-bag
        // cost.
        tevJifenFonfirm.setClickable(false);
    }
    /**
     *
     * 加载页面的数据
     */
    private void askHttpData(){
        Map<String, String> paramMap = new HashMap<>();
        // The three ids identify the household and the login session, and askHttpConvert sends the
        // same three.
        paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
        // The what code 1 marks this as the page-data request inside the shared onNetWorkResponse
        // listener.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this,1,
                "http://appservice.example:8000/app//garbage/get_jifen_garbage_bag_info.do", paramMap, RequestMethod.GET,onNetWorkResponse);
    }

    /**
     * 申请转换
     */
    private void askHttpConvert(){
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
        // Each bag type is sent as 1 when selected and 0 otherwise. For example, picking only
        // chuyu gives chuyu=1 and other=0.
        if (chuyuType){
            paramMap.put("chuyu","1");
        }
        else {
            paramMap.put("chuyu","0");
        }
        if (otherType){
            paramMap.put("other","1");
        }
        else {
            paramMap.put("other","0");
        }
        // The cost is the value computed in onViewClicked rather than recomputed here, so it
        // matches the number shown on the button label.
        paramMap.put("costJifen", String.valueOf(zonJifen));
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this,2,
                "http://appservice.example:8000/app//garbage/to_convert_garbage_bags.do", paramMap, RequestMethod.GET,onNetWorkResponse);
    }

    @Override
    protected View getTopBar() {
        T_Style_2_Factory style2Factory =new T_Style_2_Factory.Builder(this)
                .setCenterString("申请")
                .setRightString("申请历史")
                .setCallBack(new Style_2_Callback() {
                    @Override
                    public void leftClick() {
                        NewGrabageBagActivity.this.finish();
                    }
                    @Override
                    public void rightClick() {
                        startActivity(new Intent(NewGrabageBagActivity.this, AppliHistoryActivity.class));
                    }
                }).build();
        return style2Factory.getTitleView();
    }

    @Override
    protected void reLoad() {

    }

    /**
     * Shared by both requests: what is 1 for page data and 2 for the conversion, matching the
     * codes passed to AddNetWorkStringRequest.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse =new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult =null;
            try {
                // A body that is not valid JSON leaves jsonResult null. Each case then takes its
                // error branch without showing the server text.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what){
                case 1:  //加载页面的数据
                    try {
                        // Any error_code other than the one compared here takes the else branch,
                        // which shows the server's error text.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            // The view type is set to 4 on success, 2 when houseInfo parses to
                            // null, and 3 on a server or network error.
                            setViewType(4);
                            houseInfoBean=JsonUtil.parseJson(jsonResult.getString("houseInfo"),HouseInfoBean.class);
                            if (houseInfoBean!=null){
                                //积分和积分消耗的处理----start
                                jifen= (int) Double.parseDouble(houseInfoBean.getGarbageBagConvertScore());
                                tevJifenFonfirm.setClickable(true); //积分可用
                                tvKeyongJifen.setText(houseInfoBean.getUseJifen());
                                //积分和积分消耗的处理----end
                                if ("0".equals(houseInfoBean.getChuyuGarbageFlg())){ //0表示没有领取,1表示已经领取
                                    llChuyu.setClickable(true);  //厨余垃圾可用
                                    ivChuyu.setImageResource(R.drawable.ic_check_copy);
                                    tvGrabageChuyu.setVisibility(View.GONE);
                                    //厨余垃圾可以点击
                                }else {
                                    llChuyu.setClickable(false);
                                    ivChuyu.setVisibility(View.GONE);
                                    tvGrabageChuyu.setVisibility(View.VISIBLE);
                                    //厨余垃圾不可以点击
                                }
                                if ("0".equals(houseInfoBean.getOtherGarbageFlg())){ //0表示没有领取,1表示已经领取
                                    llOther.setClickable(true);  //其他垃圾可用
                                    ivOther.setImageResource(R.drawable.ic_check_copy);
                                    tvGrabageQita.setVisibility(View.GONE);
                                    //其他垃圾可以点击
                                }else {
                                    llOther.setClickable(false);
                                    ivOther.setVisibility(View.GONE);
                                    tvGrabageQita.setVisibility(View.VISIBLE);
                                    //其他垃圾不可以点击
                                }
                            }else {
                                setViewType(2);
                            }

                        } else {
                            // The server's error text is shown only when the body parsed; view
                            // type 3 is set either way.
                            if (jsonResult != null) showToast(jsonResult.getString("error"));
                            setViewType(3);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:  //申请转换
            try {
                // On success the progress dialog closes and the result dialog opens. The row and
                // points update waits until that dialog closes one second later.
                if(jsonResult!=null&&jsonResult.getString("error_code").equals("00000")){  //申请成功
                    if (dialog!=null){
                        dialog.dismiss();
                    }
                    dialog2= LoadingUtil.createLoadingDialog(NewGrabageBagActivity.this,"申请成功",1, R.drawable.ic_sure,false);
                    dialog2.show();
                    // For the next 1000 ms the old selection stays on screen; chuyuType and
                    // otherType are cleared only inside this runnable.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog2!=null){
                                dialog2.dismiss();
                            }
                            // Each selected type is marked claimed both on screen and in
                            // houseInfoBean, so a later confirm with both flags at 1 is stopped by
                            // the already-claimed check.
                            if (chuyuType){
                                ivChuyu.setVisibility(View.GONE);
                                chuyuType=false;
                                llChuyu.setClickable(false);  //厨余垃圾不可以点击了
                                if (houseInfoBean!=null){
                                    houseInfoBean.setChuyuGarbageFlg("1");
                                }
                                tvGrabageChuyu.setVisibility(View.VISIBLE);
                            }
                            if (otherType){
                                ivOther.setVisibility(View.GONE);
                                otherType=false;
                                llOther.setClickable(false);  //其他垃圾不可以点击了
                                if (houseInfoBean!=null){
                                    houseInfoBean.setOtherGarbageFlg("1");
                                }
                                tvGrabageQita.setVisibility(View.VISIBLE);
                            }
                            // zonJifen keeps its old value here. The next row tap recomputes it,
                            // and a confirm with nothing selected is rejected before the value is
                            // used.
                            tevJifenFonfirm.setText("申请");
                            // Points are subtracted locally instead of being fetched again. For
                            // example, 20 minus a cost of 10 stores "10.0", because String.valueOf
                            // on a double keeps the decimal part.
                            double d= Double.parseDouble(houseInfoBean.getUseJifen());
                            d=d-zonJifen;
                            houseInfoBean.setUseJifen(String.valueOf(d));
                            tvKeyongJifen.setText(houseInfoBean.getUseJifen());
                        }
                    },1000);

                }else {      //申请失败
                    // A failed conversion only closes the progress dialog. The selection and the
                    // cost stay, so the user can tap confirm again.
                    if (jsonResult != null) showToast(jsonResult.getString("error"));
                    if (dialog!=null){
                        dialog.dismiss();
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            showToast("网络错误");
            if (dialog!=null){
                dialog.dismiss();
            }
            // Only the page-data request changes the view type. A failed conversion leaves the
            // form and selection as they were.
            if (what==1){
                setViewType(3);
            }
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            // Handled the same way as onFailed, with a different toast.
            showToast("服务器异常");
            if (dialog!=null){
                dialog.dismiss();
            }
            if (what==1){
                setViewType(3);
            }
        }
    };

    /**
     * Receives taps from the two bag rows and the confirm button. A row reaches this method only
     * while it is clickable, which the page-data response and the post-success update control.
     */
    @OnClick({R.id.ll_chuyu, R.id.ll_other, R.id.tev_jifen_fonfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chuyu:
                // Each row tap toggles its own flag and recomputes the total from both flags. With
                // jifen 5, selecting both rows gives 10, and deselecting one leaves 5.
                if (chuyuType){  //已经选中,取消选中
                    ivChuyu.setImageResource(R.drawable.ic_check_copy);
                    chuyuType=false;
                    if (otherType){   //另一个仍选中,本次积分消耗=一个选中的积分
                        zonJifen=jifen;
                        tevJifenFonfirm.setText("申请("+zonJifen+"分)");
                    }else {      //两个都没选中,不消耗积分
                        zonJifen=0;
                        tevJifenFonfirm.setText("申请");
                    }
                }else {  //没选中,选中厨余垃圾
                    ivChuyu.setImageResource(R.drawable.ic_checked_copy);
                    chuyuType=true;
                    if (otherType){   //两个都选中,积分消耗将会*2
                        zonJifen=jifen*2;
                        tevJifenFonfirm.setText("申请("+zonJifen+"分)");
                    }else {      //厨余垃圾只选中一个,积分消耗按一个消耗*1
                        zonJifen=jifen;
                        tevJifenFonfirm.setText("申请("+zonJifen+"分)");
                    }
                }
                break;
            case R.id.ll_other:
                // Mirrors the chuyu case with the roles of the two flags swapped.
                if (otherType){  //已经选中,取消选中
                    ivOther.setImageResource(R.drawable.ic_check_copy);
                    otherType=false;
                    if (chuyuType){   //另一个仍选中,本次积分消耗=一个选中的积分
                        zonJifen=jifen;
                        tevJifenFonfirm.setText("申请("+zonJifen+"分)");
                    }else {      //两个都没选中,不消耗积分
                        zonJifen=0;
                        tevJifenFonfirm.setText("申请");
                    }
                }else {  //没选中,选中其他垃圾
                    ivOther.setImageResource(R.drawable.ic_checked_copy);
                    otherType=true;
                    if (chuyuType){   //两个都选中,积分消耗将会*2
                        zonJifen=jifen*2;
                        tevJifenFonfirm.setText("申请("+zonJifen+"分)");
                    }else {      //其他垃圾只选中一个,积分消耗按一个消耗*1
                        zonJifen=jifen;
                        tevJifenFonfirm.setText("申请("+zonJifen+"分)");
                    }
                }
                break;
            case R.id.tev_jifen_fonfirm:
                // The checks run in this order: both types already claimed, nothing selected, then
                // a cost above the usable points. Any match shows a toast and sends nothing.
                if (houseInfoBean!=null&&"1".equals(houseInfoBean.getChuyuGarbageFlg())&&
                        "1".equals(houseInfoBean.getOtherGarbageFlg())){
                    showToast("本月已领取垃圾袋,不能重复申请");
                    return;
                }
                if (!chuyuType&&!otherType){
                    showToast("请选择需要领取的垃圾袋");
                    return;
                }
                // Usable points are compared as a double, so a cost of 10 against 9.5 points is
                // rejected.
                if (zonJifen>Double.parseDouble(houseInfoBean.getUseJifen())){
                  showToast("可用积分不足");
                  return;
                }
                // The progress dialog is created cancelable and kept in dialog, so every response
                // path, success or failure, can dismiss it.
                dialog= LoadingUtil.createLoadingDialog(this,"正在申请...",0, 0,true);
                dialog.show();
                // askHttpConvert reads chuyuType, otherType and zonJifen as they are now. The
                // success runnable reads the flags again to decide which rows to mark as claimed.
                askHttpConvert();
                break;
        }
    }
}
