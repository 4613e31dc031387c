/*
 * Collects an owner's name, ID card number and, for the first identity option, a phone number,
 * then submits them with the house and identity type and reports back through an activity result.
 * onCreate reads the address, house id and a "sure" flag from the launching Intent. initView
 * pre-fills and locks fields already known from the cached user and preselects identity "1". The
 * confirm click validates input and calls askHttp, whose reply reaches the shared
 * onNetWorkResponse under request code 0. Code 1 belongs to the login request built by askHttp1.
 * Touches outside a focused EditText hide the soft keyboard.
 */
package com.quanevo.huishe.me.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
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
import com.quanevo.huishe.common.mylistener.ListenerManager;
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

public class SelectIdentityHousenewActivity extends AppCompatActivity {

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
    /**
     * dizhi, houseId and sure come from the launching Intent and may be null when an extra is
     * missing; type holds the selected identity as "1", "2" or "3" and is sent as user_identity.
     */
    private String dizhi = "", houseId = "", type = "", sure = "";
    private MyApplication myApplication;
    @BindView(R.id.rel_yuliu_phone)
    RelativeLayout relYuliuPhone;
    @BindView(R.id.view_xian)
    View viewXian;
    /**
     * The "record" preferences file that the login branch of onNetWorkResponse writes the mobile,
     * user id and login identifier into.
     */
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
        recordPreferences = getSharedPreferences("record",
                MODE_PRIVATE);
        // initView must run after ButterKnife.bind and after myApplication is set, since it writes
        // to the bound views and reads the cached UserInfo.
        initView();
    }

    private void initView() {
        tvTitle.setText("选择身份");
        rlBackButton.setVisibility(View.VISIBLE);
        tevDizhi.setText(dizhi);

        // Fields already known from the cached user are filled and disabled so they cannot be
        // edited; an empty value leaves the field editable for the user to fill in.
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
        // Starts with the first identity preselected so type matches the checked icon; the phone
        // row keeps whatever visibility the layout gives it.
        lilShenfen.setVisibility(View.VISIBLE);
        imgXuan.setImageResource(R.drawable.ic_xl_yes);
        imgXuan1.setImageResource(R.drawable.ic_mx_no);
        imgXuan2.setImageResource(R.drawable.ic_mx_no);
        type = "1";
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on ACTION_DOWN, and returning true stops the default back handling, so
        // the caller receives RESULT_OK with add set to "no" rather than RESULT_CANCELED.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            intent.putExtra("add", "no");
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * One handler for the back button, the three identity rows and the confirm button; each row
     * case checks its own icon, unchecks the other two and sets type to match.
     */
    @OnClick({R.id.rl_back_button, R.id.rel_one, R.id.rel_two, R.id.rel_three, R.id.tev_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                Intent intent = new Intent();
                intent.putExtra("add", "no");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tev_sure:
                // Checks run in the order name, ID card presence, ID card format; the first
                // failure shows a toast and returns without sending anything.
                if (DataUtil.isEmpty(edtName.getText().toString())) {
                    MyToast.show(SelectIdentityHousenewActivity.this, "请输入业主名字");
                    return;
                }
                if (DataUtil.isEmpty(edtCar.getText().toString())) {
                    MyToast.show(SelectIdentityHousenewActivity.this, "请输入身份证号");
                    return;
                }
                if (!DataUtil.isIDCard(edtCar.getText().toString())) {
                    MyToast.show(SelectIdentityHousenewActivity.this, "请输入正确身份证号");
                    return;
                }
                // The phone number is required and format-checked only for identity "1", the one
                // option that shows the phone row.
                if ("1".equals(type)) {
                    if (DataUtil.isEmpty(edtPhone.getText().toString())) {
                        MyToast.show(SelectIdentityHousenewActivity.this, "请输入手机号");
                        return;
                    }
                    if (!DataUtil.isMobileNO(edtPhone.getText().toString())) {
                        MyToast.show(SelectIdentityHousenewActivity.this, "请输入正确的手机号");
                        return;
                    }
                }
                askHttp();
                break;
            case R.id.rel_one:
                imgXuan.setImageResource(R.drawable.ic_xl_yes);
                imgXuan1.setImageResource(R.drawable.ic_mx_no);
                imgXuan2.setImageResource(R.drawable.ic_mx_no);
                relYuliuPhone.setVisibility(View.VISIBLE);
                viewXian.setVisibility(View.VISIBLE);
                type = "1";
                break;
            case R.id.rel_two:
                imgXuan1.setImageResource(R.drawable.ic_xl_yes);
                imgXuan.setImageResource(R.drawable.ic_mx_no);
                imgXuan2.setImageResource(R.drawable.ic_mx_no);
                // Hiding the phone row and its divider does not clear edtPhone, so askHttp still
                // sends whatever text it holds for types "2" and "3".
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

    /**
     * Builds the GET parameters from the cached user id and login identifier, the house id from
     * the Intent and the current field values, and sends them with request code 0 so case 0 of
     * onNetWorkResponse handles the reply.
     */
    private void askHttp() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        paramMap.put("house_id", houseId);
        paramMap.put("user_identity", type);
        paramMap.put("buy_house_mobile", edtPhone.getText().toString());
        paramMap.put("real_name", edtName.getText().toString());
        paramMap.put("id_card", edtCar.getText().toString());
        paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(
                SelectIdentityHousenewActivity.this,
                0,
                "http://appservice.example:8000/svc//address/add_user_house_info.do",
                paramMap,
                RequestMethod.GET,
                onNetWorkResponse
        );
    }


    /**
     * Shared callback for both requests; the what code passed with each request selects the
     * branch, 0 for the house submission and 1 for the login.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            // jsonResult stays null when the body is not valid JSON, and each branch checks for
            // null before reading it.
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0:
                    try {
                        // When error_code equals "00000", the result is set with add "yes", the
                        // returned userInfo replaces the cached user, and listeners registered
                        // with ListenerManager are sent "change" before the screen closes. A
                        // missing key makes getString throw, which is caught below without a
                        // toast.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            Intent intent = new Intent();
                            intent.putExtra("add", "yes");
                            setResult(RESULT_OK, intent);
                            UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                            myApplication.setUserInfo(userInfo);
                            ListenerManager.getInstance().sendBroadCast("change");
                            // When launched with sure equal to "sure", MainActivity is opened
                            // before this screen finishes.
                            if ("sure".equals(sure)) {
                                startActivity(new Intent(SelectIdentityHousenewActivity.this, MainActivity.class));
                            }
                            finish();

                        } else {
                            // Shows the server's error text, or a fixed message when the body
                            // could not be parsed.
                            MyToast.show(SelectIdentityHousenewActivity.this, jsonResult != null ? jsonResult.getString("error") : "服务器异常，请重试");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        // Login branch: stores the returned user both in the application and in
                        // the record preferences, with the mobile saved under idNumber; commit
                        // writes synchronously before MainActivity is started.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                            myApplication.setUserInfo(userInfo);
                            SharedPreferences.Editor editor = recordPreferences.edit();
                            editor.putString("idNumber",
                                    userInfo.getMobile());
                            editor.putString("user_id",
                                    userInfo.getUserId());
                            editor.putString("login_identifier",
                                    userInfo.getLoginIdentifier());
                            editor.commit();
                            Intent ii = new Intent(SelectIdentityHousenewActivity.this, MainActivity.class);
                            startActivity(ii);
                            finish();

                        } else {
                            // On a rejected login the result carries no extras, so a caller
                            // reading add gets null.
                            setResult(RESULT_OK);
                            finish();
                            MyToast.show(SelectIdentityHousenewActivity.this, "登录失败，请重新登录");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures and bad response codes only log and show a toast; the screen stays
            // open so the user can press confirm again.
            Log.e("LOG", "onFailed");
            MyToast.show(SelectIdentityHousenewActivity.this, "服务器异常，请重试");
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            Log.e("LOG", "onResponseCodeError");
            MyToast.show(SelectIdentityHousenewActivity.this, "服务器异常，请重试");
        }
    };

    /**
     * Sends the phone and password cached in the application with request code 1, which routes the
     * reply to the login branch of onNetWorkResponse.
     */
    private void askHttp1() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", myApplication.getPhone());
        paramMap.put("password", myApplication.getPassword());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(
                SelectIdentityHousenewActivity.this,
                1,
                "http://appservice.example:8000/svc/user/user_login.do",
                paramMap,
                RequestMethod.GET,
                onNetWorkResponse
        );
    }

    // 点击输入框以外区域时隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is the only action checked for hiding the keyboard, and it is then passed on
        // normally. Other actions go to the window first and fall back to onTouchEvent when the
        // window does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // hideSoftInputFromWindow needs the token of the focused view's window; v is
                // non-null here because isShouldHideInput returns false for null.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // bounds; with no focus or a focused view of another type it returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // Bounds come from the view's position in its window plus its size. For an EditText at
            // (40, 200) sized 300 by 80, right is 340 and bottom 280, so a tap at (100, 250) keeps
            // the keyboard and a tap at (100, 300) hides it.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
