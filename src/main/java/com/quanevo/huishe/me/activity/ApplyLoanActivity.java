/*
 * Shows a loan application form with name, phone and amount inputs, and enables the confirm view
 * only while all three are non-blank. The strings isName, isPhone and isDaikuange are shared
 * state. Each input's after-change handler sets its own flag and label visibility, then recomputes
 * the confirm view's background and clickability from all three flags. Clicking confirm hides the
 * keyboard and validates the inputs, showing toast messages for failed checks. Clicking the back
 * view finishes the activity.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.yolanda.nohttp.rest.Request;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.me.pic1.MyToast;

public class ApplyLoanActivity extends Activity{

    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.tv_xinyonge)
    TextView tvXinyonge;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_name)
    LinearLayout rlName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    LinearLayout rlPhone;
    @BindView(R.id.tv_apply_daikuang)
    TextView tvApplyDaik;
    @BindView(R.id.et_apply_daikuang)
    EditText etApplyDaikuang;
    @BindView(R.id.rl_apply_daikuang)
    LinearLayout rlApplyDaikuang;
    @BindView(R.id.tv_xianzhon_confirm)
    TextView tvXianzhonConfirm;

    private MyApplication myApplication;

    /**
     * Each flag is "1" when its input holds non-blank text and "0" otherwise. All three start at
     * "0", so the all-three check cannot pass until every input has received non-blank text.
     */
    private String isName="0",isPhone="0",isDaikuange="0";

    private Request<String> request;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it finds views in the content just
        // set. initView then relies on those bound fields.
        setContentView(R.layout.activity_apply_loan);
        ButterKnife.bind(this);
        myApplication= (MyApplication) getApplication();
        initView();
        initData();

    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText(" ");
        // The title and the right-hand button text are set here in code, not taken from the
        // layout.
        tvTitle.setText("申请贷款");

        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("贷款规则");
        tvButtonRight.setTextColor(getResources().getColor(R.color.text_back));

        //借款输入框限制输入两个小数点
        etApplyDaikuang.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // True only when a second '.' appears after the first one. In that case the last
                // character is dropped. For example, typing '.' onto "12.5" gives "12.5.", which
                // is cut back to "12.5". setText re-enters this watcher, but the shortened text
                // has one dot, so the recursion stops.
                if ((etApplyDaikuang.getText().toString().indexOf(".") >= 0)
                        && (etApplyDaikuang.getText().toString().indexOf(".",etApplyDaikuang.getText().toString().indexOf(".")+1)>0)){
                    etApplyDaikuang.setText(etApplyDaikuang.getText().toString().substring(0,etApplyDaikuang.getText().toString().length()-1));
                    // Replacing the text moves the cursor, so it is put back at the end for
                    // further typing.
                    etApplyDaikuang.setSelection(etApplyDaikuang.getText().toString().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flag-and-label update as textNameChanged, done for the amount input inside
                // this inline watcher. Whitespace-only text counts as blank because of trim.
                if (!"".equals(etApplyDaikuang.getText().toString().trim())){
                    tvApplyDaik.setVisibility(View.VISIBLE);
                    isDaikuange="1";
                }else {
                    tvApplyDaik.setVisibility(View.GONE);
                    isDaikuange="0";
                }
                // Recomputed after every change to any of the three inputs, so the confirm state
                // follows the latest flags. For example, isName "1", isPhone "1" but isDaikuange
                // "0" after clearing the amount gives the disabled drawable and a non-clickable
                // view.
                if ("1".equals(isName)&&"1".equals(isPhone)&&"1".equals(isDaikuange)){
                    tvXianzhonConfirm.setBackgroundResource(R.drawable.bg_xianzhon_yes);
                    tvXianzhonConfirm.setClickable(true);
                }else {
                    tvXianzhonConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
                    tvXianzhonConfirm.setClickable(false);
                }

            }
        });

    }

    private void initData() {

    }

    /**
     * Reached through the binder's after-text watcher on etName. A whitespace-only name counts as
     * blank because of trim, which hides tvName and clears isName.
     */
    @OnTextChanged(value = R.id.et_name,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textNameChanged(){
        if (!"".equals(etName.getText().toString().trim())){
            tvName.setVisibility(View.VISIBLE);
            isName="1";
        }else {
            tvName.setVisibility(View.GONE);
            isName="0";
        }
        if ("1".equals(isName)&&"1".equals(isPhone)&&"1".equals(isDaikuange)){
            tvXianzhonConfirm.setBackgroundResource(R.drawable.bg_xianzhon_yes);
            tvXianzhonConfirm.setClickable(true);
        }else {
            tvXianzhonConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvXianzhonConfirm.setClickable(false);
        }
    }
    /**
     * Mirror of textNameChanged for the phone input and isPhone. It only tests for non-blank text;
     * the phone number format is checked later, on confirm.
     */
    @OnTextChanged(value = R.id.et_phone,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textPhoneChanged(){
        if (!"".equals(etPhone.getText().toString().trim())){
            tvPhone.setVisibility(View.VISIBLE);
            isPhone="1";
        }else {
            tvPhone.setVisibility(View.GONE);
            isPhone="0";
        }
        if ("1".equals(isName)&&"1".equals(isPhone)&&"1".equals(isDaikuange)){
            tvXianzhonConfirm.setBackgroundResource(R.drawable.bg_xianzhon_yes);
            tvXianzhonConfirm.setClickable(true);
        }else {
            tvXianzhonConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvXianzhonConfirm.setClickable(false);
        }
    }

    /**
     * The binder routes the back button, the right-hand button and the confirm view here, and the
     * switch separates them by id.
     */
    @OnClick({R.id.rl_back_button,R.id.tv_button_right,R.id.tv_xianzhon_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_xianzhon_confirm:
                // The keyboard is closed before validation, so it goes away whether or not a check
                // fails.
                hideKeyboard();
                // A blank name or an empty phone ends the checks with break, so at most that one
                // message is shown.
                if ("".equals(etName.getText().toString().trim())){
                    sysNotice("请输入姓名");
                    break;
                }
                if (DataUtil.isEmpty(etPhone.getText().toString())){
                    sysNotice("请输入手机号");
                    break;
                }
                if (!DataUtil.isMobileNO(etPhone.getText().toString())){
                    sysNotice("请输入正确手机号");
                }
                if ("".equals(tvApplyDaik.getText().toString().trim())){
                    sysNotice("请输贷款金额");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request is cancelled only if one was created, so leaving the screen does not cancel
        // anything when request is still null.
        if (request!=null){
            request.cancel();
        }


    }

    /**
     * getCurrentFocus returns null when no view has focus, and the token check avoids passing a
     * null window token. HIDE_NOT_ALWAYS leaves the keyboard up if it was forced open.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * All form messages go through this one helper, with this activity as the context.
     */
    public void sysNotice(String message){
        MyToast.getToast(this).systemNotice(message);
    }

}
