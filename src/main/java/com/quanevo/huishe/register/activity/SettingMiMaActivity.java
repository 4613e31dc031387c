/*
 * Second registration step. It takes a password typed twice, checks it, stores it in the
 * application object, and opens the house-selection screen with request code 291. Input filters
 * reject a typed space and cap both fields at 16 characters, and next enforces at least 6, so
 * accepted passwords are 6 to 16 characters. When the later screens report RESULT_OK, this screen
 * passes RESULT_OK back and closes.
 */
package com.quanevo.huishe.register.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.ChineseFilter;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.activity.ChoseXiaoQuActivitynew;

/**
 * 注册第二步：设置登录密码。
 * 手机号在上一步（ZhuCeActivity）已存进 MyApplication，这里存入密码，然后去选择房屋（nage "1"），
 * 再到 SelectIdentityActivity 填身份后提交注册（regist.do 读 MyApplication 的手机号和密码）。
 * 后面的页面返回 RESULT_OK 时本页也以 RESULT_OK 结束。
 */
public class SettingMiMaActivity extends Activity {

    private EditText edtMima;
    private EditText edtMimaSure;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_mi_ma);
        myApplication = (MyApplication) getApplication();
        ((TextView) findViewById(R.id.tv_title)).setText("设置密码");
        edtMima = (EditText) findViewById(R.id.edt_mima);
        edtMimaSure = (EditText) findViewById(R.id.edt_mima_sure);
        InputFilter spaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Matches only input that is exactly one space, such as a single key press.
                // Returning null keeps the input unchanged.
                if (source.equals(" ")) return "";//空格不接受输入
                return null;
            }
        };
        // Both fields use the same filters, so the two entries are limited identically.
        edtMima.setFilters(new InputFilter[]{spaceFilter, new ChineseFilter(), new InputFilter.LengthFilter(16)});
        edtMimaSure.setFilters(new InputFilter[]{spaceFilter, new ChineseFilter(), new InputFilter.LengthFilter(16)});

        findViewById(R.id.rl_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tev_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void next() {
        String pwd = edtMima.getText().toString();
        String pwdSure = edtMimaSure.getText().toString();
        // Checks run in order and stop at the first failure, each showing one toast. For "abc123"
        // and "abc124" the length check passes and the mismatch message appears.
        if (DataUtil.isEmpty(pwd)) {
            MyToast.show(this, "请输入密码");
        } else if (pwd.length() < 6) {
            MyToast.show(this, "密码至少6位");
        } else if (DataUtil.isEmpty(pwdSure)) {
            MyToast.show(this, "请再次输入密码");
        } else if (!pwd.equals(pwdSure)) {
            MyToast.show(this, "两次输入的密码不一致");
        } else {
            // Stored even if the user later backs out of the next screen; it stays in the
            // application object.
            myApplication.setPassword(pwd);
            Intent ii = new Intent(this, ChoseXiaoQuActivitynew.class);
            ii.putExtra("nage", "1");//用户实名认证来源
            startActivityForResult(ii, 291);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out, keeps this screen open for another try.
        if (requestCode == 291 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
