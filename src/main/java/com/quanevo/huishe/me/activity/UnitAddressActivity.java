/*
 * Shows a screen for editing a unit address: the city passed in is shown, the area and detail
 * address can be edited, and on save those two values go back to the caller. onCreate sets the
 * layout, binds the views through ButterKnife, then fills the title bar and the fields from the
 * launching intent. That order matters because the fields stay null until bind runs. Save checks
 * area first, then address, and returns RESULT_OK only when both are non-empty. The city is shown
 * but never returned.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;

public class UnitAddressActivity extends Activity {
    @BindView(R.id.rl_back_button)
    RelativeLayout backLayout;
    @BindView(R.id.tv_top_back_button)
    TextView backTextView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_button_right)
    TextView saveTextView;
    @BindView(R.id.edt_place_city)
    TextView cityTextView;
    @BindView(R.id.edt_place_area)
    EditText areaEdt;
    @BindView(R.id.edt_place_adddetail)
    EditText addressEdt;

    private String city="";
    private String area="";
    private String address="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_insert);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    private void initView() {
        titleTextView.setText("单位地址");
        saveTextView.setText("保存");
        backTextView.setText("返回");
        saveTextView.setVisibility(View.VISIBLE);
        backLayout.setVisibility(View.VISIBLE);
    }
    private void initData(){
        // getStringExtra yields null for any extra absent from the intent, and that null replaces
        // the field's empty-string default.
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        address = getIntent().getStringExtra("address");
        cityTextView.setText(city);
        addressEdt.setText(address);
        areaEdt.setText(area);
    }
    @OnClick(R.id.rl_back_button)
    void ClickBack(){
        hideKeyboard();
        finish();
    }
    @OnClick(R.id.tv_button_right)
    void ClickSave(){
        hideKeyboard();
        // Only an exactly empty string fails, so text made only of spaces counts as filled.
        // Because area is checked first, with both fields empty only the area prompt ("please
        // enter county/city") is shown.
        if("".equals(areaEdt.getText().toString())){
            sysNotice("请输入县市");
        }else if("".equals(addressEdt.getText().toString())){
            sysNotice("请输入详细地址");
        }else{
            Intent intent = new Intent();
            intent.putExtra("area",areaEdt.getText().toString());
            intent.putExtra("address",addressEdt.getText().toString());
            // The caller receives RESULT_OK with the "area" and "address" extras. ClickBack
            // finishes without calling setResult, so the result stays at the platform default of
            // RESULT_CANCELED.
            setResult(RESULT_OK,intent);
            finish();
        }
    }
    private void hideKeyboard() {
        // getCurrentFocus returns null when no view has focus, so the window token is read only
        // after that check. Both click handlers call this method before finishing or showing a
        // notice.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            manager .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Routes validation messages through MyToast's systemNotice, using this activity as the
     * context.
     */
    public void sysNotice(String msg) {
        MyToast.getToast(this).systemNotice(msg);
    }
}
