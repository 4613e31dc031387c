/*
 * Shows a form for adding or editing a user address and sends the result to the server. onCreate
 * reads the AddressInfo extra, and initView chooses between add mode (fromType "1", prefilled from
 * the logged-in user's profile) and edit mode (filled from the address, with a delete button).
 * Choosing a house opens MyHouseActivity, and onActivityResult copies the chosen house's location
 * into the shared province, city, district, id and cc fields. Saving validates the input and sends
 * an add or update request, and deleting asks for confirmation first. All three requests share
 * httpListener, which closes the screen on success or shows the server's error.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.bean.AddressInfo;
import com.quanevo.huishe.me.bean.MapChuanContent;
import com.quanevo.huishe.me.bean.MyUserHouseBean;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressDetailActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_quyu_content)
    TextView tvQuyuContent;
    @BindView(R.id.area_ly)
    RelativeLayout areaLy;
    @BindView(R.id.et_xiangxi)
    TextView etXiangxi;
    @BindView(R.id.sb_ios)
    SwitchButton sbIos;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.tv_baocun_confirm)
    TextView tvBaocunConfirm;
    @BindView(R.id.rel_xiangxidizhi)
    RelativeLayout relXiangxidizhi;
    /**
     * Source of the logged-in user's profile, read for prefilling, the default house id and the
     * user id sent with every request.
     */
    private MyApplication myApplication;
    private MapChuanContent mapDizhi = new MapChuanContent();
    /**
     * Only the most recently created request is kept; each add, update or delete replaces it, and
     * onStop cancels whichever one is current.
     */
    private Request<String> request;
    /**
     * province, city and district are set by initView from the profile or the address, overwritten
     * when a house is picked, and sent as they are on save.
     */
    private String province;
    private String city;
    private String district;
    /**
     * House id sent as houseId. It comes from the profile in onCreate and is replaced by the
     * houseId extra in edit mode, by a picked house, or by an empty string when the picker returns
     * no data.
     */
    private String id = "";
    /**
     * Set only on save: "1" when the switch is on, "0" otherwise.
     */
    private String defaultFlg;
    private AddressInfo address;
    /**
     * The what argument is the id passed to CallServer add: 0 for add, 1 for update, 2 for delete.
     * All three cases react the same way.
     */
    HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(final int what, Response<String> response) {
            // Only HTTP 200 responses to non-HEAD requests are handled; any other response, like
            // onFailed, leaves the form open with no message.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonobject = null;
                try {
                    // A body that is not valid JSON leaves jsonobject null.
                    jsonobject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        //新增地址
                        try {
                            // Success is an error_code of "00000", which closes the form.
                            if (jsonobject != null && jsonobject.getString("error_code").equals("00000")) {
                                finish();
                            } else {
                                // Any exception while reading the error text is only printed, so
                                // no message reaches the user in that case.
                                sysNotice(jsonobject.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        //更新地址
                        try {
                            if (jsonobject != null && jsonobject.getString("error_code").equals("00000")) {
                                finish();
                            } else {
                                sysNotice(jsonobject.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        //删除地址
                        try {
                            if (jsonobject != null && jsonobject.getString("error_code").equals("00000")) {
                                finish();
                            } else {
                                sysNotice(jsonobject.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
    /**
     * Community name of the picked house. It stays empty until a house is picked and is added in
     * front of the detail text only when saving a new address.
     */
    private String cc="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_detail);
        // bind must follow setContentView so the bound views already exist in the layout.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        //地址对象
        Intent intent = getIntent();
        // The caller must put a Serializable AddressInfo under "address" in the extras; initView,
        // save and delete all read it.
        address = (AddressInfo) intent.getExtras().getSerializable("address");
        sbIos.setThumbSize(DataUtil.dip2px(this, 38), DataUtil.dip2px(this, 38));
        // Default house id for add mode; in edit mode initView replaces it with the houseId extra.
        id = myApplication.getUserInfo().getHouseId();
        // initView relies on the views being bound and on address having been read above.
        initView();//初始界面显示
        initData();
    }

    //根据fromType显示界面
    private void initView() {
        // Only fromType "1" means add; any other value, including null, takes the edit branch.
        if ("1".equals(address.getFromType())) {//新增地址
            tvTopBackButton.setText("");
            tvTitle.setText("添加地址");
            rlBackButton.setVisibility(View.VISIBLE);
            sbIos.setChecked(false);
            id = myApplication.getUserInfo().getHouseId();
            //应填入默认物业小区对应的省市区
            tvQuyuContent.setText(myApplication.getUserInfo().getProvince() + "省 " + myApplication.getUserInfo().getCity() + "市 " + myApplication.getUserInfo().getArea());
            // An address stored on the application object is used in place of the profile's detail
            // address whenever DataUtil.isSpecialEmpty reports it as not empty.
            if(!DataUtil.isSpecialEmpty(myApplication.getAdress())){
                etXiangxi.setText(myApplication.getAdress());
            }else{
                etXiangxi.setText(myApplication.getUserInfo().getDetailAddress());//房屋详细地址
            }
            province = myApplication.getUserInfo().getProvince();
            city = myApplication.getUserInfo().getCity();
            district = myApplication.getUserInfo().getArea();
            etPhone.setText(myApplication.getUserInfo().getMobile());
            // Puts the cursor at the end of the prefilled phone number, and below of the prefilled
            // name.
            etPhone.setSelection(myApplication.getUserInfo().getMobile().length());
            etUser.setText(myApplication.getUserInfo().getRealName());
            etUser.setSelection(myApplication.getUserInfo().getRealName().length());
        } else {//地址管理界面跳转而来的编辑地址
            // In edit mode the house id comes from a separate houseId extra, not from the
            // AddressInfo object.
            id = getIntent().getStringExtra("houseId");
            tvTopBackButton.setText("");
            tvTitle.setText("地址管理");
            rlBackButton.setVisibility(View.VISIBLE);
            tvButtonRight.setText("删除");
            tvButtonRight.setVisibility(View.VISIBLE);
            tvButtonRight.setTextColor(getResources().getColor(R.color.text_title));
            //根据收件人数据赋值
            etUser.setText(address.getName());
            etPhone.setText(address.getMobile());
            tvQuyuContent.setText(myApplication.getUserInfo().getProvince() + "省 " + myApplication.getUserInfo().getCity() + "市 " + myApplication.getUserInfo().getArea());
            etXiangxi.setText(address.getAddress());//房屋详细地址
            province = address.getProvince();
            city = address.getCity();
            district = address.getArea();
            // The switch is on only when the address's defaultFlg is exactly "1".
            if ("1".equals(address.getDefaultFlg())) {
                sbIos.setChecked(true);
            } else {
                sbIos.setChecked(false);
            }
            // Lets the detail address wrap over several lines in edit mode.
            etXiangxi.setSingleLine(false);
        }
    }

    private void initData() {

    }

    /**
     * Shared click handler for the four views; it branches on the id of the clicked view.
     */
    @OnClick({R.id.rl_back_button, R.id.tv_button_right, R.id.tv_baocun_confirm, R.id.rel_xiangxidizhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_xiangxidizhi://选择房屋地址
                Intent intent = new Intent(AddressDetailActivity.this, MyHouseActivity.class);
                intent.putExtra("nage", "myadress");
                intent.putExtra("id", id);
                // The request code 291 must match the case handled in onActivityResult.
                startActivityForResult(intent, 291);
                break;
            case R.id.tv_baocun_confirm://确定保存地址编辑
                hideKeyboard();
                String name = etUser.getText().toString().trim();
                String mobile = etPhone.getText().toString();
                tvQuyuContent.getText().toString();
                String addressEt = etXiangxi.getText().toString();

                // Checks run in order and only the first failure is shown; an empty name with a
                // bad phone number reports only the name. The name is trimmed, so a name of only
                // spaces counts as empty, but the phone number is not trimmed before isMobileNO.
                if ("".equals(name)) {
                    sysNotice("请输入姓名");
                } else if ("".equals(mobile)) {
                    sysNotice("请输入手机号码");
                } else if (!DataUtil.isMobileNO(mobile)) {
                    sysNotice("请输入正确的手机号码");
                } else if (DataUtil.isEmpty(addressEt) || "请选择房屋地址".equals(etXiangxi.getText().toString())) {
                    sysNotice("请选择房屋地址");
                } else {
                    //最终保存获取此界面数据
                    if (sbIos.isChecked()) {
                        defaultFlg = "1";
                    } else {
                        defaultFlg = "0";
                    }
                    // The mode is decided again from fromType, so the request type always matches
                    // the branch initView took.
                    if ("1".equals(address.getFromType())) {//新增地址
                        //userId, name, mobile, 省市区, 小区和楼栋门牌信息, 是否默认0否 1是
                        JSONObject addressJson = new JSONObject();
                        try {
                            addressJson.put("userId", String.valueOf(myApplication.getUserInfo().getUserId()));
                            addressJson.put("name", String.valueOf(name));
                            addressJson.put("mobile", String.valueOf(mobile));
                            addressJson.put("province", String.valueOf(province));
                            addressJson.put("city", String.valueOf(city));
                            addressJson.put("area", String.valueOf(district));
                            // For a new address the community name is placed before the detail
                            // text. With no house picked, cc is empty and the text is sent
                            // unchanged.
                            addressJson.put("address", String.valueOf(cc + addressEt));
                            addressJson.put("houseId", String.valueOf(id));
                            addressJson.put("defaultFlg", String.valueOf(defaultFlg));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The whole address travels as one JSON string in the user_address_json
                        // parameter.
                        String addressAll = addressJson.toString();
                        request = NoHttp.createStringRequest("http://appservice.example:8000/app/address/add_user_address_info.do", RequestMethod.GET);
                        Map<String, String> paramMapOne = new HashMap<>();
                        if (request != null) {
                            paramMapOne.put("user_address_json", addressAll);
                            // The parameter map and the request are both handed to
                            // DataUtil.requestDateContrl before the request is queued.
                            DataUtil.requestDateContrl(paramMapOne, request);
                            // what 0 tells httpListener the reply belongs to an add.
                            CallServer.getRequestInstance().add(this, 0, request, httpListener, false, false);
                        }
                    } else {//编辑已有地址
                        JSONObject addressJson = new JSONObject();
                        try {
                            // Updating adds addressId so the server can find the existing record;
                            // the detail text is sent without the cc prefix.
                            addressJson.put("addressId", String.valueOf(address.getAddressId()));
                            addressJson.put("userId", String.valueOf(myApplication.getUserInfo().getUserId()));
                            addressJson.put("name", String.valueOf(name));
                            addressJson.put("mobile", String.valueOf(mobile));
                            addressJson.put("province", String.valueOf(province));
                            addressJson.put("city", String.valueOf(city));
                            addressJson.put("area", String.valueOf(district));
                            addressJson.put("address", String.valueOf(addressEt));
                            addressJson.put("houseId", String.valueOf(id));
                            addressJson.put("defaultFlg", String.valueOf(defaultFlg));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String addressAll = addressJson.toString();
                        //代表更新
                        request = NoHttp.createStringRequest("http://appservice.example:8000/app/address/update_user_address_info.do", RequestMethod.GET);
                        Map<String, String> paramMapTwo = new HashMap<>();
                        if (request != null) {
                            paramMapTwo.put("user_address_json", addressAll);
                            DataUtil.requestDateContrl(paramMapTwo, request);
                            // what 1 marks the reply as an update.
                            CallServer.getRequestInstance().add(this, 1, request, httpListener, false, false);
                        }
                    }
                }
                break;
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_button_right://删除地址
                hideKeyboard();
                MyAlertDialog dialog = new MyAlertDialog(AddressDetailActivity.this).builder("0.85")
                        .setTitle("是否删除该地址？")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                dialog.setPositiveButton("是", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Delete sends flat parameters rather than a JSON string, and it is the
                        // only request that sends login_identifier directly.
                        request = NoHttp.createStringRequest("http://appservice.example:8000/app/address/delete_user_address_info.do", RequestMethod.GET);
                        Map<String, String> paramMap = new HashMap<>();
                        if (request != null) {
                            paramMap.put("address_id", address.getAddressId());
                            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
                            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
                            DataUtil.requestDateContrl(paramMap, request);
                            // The outer activity is named explicitly because this runs inside the
                            // dialog's anonymous listener; what 2 marks a delete.
                            CallServer.getRequestInstance().add(AddressDetailActivity.this, 2, request, httpListener, false, false);
                        }
                    }
                });
                dialog.setCancelable(true);
                dialog.show();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling means a reply that arrives after the screen stops never reaches httpListener,
        // so the form is not closed by it.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * 隐藏输入法
     */
    public void hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 系统提醒
     */
    public void sysNotice(String string) {
        MyToast.getToast(this).systemNotice(string);
    }


    //获取房屋信息界面的返回结果

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 291:
                    if (data != null) {
                        MyUserHouseBean addr = (MyUserHouseBean) data.getSerializableExtra("bean");
                        // The village name and house address are joined with no separator, so "A"
                        // and "B" show as "AB".
                        etXiangxi.setText(addr.getVillageName() + addr.getAddress());
                        cc=addr.getCommunityName();
                        province = addr.getProvince();
                        city = addr.getCity();
                        district = addr.getArea();
                        // The picked house replaces the location and house id, so a later save
                        // sends the house's location rather than the profile's.
                        id = addr.getHouseId();
                    } else {
                        // This placeholder fails the address check on save until a house is
                        // picked.
                        etXiangxi.setText("请选择房屋地址");
                        id = "";
                    }
                    break;
            }
        }
    }


    // 隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down, the keyboard is hidden when the tap falls outside the focused EditText,
        // and the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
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
     * Compares the touch point with the field's bounds from getLocationInWindow, edges excluded.
     * For example, a 300x50 field at left 20, top 100 keeps taps with x between 20 and 320 and y
     * between 100 and 150; a tap at x 20 counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 点击在EditText内时保留其事件
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // With no focus, or with focus on a view that is not an EditText, the keyboard is never
        // hidden here.
        return false;
    }
}
