/*
 * Lets a user pick one of three identity types and enter a name, an ID-card number and, for the
 * first type only, a phone number, then registers against a house. askHttp sends the registration
 * with request code 0. On error_code "00000" the shared callback chains into the login request
 * with code 1. A successful login stores the user info on the application and in the "record"
 * preferences, then opens MainActivity. A touch outside the focused EditText also hides the soft
 * keyboard.
 */
package com.quanevo.huishe.register.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//实名认证
public class SelectIdentityActivity extends AppCompatActivity {


    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tev_dizhi)
    TextView tevDizhi;
    @BindView(R.id.img_xuan)
    ImageView imgXuan;
    @BindView(R.id.img_xuan1)
    ImageView imgXuan1;
    @BindView(R.id.img_xuan2)
    ImageView imgXuan2;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_car)
    EditText edtCar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.lil_shenfen)
    LinearLayout lilShenfen;
    @BindView(R.id.tev_sure)
    TextView tevSure;
    private String dizhi = "";
    @BindView(R.id.rel_yuliu_phone)
    RelativeLayout relYuliuPhone;
    @BindView(R.id.view_xian)
    View viewXian;

    /**
     * Replaced by the "houseID" intent extra in onCreate, so it becomes null when that extra is
     * missing, and is sent as house_id.
     */
    private String houseId = "";
    /**
     * The identity code sent as user_identity: "1", "2" or "3", set by initView and the three row
     * clicks. Only "1" makes the phone number required.
     */
    private String type = "";
    private MyApplication myApplication;
private SharedPreferences recordPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_identity);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        dizhi = getIntent().getStringExtra("dizhi");
        houseId = getIntent().getStringExtra("houseID");
        // Mode 0 is Context.MODE_PRIVATE. This file receives the login details after a successful
        // login.
        recordPreferences = getSharedPreferences("record", 0);
        initView();
    }

    /**
     * Starts in the first identity state: first marker selected, the other two cleared, and type
     * "1". Phone row visibility and the name hint stay as the layout defines them.
     */
    private void initView() {
        tvTitle.setText("选择身份");
        rlBackButton.setVisibility(View.VISIBLE);
        tevDizhi.setText(dizhi);
        lilShenfen.setVisibility(View.VISIBLE);
        imgXuan.setImageResource(R.drawable.ic_xl_yes);
        imgXuan1.setImageResource(R.drawable.ic_mx_no);
        imgXuan2.setImageResource(R.drawable.ic_mx_no);
        type = "1";
    }


    @OnClick({R.id.rel_one, R.id.rel_two, R.id.rel_three, R.id.rl_back_button, R.id.tev_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tev_sure:
                // Checks run in order and stop at the first failure with a toast: empty name,
                // empty ID number, ID number rejected by DataUtil.isIDCard, then, for type "1"
                // only, an empty phone or one rejected by isMobileNO. Types "2" and "3" go
                // straight to askHttp without reading the phone field.
                if (DataUtil.isEmpty(edtName.getText().toString())) {
                    MyToast.show(this, "请输入业主名字");
                } else if (DataUtil.isEmpty(edtCar.getText().toString())) {
                    MyToast.show(this, "请输入身份证号");
                } else if (!DataUtil.isIDCard(edtCar.getText().toString())) {
                    MyToast.show(this, "请输入正确身份证号");
                } else if ("1".equals(type)) {
                    if (DataUtil.isEmpty(edtPhone.getText().toString())) {
                        MyToast.show(SelectIdentityActivity.this, "请输入手机号");
                    } else if (!DataUtil.isMobileNO(edtPhone.getText().toString())) {
                        MyToast.show(SelectIdentityActivity.this, "请输入正确的手机号");
                    } else {
                        askHttp();
                    }
                } else {
                    askHttp();
                }

                break;
            case R.id.rel_one:
                // Each row sets its own marker to the yes image and the other two to the no image,
                // so exactly one marker appears selected.
                imgXuan.setImageResource(R.drawable.ic_xl_yes);
                imgXuan1.setImageResource(R.drawable.ic_mx_no);
                imgXuan2.setImageResource(R.drawable.ic_mx_no);
                // Only type "1" shows the phone row and divider. The other rows hide them with
                // GONE so they take no space.
                relYuliuPhone.setVisibility(View.VISIBLE);
                viewXian.setVisibility(View.VISIBLE);
                edtName.setHint("请输入业主名字");
                type = "1";
                break;

            case R.id.rel_two:
                imgXuan1.setImageResource(R.drawable.ic_xl_yes);
                imgXuan.setImageResource(R.drawable.ic_mx_no);
                imgXuan2.setImageResource(R.drawable.ic_mx_no);
                relYuliuPhone.setVisibility(View.GONE);
                viewXian.setVisibility(View.GONE);
                edtName.setHint("请输入家属名字");
                type = "2";
                break;
            case R.id.rel_three:
                imgXuan2.setImageResource(R.drawable.ic_xl_yes);
                imgXuan1.setImageResource(R.drawable.ic_mx_no);
                imgXuan.setImageResource(R.drawable.ic_mx_no);
                relYuliuPhone.setVisibility(View.GONE);
                type = "3";
                viewXian.setVisibility(View.GONE);
                edtName.setHint("请输入租客名字");
                break;
            default:
                break;
        }
    }


    /**
     * Sends the phone field as buy_house_mobile for every type. For types "2" and "3" its row is
     * hidden, but the request still carries whatever text the field holds. The mobile and password
     * come from the application object.
     */
    private void askHttp() {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("mobile", myApplication.getPhone());
        paramMap.put("password", myApplication.getPassword());
        paramMap.put("house_id", houseId);
        paramMap.put("real_name", edtName.getText().toString());
        paramMap.put("id_card", edtCar.getText().toString());
        paramMap.put("user_identity", type);
        paramMap.put("buy_house_mobile", edtPhone.getText().toString());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(SelectIdentityActivity.this, 0,
                "http://api.example:8000/app//user/regist.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * Only called after registration returns error_code "00000". It logs in with the same stored
     * mobile and password so the user info can be fetched.
     */
    private void askHttp1() {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("mobile", myApplication.getPhone());
        paramMap.put("password", myApplication.getPassword());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(SelectIdentityActivity.this, 1,
                "http://api.example:8000/app/user/user_login.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            try {
                // A body that is not valid JSON leaves jsonResult null. Registration then does
                // nothing, while login falls into its failure branch.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0:
                    try {
                        // getString throws JSONException when error_code or error is missing. That
                        // exception is caught below and only printed, so the user sees no message.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            askHttp1();
                        } else if (jsonResult != null) {
                            MyToast.show(SelectIdentityActivity.this, jsonResult.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            // The userInfo string is parsed only on success. Its mobile, user id
                            // and login identifier are then written with commit, which writes
                            // synchronously before MainActivity is started and this screen
                            // finishes.
                            UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                            myApplication.setUserInfo(userInfo);
                            SharedPreferences.Editor editor = recordPreferences.edit();
                            editor.putString("idNumber", userInfo.getMobile());
                            editor.putString("user_id", userInfo.getUserId());
                            editor.putString("login_identifier",userInfo.getLoginIdentifier());
                            editor.commit();
                            Intent ii =new Intent(SelectIdentityActivity.this, MainActivity.class);
                            startActivity(ii);
                            finish();
                        } else {
                            setResult(-1);
                            finish();
                            MyToast.show(SelectIdentityActivity.this, "登录失败，请重新登录");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Transport failures and bad response codes show the same retry toast, whichever
            // request code failed.
            Log.e("LOG", "onFailed");
            MyToast.show(SelectIdentityActivity.this, "服务器异常，请重试");
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            Log.e("LOG", "onResponseCodeError");
            MyToast.show(SelectIdentityActivity.this, "服务器异常，请重试");
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts. With no focus, or another kind of view focused, the
        // method returns false and the keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //点击的是输入框区域，保留点击EditText的事件
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
