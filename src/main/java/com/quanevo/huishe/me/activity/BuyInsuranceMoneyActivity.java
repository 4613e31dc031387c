/*
 * Screen where the user picks a tag from a flow layout, enters a name and a phone number, and
 * presses confirm. `onCreate` inflates the layout, binds the views through ButterKnife, configures
 * the tag layout and fills its adapter. Three handlers (tag selection and after-text-changed on
 * the name and phone fields) each update shared state in `isName`, `isPhone` and `chooseXianzhon`.
 * Each then reruns one rule that makes confirm clickable, with the enabled background, only when
 * all three are filled. `onClick` handles back by hiding the keyboard and finishing, and handles
 * confirm by showing a notice for missing input.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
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

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.me.adapter.TagAdapter;
import com.quanevo.huishe.me.common.widget.FlowTagLayout;
import com.quanevo.huishe.me.common.widget.OnTagSelectListener;
import com.quanevo.huishe.me.pic1.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险理财购买
 */
public class BuyInsuranceMoneyActivity extends Activity {

    /**
     * These fields are filled by the generated binder during `ButterKnife.bind`; they are null
     * before that call and after unbinding.
     */
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ftl_baoxian_choose)
    FlowTagLayout ftlBaoxianChoose;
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
    @BindView(R.id.tv_xianzhon_confirm)
    TextView tvXianzhonConfirm;

    private MyApplication myApplication;

    private TagAdapter<String> mColorTagAdapter;
    /**
     * `"1"` means the name field holds non-blank text and `"0"` means blank; it starts as blank.
     * `isPhone` follows the same convention.
     */
    private String isName = "0";
    private String isPhone = "0";
    /**
     * Text of the selected tag; an empty string means nothing is selected.
     */
    private String chooseXianzhon = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before `bind` looks up views, and `initView` must follow
        // `bind` because it uses the bound fields.
        setContentView(R.layout.activity_buy_insurance_money);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
        // The adapter is created in `initView`, so filling it must come after that call.
        initColorData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText(" ");
        tvTitle.setText("保险理财");

        // The adapter backs the tag layout; its items are later looked up by selected index.
        mColorTagAdapter = new TagAdapter<>(this);
        ftlBaoxianChoose.setAdapter(mColorTagAdapter);
        // single-choice mode
        ftlBaoxianChoose.setTagCheckedMode(1);
        ftlBaoxianChoose.setOnTagSelectListener(new OnTagSelectListener() {

            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // A null or empty selection resets the choice to empty, which disables confirm
                // below.
                if (null != selectedList && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int index : selectedList) {
                        // Indices are adapter positions; if several arrive, their texts are joined
                        // with no separator, e.g. indices 0 and 2 give the first and third item
                        // run together.
                        sb.append(parent.getAdapter().getItem(index));
                    }
                    chooseXianzhon = sb.toString();
                } else {
                    chooseXianzhon = "";
                }
                // Same enable rule as in both text handlers; all three copies must change together
                // or the button state will depend on which event fired last.
                if ("1".equals(isName) && "1".equals(isPhone) && !"".equals(chooseXianzhon)) {
                    tvXianzhonConfirm.setBackgroundResource(R.drawable.bg_xianzhon_yes);
                    tvXianzhonConfirm.setClickable(true);
                } else {
                    tvXianzhonConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
                    tvXianzhonConfirm.setClickable(false);
                }
            }
        });
    }

    private void initData() {
    }

    private void initColorData() {
        List<String> dataSource = new ArrayList<>();
        dataSource.add("红色");
        dataSource.add("黑色");
        dataSource.add("花边色");
        dataSource.add("深蓝色");
        dataSource.add("白色");
        dataSource.add("玫瑰红色");
        dataSource.add("紫黑紫兰色");
        dataSource.add("葡萄红色");
        dataSource.add("屎黄色");
        dataSource.add("绿色");
        dataSource.add("彩虹色");
        dataSource.add("牡丹色");
        // Twelve entries go to the adapter, in order, becoming tag positions 0 to 11.
        mColorTagAdapter.onlyAddAll(dataSource);
    }

    @OnTextChanged(value = {R.id.et_name}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textNameChanged() {
        // Trimming makes whitespace-only input count as empty, e.g. `"  "` hides the label and
        // sets `isName` to `"0"`.
        if (!"".equals(etName.getText().toString().trim())) {
            tvName.setVisibility(View.VISIBLE);
            isName = "1";
        } else {
            tvName.setVisibility(View.GONE);
            isName = "0";
        }
        if ("1".equals(isName) && "1".equals(isPhone) && !"".equals(chooseXianzhon)) {
            tvXianzhonConfirm.setBackgroundResource(R.drawable.bg_xianzhon_yes);
            tvXianzhonConfirm.setClickable(true);
        } else {
            tvXianzhonConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvXianzhonConfirm.setClickable(false);
        }
    }

    @OnTextChanged(value = {R.id.et_phone}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textPhoneChanged() {
        // Same trim rule as the name field, so a phone of only spaces leaves `isPhone` at `"0"`.
        if (!"".equals(etPhone.getText().toString().trim())) {
            tvPhone.setVisibility(View.VISIBLE);
            isPhone = "1";
        } else {
            tvPhone.setVisibility(View.GONE);
            isPhone = "0";
        }
        if ("1".equals(isName) && "1".equals(isPhone) && !"".equals(chooseXianzhon)) {
            tvXianzhonConfirm.setBackgroundResource(R.drawable.bg_xianzhon_yes);
            tvXianzhonConfirm.setClickable(true);
        } else {
            tvXianzhonConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvXianzhonConfirm.setClickable(false);
        }
    }

    @OnClick({R.id.rl_back_button, R.id.tv_xianzhon_confirm})
    public void onClick(View view) {
        // Both the back button and confirm route here through the binder; the view id selects the
        // branch.
        switch (view.getId()) {
            case R.id.rl_back_button:
                // The keyboard is hidden before `finish` so it does not linger over the previous
                // screen.
                hideKeyboard();
                finish();
                break;
            case R.id.tv_xianzhon_confirm:
                hideKeyboard();
                // Uses the same blank test as `textNameChanged`; a blank name stops the checks
                // here with a notice.
                if ("".equals(etName.getText().toString().trim())) {
                    sysNotice("请输入姓名");
                    break;
                }
                // An empty phone stops here; the format check below runs only on non-empty text.
                if (DataUtil.isEmpty(etPhone.getText().toString())) {
                    sysNotice("请输入手机号");
                    break;
                }
                if (!DataUtil.isMobileNO(etPhone.getText().toString())) {
                    sysNotice("请输入正确手机号");
                }
                // Shows a notice when no tag has been chosen.
                if ("".equals(chooseXianzhon)) {
                    sysNotice("请选择险种");
                }
                break;

        }
    }
    /**
     * `getCurrentFocus` is null when no view has focus; both null checks skip the call rather than
     * passing a missing window token.
     */
    public void hideKeyboard() {
        if (this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Shows `str` through `MyToast`, obtained for this activity.
     */
    public void sysNotice(String str) {
        MyToast.getToast(this).systemNotice(str);
    }
}
