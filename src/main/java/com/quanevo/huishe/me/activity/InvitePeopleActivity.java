/*
 * Lets a user invite someone to a house by phone number, marking the invitee as owner, family
 * member or tenant, and share an invitation link. The address, house id, village name and
 * community name arrive in the launching intent. getTopBar builds the title bar; its right action
 * checks the phone, shows a loading dialog and a second later sends an invite_user request.
 * onNetWorkResponse handles replies by request code, with code 2 being the invite; on success it
 * shows a notice, returns RESULT_OK and finishes. The share button instead builds a link carrying
 * the same house, phone and type values.
 */
package com.quanevo.huishe.me.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;
import com.miririo.base.TitleFactory.T_Style_2_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_2_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.common.ShareUtil;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请住户界面
 */
public class InvitePeopleActivity extends BaseActivity {
    @BindView(R.id.tev_dizhi)
    TextView tevDizhi;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.img_xuan)
    ImageView imgXuan;
    @BindView(R.id.img_xuan1)
    ImageView imgXuan1;
    @BindView(R.id.img_xuan2)
    ImageView imgXuan2;
    @BindView(R.id.tev_fenxiang)
    TextView tevFenxiang;
    /**
     * 1：户主；2：家庭成员；3：租客
     */
    private int chooseType = 0;
    /**
     * Set by textPhoneNowChanged: 1 whenever the phone field holds any text, 0 when it is empty.
     */
    private int isWrite = 0;//是否已填写手机号
    /**
     * Each starts empty but onCreate overwrites it with the intent extra, which is null when the
     * extra is absent.
     */
    private String adress = "";
    private String houseId = "";//房屋id
    private String villageName = "";//小区地址
    private String communityName = "";//社区
    private MyApplication myApp;
    /**
     * Holds the title bar built in getTopBar so later code can restyle its right action.
     */
    T_Style_2_Factory t_style_2_factory;
    /**
     * dialog is the loading dialog for the invite request; dialog1 is the success notice shown
     * after a successful reply.
     */
    private Dialog dialog;
    private Dialog dialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_people);
        ButterKnife.bind(this);
        setViewType(4);
        adress = getIntent().getStringExtra("adress");
        houseId = getIntent().getStringExtra("houseId");
        villageName = getIntent().getStringExtra("villageName");
        communityName = getIntent().getStringExtra("communityName");
        myApp = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        // The pieces are joined with no separator, in community, village, address order.
        tevDizhi.setText(communityName + villageName + adress);
        // Uses t_style_2_factory, which only getTopBar assigns, so getTopBar must already have run
        // when initView is called.
        t_style_2_factory.setRightTextColor(getResources().getColor(R.color.text_a3));
        t_style_2_factory.setRightTextBtn(false);
    }

    private void initData() {

    }

    @Override
    protected View getTopBar() {
        // The left icon closes the screen; the right action validates the phone and then submits
        // the invite.
        t_style_2_factory = new T_Style_2_Factory.Builder(this).setLeftImgRes(R.drawable.ic_back_black).
                setCenterString("邀请住户").
                setCallBack(new Style_2_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        //提交申请

                        if (!DataUtil.isMobileNO(edtPhone.getText().toString())) {
                            MyToast.show(InvitePeopleActivity.this, "请输入正确的手机号");
                        } else {
                            // Kept in a field so askHttp and every response callback can dismiss
                            // it, whatever the outcome.
                            dialog = LoadingUtil.createLoadingDialog(InvitePeopleActivity.this, "正在申请...", 0, 0, true);
                            dialog.show();
                            // The request is posted to run 1000 ms after the dialog appears, on
                            // the looper of the thread that created this Handler.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    askHttp();
                                }
                            }, 1000);
                        }
                    }
                }).build();
        return t_style_2_factory.getTitleView();
    }


    private void askHttp() {
        // Without a network no request is sent, and the loading dialog is closed so the screen is
        // not left blocked.
        if (isNetworkAvailable(InvitePeopleActivity.this) == true) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("mobile", edtPhone.getText().toString());
            paramMap.put("house_id", houseId);
            // real_name and id_card are sent empty; chooseType goes out as text, e.g. tenant 3
            // becomes "3".
            paramMap.put("real_name", "");
            paramMap.put("id_card", "");
            paramMap.put("user_identity", String.valueOf(chooseType));
            // Request code 2 routes the reply to case 2 of onNetWorkResponse.
            NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(InvitePeopleActivity.this, 2,
                    "http://service.example:8000/app//address/invite_user.do", paramMap, RequestMethod.GET, onNetWorkResponse);
        } else {
            MyToast.show(InvitePeopleActivity.this, "请检查网络");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void reLoad() {

    }

    /**
     * Runs after every edit of the phone field, keeping isWrite in step with whether the field has
     * any text.
     */
    @OnTextChanged(value = R.id.edt_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textPhoneNowChanged() {
        //手机号
        if (DataUtil.isEmpty(edtPhone.getText().toString())) {
            isWrite = 0;
        } else {
            isWrite = 1;
        }
    }

    @OnClick({R.id.rel_one, R.id.rel_two, R.id.rel_three, R.id.tev_fenxiang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_one:
                //户主
                if (chooseType == 1) {
                    chooseType = 0;
                    imgXuan.setImageResource(R.drawable.ic_mx_no);
                    imgXuan1.setImageResource(R.drawable.ic_mx_no);
                    imgXuan2.setImageResource(R.drawable.ic_mx_no);
                } else {
                    chooseType = 1;
                    imgXuan.setImageResource(R.drawable.ic_xl_yes);
                    imgXuan1.setImageResource(R.drawable.ic_mx_no);
                    imgXuan2.setImageResource(R.drawable.ic_mx_no);
                }
                break;
            case R.id.rel_two:
                //家庭成员
                if (chooseType == 2) {
                    chooseType = 0;
                    imgXuan.setImageResource(R.drawable.ic_mx_no);
                    imgXuan1.setImageResource(R.drawable.ic_mx_no);
                    imgXuan2.setImageResource(R.drawable.ic_mx_no);
                } else {
                    chooseType = 2;
                    imgXuan.setImageResource(R.drawable.ic_mx_no);
                    imgXuan1.setImageResource(R.drawable.ic_xl_yes);
                    imgXuan2.setImageResource(R.drawable.ic_mx_no);
                }
                break;
            case R.id.rel_three:
                //租客
                if (chooseType == 3) {
                    chooseType = 0;
                    imgXuan.setImageResource(R.drawable.ic_mx_no);
                    imgXuan1.setImageResource(R.drawable.ic_mx_no);
                    imgXuan2.setImageResource(R.drawable.ic_mx_no);
                } else {
                    chooseType = 3;
                    imgXuan.setImageResource(R.drawable.ic_mx_no);
                    imgXuan1.setImageResource(R.drawable.ic_mx_no);
                    imgXuan2.setImageResource(R.drawable.ic_xl_yes);
                }
                break;
            // Sharing needs a valid phone and a chosen type; the messages tell an empty field
            // apart from a malformed one.
            case R.id.tev_fenxiang:
                //确认分享
                if (!DataUtil.isMobileNO(edtPhone.getText().toString())) {
                    //手机格式不对
                    if (DataUtil.isEmpty(edtPhone.getText().toString())) {
                        showToast("请输入手机号");
                    } else {
                        showToast("请输入正确的手机号");
                    }
                } else {
                    //手机格式正确
                    if (chooseType == 0) {
                        showToast("请选择类型");
                    } else {
                        share();
                    }
                }
                break;
        }
    }

    /**
     * One callback object serves every request this screen sends; the what code says which request
     * replied.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            try {
                // If the body is not valid JSON, jsonResult stays null, and each case below checks
                // for null before reading it.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            switch (what) {
                // Codes 0 and 1 read error_code but take no action on it.
                case 0:
                    if (jsonResult != null) {
                        try {
                            if (jsonResult.getString("error_code").equals("00000")) {

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 1:
                    if (jsonResult != null) {
                        try {
                            if (jsonResult.getString("error_code").equals("00000")) {

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    //邀请住户
                    try {
                        // On success the loading dialog gives way to a notice for one second; then
                        // the screen returns RESULT_OK to its caller and closes.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            dialog1 = LoadingUtil.createLoadingDialog(InvitePeopleActivity.this, "邀请成功", 1, 0, false);
                            dialog1.show();
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (dialog1 != null) {
                                        dialog1.dismiss();
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }
                            }, 1000);
                        } else {
                            // On a failed reply the server's error text is shown; if the body
                            // could not be parsed, only the dialog is closed.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (jsonResult != null) {
                                MyToast.show(InvitePeopleActivity.this, jsonResult.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        // A reply lacking error_code or error ends up here; the dialog is still
                        // closed so the user is not left waiting.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e("LOG", "onFailed");
            // Every failure closes the loading dialog; only request code 0 also changes the view
            // type, while the invite uses code 2.
            if (dialog != null) {
                dialog.dismiss();
            }
            switch (what) {
                case 0:
                    setViewType(4);
                    break;

            }
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            // A non-success HTTP status is handled the same way as onFailed: the dialog is closed,
            // and only code 0 resets the view type.
            if (dialog != null) {
                dialog.dismiss();
            }
            Log.e("LOG", "onResponseCodeError");
            switch (what) {
                case 0:
                    setViewType(4);
                    break;
            }
        }
    };

    /**
     * 分享
     */
    private void share() {
        // The link is the base page followed by house_id, mobile and user_identity taken from
        // houseId, the phone text and chooseType; e.g. house 12 with type 2 ends in
        // house_id=12&mobile=<phone>&user_identity=2.
        ShareUtil shareUtil = new ShareUtil(InvitePeopleActivity.this);
        //传值
        ShareContent shareInfo = new ShareContent();
        shareInfo.mTitle = "邀请住户";
        shareInfo.mText = "欢迎入住"+villageName+"，请尽快完善信息";
        String url = "http://service.example:8000/web/html/invitation.html?";
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("house_id", houseId);
        paramMap.put("mobile", edtPhone.getText().toString());
        paramMap.put("user_identity", String.valueOf(chooseType));
        shareInfo.mTargetUrl = url + "house_id=" + houseId +"&mobile="+edtPhone.getText().toString()+
                "&user_identity="+String.valueOf(chooseType);
        shareInfo.mMedia = new UMImage(InvitePeopleActivity.this, R.drawable.logo);
        shareUtil.setParam(shareInfo);
        shareUtil.showChoose(R.id.rel_top);
    }

    /**
     * 判断按钮是否可以点击,是否需要更改颜色
     */
    private void btnIsOk(int chooseType, int isWrite) {
        //判断按钮
        if (chooseType == 0 || isWrite != 1) {
            t_style_2_factory.setRightTextColor(R.color.text_a3);
            t_style_2_factory.setRightTextBtn(false);
        } else {
            t_style_2_factory.setRightTextColor(getResources().getColor(R.color.text_moren));
            t_style_2_factory.setRightTextBtn(true);
        }
    }

}
