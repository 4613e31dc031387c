/*
 * Collects an identity choice and owner details for a house passed in through the intent, checks
 * them, and sends them to a server endpoint. It then closes itself, or opens the main screen,
 * depending on the reply. onCreate reads the intent extras, binds the views and calls initView,
 * which fills in and locks the name and ID fields from the cached user info and selects the first
 * option. onClick keeps the type field in step with the three option rows and, on confirm,
 * validates the input before calling askHttp. All replies arrive in the shared onNetWorkResponse,
 * which switches on the request code sent with each request: 0 for the identity submit, 1 for
 * login.
 */
package com.quanevo.huishe.me.activity;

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

/**
 * 选择身份界面
 */

public class SelectIdentityHouseActivity extends AppCompatActivity {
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
    @BindView(R.id.rel_yuliu_phone)
    RelativeLayout relYuliuPhone;
    @BindView(R.id.view_xian)
    View viewXian;

    /**
     * These defaults are replaced in onCreate by getStringExtra, which returns null when an extra
     * is absent.
     */
    private String dizhi = "";
    private String houseId = "";
    /**
     * Holds "1", "2" or "3" to match rel_one, rel_two and rel_three, and is sent as user_identity.
     * Only "1" requires a phone number.
     */
    private String type = "";
    /**
     * When this equals "sure", a successful submit caches the returned user info and opens
     * MainActivity before finishing.
     */
    private String sure = "";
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
        sure = getIntent().getStringExtra("sure");
        // This "record" preferences file is written only after a successful login reply.
        recordPreferences = getSharedPreferences("record", MODE_PRIVATE);

        initView();
    }

    private void initView() {
        tvTitle.setText("选择身份");
        rlBackButton.setVisibility(View.VISIBLE);
        tevDizhi.setText(dizhi);
        // Fields the server already knows are shown read-only. Empty ones stay editable.
        if (!DataUtil.isEmpty(myApplication.getUserInfo().getRealName())) {
            edtName.setText(myApplication.getUserInfo().getRealName());
            edtName.setEnabled(false);
        } else {
            edtName.setEnabled(true);
        }
        if (!DataUtil.isEmpty(myApplication.getUserInfo().getIdCard())) {
            edtCar.setText(myApplication.getUserInfo().getIdCard());
            edtCar.setEnabled(false);
        } else {
            edtCar.setEnabled(true);
        }
        // Sets the same icons and type that a rel_one click would, so the screen opens with option
        // one selected.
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
                // Checks run in this order: name empty, ID empty, ID format, then phone only for
                // type "1". The first failure shows a toast and stops. For example, type "2" with
                // a blank phone still calls askHttp.
                if (DataUtil.isEmpty(edtName.getText().toString())) {
                    MyToast.show(this, "请输入业主名字");
                } else if (DataUtil.isEmpty(edtCar.getText().toString())) {
                    MyToast.show(this, "请输入身份证号");
                } else if (!DataUtil.isIDCard(edtCar.getText().toString())) {
                    MyToast.show(this, "请输入正确身份证号");
                } else if ("1".equals(type)) {
                    if (DataUtil.isEmpty(edtPhone.getText().toString())) {
                        MyToast.show(this, "请输入手机号");
                    } else if (!DataUtil.isMobileNO(edtPhone.getText().toString())) {
                        MyToast.show(this, "请输入正确的手机号");
                    } else {
                        askHttp();
                    }
                } else {
                    askHttp();
                }
                break;
            case R.id.rel_one:
                imgXuan.setImageResource(R.drawable.ic_xl_yes);
                imgXuan1.setImageResource(R.drawable.ic_mx_no);
                imgXuan2.setImageResource(R.drawable.ic_mx_no);
                // Shows the phone row, because type "1" is the only choice whose phone number is
                // validated.
                relYuliuPhone.setVisibility(View.VISIBLE);
                viewXian.setVisibility(View.VISIBLE);
                type = "1";
                break;
            case R.id.rel_two:
                imgXuan1.setImageResource(R.drawable.ic_xl_yes);
                imgXuan.setImageResource(R.drawable.ic_mx_no);
                imgXuan2.setImageResource(R.drawable.ic_mx_no);
                // Hides the phone row for this choice. askHttp still sends whatever text is left
                // in edtPhone.
                relYuliuPhone.setVisibility(View.GONE);
                viewXian.setVisibility(View.GONE);
                type = "2";
                break;
            case R.id.rel_three:
                imgXuan2.setImageResource(R.drawable.ic_xl_yes);
                imgXuan1.setImageResource(R.drawable.ic_mx_no);
                imgXuan.setImageResource(R.drawable.ic_mx_no);
                relYuliuPhone.setVisibility(View.GONE);
                type = "3";
                viewXian.setVisibility(View.GONE);
                break;
        }
    }

    /*
        填写身份认证
     */
    private void askHttp() {
        // buy_house_mobile is sent for every type. It is validated only for type "1".
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        paramMap.put("house_id", houseId);
        paramMap.put("user_identity", type);
        paramMap.put("buy_house_mobile", edtPhone.getText().toString());
        paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
        // Request code 0 sends the reply to case 0 in onSuccess.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 0, "http://appservice.example:8000/zrhs//address/add_user_house_info.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /*
    登录
     */
    private void askHttp1() {
        // Logs in again with the credentials held by the application object. Request code 1
        // selects the login branch of the shared callback.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("mobile",myApplication.getPhone());
        paramMap.put("password",myApplication.getPassword());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 1, "http://appservice.example:8000/zrhs/user/user_login.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            // If the body is not valid JSON, jsonResult stays null. Both branches check for null
            // before reading it.
            JSONObject  jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            switch (what) {
                case 1:
                    // 登录
                    try {
                        // The string "00000" in error_code marks success.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"),UserInfo.class);
                            // 缓存userinfo
                            myApplication.setUserInfo(userInfo);

                            // sp存储手机号和登录信息
                            SharedPreferences.Editor editor = recordPreferences.edit();
                            // Stores the mobile number under the key "idNumber", next to the user
                            // id and login identifier.
                            editor.putString("idNumber", userInfo.getMobile());
                            editor.putString("user_id", userInfo.getUserId());
                            editor.putString("login_identifier", userInfo.getLoginIdentifier());
                            // commit writes synchronously, so the values are saved before
                            // MainActivity starts.
                            editor.commit();


                            Intent ii = new Intent(SelectIdentityHouseActivity.this, MainActivity.class);
                            startActivity(ii);
                            SelectIdentityHouseActivity.this.finish();
                        } else {

                            // On a login failure, the activity still returns RESULT_OK to its
                            // caller before closing.
                            setResult(RESULT_OK);
                            finish();
                            MyToast.show(SelectIdentityHouseActivity.this, "登录失败，请重新登录");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 0:
                    // 身份认证填写
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            // The result is set before either path finishes, so the caller gets
                            // RESULT_OK whether or not "sure" was passed.
                            setResult(RESULT_OK);
                            if ("sure".equals(sure)) {
                                UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"),UserInfo.class);
                                // 缓存userinfo
                                myApplication.setUserInfo(userInfo);
                                startActivity(new Intent(SelectIdentityHouseActivity.this, MainActivity.class));
                            }

                            finish();
                        } else {
                            // Shows the server's error text when there is JSON, and a fixed
                            // message when the body could not be parsed.
                            MyToast.show(SelectIdentityHouseActivity.this, jsonResult != null ? jsonResult.getString("error") : "服务器异常，请重试");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures and bad response codes show the same toast whichever request caused
            // them.
            Log.e("LOG","onFailed");
            MyToast.show(SelectIdentityHouseActivity.this,"服务器异常，请重试");
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            Log.e("LOG","onResponseCodeError");
            MyToast.show(SelectIdentityHouseActivity.this,"服务器异常，请重试");
        }
    };
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down event is checked for closing the keyboard. The touch is then still
        // passed on as normal.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is not null here, because isShouldHideInput returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and fall back to onTouchEvent, which is the
        // activity's usual order.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when the focused view is an EditText and the tap lies outside its box in the
     * window. For example, a field at (40, 200) that is 300 wide and 80 tall spans x 40 to 340 and
     * y 200 to 280. A tap at (100, 250) gives false, and one at (100, 300) gives true. The
     * comparisons are strict, so a tap exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // When nothing has focus, or the focus is not an EditText, the keyboard is never hidden.
        return false;
    }
}
