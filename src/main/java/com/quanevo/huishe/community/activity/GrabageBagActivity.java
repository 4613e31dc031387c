/*
 * Lets the user enter two counts, checks their sum against the integer balance shown in tvJifen,
 * and submits a conversion request when the sum fits. On create and on every resume it fetches the
 * house's details and fills in the balance and three count labels. Each edit of either field
 * recomputes its count, updates the note through setNote and then sets the confirm button's look
 * through isKeduihuang. String flags carry state between these steps: isChuyu and isQita mark a
 * nonzero count, isJifen marks a sufficient balance, and duihuanBtn gates the submit click. Both
 * requests share one listener and are told apart by their what code: 0 for details, 1 for
 * conversion.
 */
package com.quanevo.huishe.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.bean.HouseInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GrabageBagActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_lajidaichuyu_title)
    TextView tvLajidaichuyuTitle;
    @BindView(R.id.et_lajidaichuyu_number)
    EditText etLajidaichuyuNumber;
    @BindView(R.id.tv_lajidaiqita_title)
    TextView tvLajidaiqitaTitle;
    @BindView(R.id.et_tiezi_number)
    EditText etTieziNumber;
    @BindView(R.id.tv_duihuan_note)
    TextView tvDuihuanNote;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.rl_duihuang_btn)
    RelativeLayout rlDuihuangBtn;
    @BindView(R.id.tv_change_confirm)
    TextView tvChangeConfirm;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.tv_jinggao_number)
    TextView tvJinggaoNumber;
    @BindView(R.id.tv_jiaoyu_number)
    TextView tvJiaoyuNumber;
    @BindView(R.id.tv_koufen_number)
    TextView tvKoufenNumber;

    /**
     * Counts default to "0" so the sum in setNote is defined before either field is edited; the
     * handlers reset them to "0" whenever a field is empty or zero.
     */
    private String chuyuNumber = "0";
    private String qitaNumber = "0";
    /**
     * Set to "1" only by isKeduihuang; onClick sends the conversion only while it is "1".
     */
    private String duihuanBtn = "0";
    /**
     * These three start as null, which matches neither "0" nor "1" in the checks below.
     */
    private String isJifen;
    private String isChuyu;
    private String isQita;
    private HouseInfo houseInfo = new HouseInfo();


    private MyApplication app;
    /**
     * Reassigned by each request method, so it always holds the one created last.
     */
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grabage_bag);
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // them.
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        initView();
        // onResume also calls initData and runs right after onCreate, so on first start the
        // details request is issued from both.
        initData();
    }

    private void initView() {
        tvTitle.setText("兑换垃圾袋");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTopBackButton.setText(" ");
        rlBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageResource(R.drawable.ic_back);
        rlTopBar.setBackgroundResource(R.drawable.bg_lajifenlei_top);
        lineBottom.setVisibility(View.GONE);

        progressBar.setVisibility(View.GONE);

    }

    private void initData() {
        getDuihuanDetail();
    }

    @OnTextChanged(value = R.id.et_lajidaichuyu_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void edtChuyuChangedAfter() {
        // Trimmed so surrounding spaces do not defeat the empty and zero checks; "007" is kept as
        // typed and parses to 7 later, while "0.0" counts as zero and is replaced by "0".
        chuyuNumber = etLajidaichuyuNumber.getText().toString().trim();
        if (!"".equals(chuyuNumber) && !isZero(chuyuNumber)) {
            tvLajidaichuyuTitle.setVisibility(View.VISIBLE);
            isChuyu = "1";
        } else {
            tvLajidaichuyuTitle.setVisibility(View.GONE);
            chuyuNumber = "0";
            isChuyu = "0";
        }
        // setNote must run first because isKeduihuang reads the isJifen value it writes.
        setNote();
        isKeduihuang();
    }

    @OnTextChanged(value = R.id.et_tiezi_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void edtQitaChangedAfter() {
        // Mirrors edtChuyuChangedAfter for the second field, writing qitaNumber and isQita.
        qitaNumber = etTieziNumber.getText().toString().trim();
        if (!"".equals(qitaNumber) && !isZero(qitaNumber)) {
            tvLajidaiqitaTitle.setVisibility(View.VISIBLE);
            isQita = "1";
        } else {
            tvLajidaiqitaTitle.setVisibility(View.GONE);
            qitaNumber = "0";
            isQita = "0";
        }
        setNote();
        isKeduihuang();
    }

    /**
     * Compares the sum of the two counts with the integer in tvJifen. With counts 3 and 2 and a
     * balance of 4, 5 > 4, so the shortage text naming 5 is shown and isJifen is "0". With a
     * balance of 10, the usage text is shown and isJifen becomes "1".
     */
    public void setNote() {
        // Any value that does not parse as an int, such as "2.5" or a tvJifen text that is not a
        // number, hides the note and marks the balance as insufficient, so the Integer.valueOf
        // calls below cannot throw.
        if (!isWholeNumber(chuyuNumber) || !isWholeNumber(qitaNumber) || !isWholeNumber(tvJifen.getText().toString().trim())) {
            tvDuihuanNote.setVisibility(View.GONE);
            isJifen = "0";
            return;
        }
        // Both flags "0" means both fields are blank or zero; while either flag is still null this
        // branch is skipped and the sum is compared instead.
        if ("0".equals(isChuyu) && "0".equals(isQita)) {
            tvDuihuanNote.setVisibility(View.GONE);
            isJifen = "0";
        } else if (Integer.valueOf(chuyuNumber) + Integer.valueOf(qitaNumber) > Integer.valueOf(tvJifen.getText().toString().trim())) {
            tvDuihuanNote.setVisibility(View.VISIBLE);
            String noteText = "积分不足，共需要" + String.valueOf(Integer.valueOf(chuyuNumber) + Integer.valueOf(qitaNumber)) + "积分";
            tvDuihuanNote.setText(noteText);
            tvDuihuanNote.setTextColor(getResources().getColor(R.color.bg_duihuang_yes));
            isJifen = "0";
        } else {

            tvDuihuanNote.setVisibility(View.VISIBLE);
            String textTwo = String.valueOf(Integer.valueOf(chuyuNumber) + Integer.valueOf(qitaNumber));
            String noteText = "此次共使用" + String.valueOf(Integer.valueOf(chuyuNumber) + Integer.valueOf(qitaNumber)) + "积分";
            // The leading text of the message contains no digits, so indexOf finds the total
            // itself and the span colours exactly its digits; for a total of 12 the span runs from
            // index 5 to 7.
            int bstart = noteText.indexOf(textTwo);
            int bend = bstart + textTwo.length();
            SpannableStringBuilder style = new SpannableStringBuilder(noteText);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_duihuang_yes)),
                    bstart, bend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvDuihuanNote.setText(style);
            isJifen = "1";
        }
    }

    /**
     * Integer.parseInt accepts an optional sign but no fraction, and rejects values outside the
     * int range.
     */
    private boolean isWholeNumber(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Parsing as a double makes "0", "00" and "0.0" all count as zero; unparseable text returns
     * false, so the handlers treat it as a nonzero entry.
     */
    private boolean isZero(String s) {
        try {
            return Double.parseDouble(s) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void isKeduihuang() {
        // Because && binds tighter than ||, the button gets the inactive look when neither count
        // flag is "1" or when isJifen is not "1"; otherwise it gets the active look.
        if (!"1".equals(isChuyu) && !"1".equals(isQita) || !"1".equals(isJifen)) {
            tvChangeConfirm.setTextColor(getResources().getColor(R.color.text_9e));
            rlDuihuangBtn.setBackgroundResource(R.drawable.btn_confirm_duihuan_no);
            duihuanBtn = "0";
        } else {
            tvChangeConfirm.setTextColor(getResources().getColor(R.color.white));
            rlDuihuangBtn.setBackgroundResource(R.drawable.btn_confirm_duihuan_yes);
            duihuanBtn = "1";
        }


    }

    @OnClick({R.id.rl_back_button, R.id.rl_duihuang_btn})
    public void onClick(View view) {
        // Both bound buttons hide the keyboard first; the back button then closes the screen.
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
            case R.id.rl_duihuang_btn:
                hideKeyboard();
                // The button keeps receiving clicks in its inactive look, so this flag is what
                // actually blocks submission.
                if ("1".equals(duihuanBtn)) {
                    duihuanGarbage();
                }
                break;
        }
    }

    private void duihuanGarbage() {
        // Sends both counts with the user, house and login identifier taken from the application's
        // user info.
        request = NoHttp.createStringRequest("http://appservice.example:8000/api/garbage/to_convert_garbage_bags.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("house_id", app.getUserInfo().getHouseId());
            paramMap.put("chuyu_count", chuyuNumber);
            paramMap.put("other_count", qitaNumber);
            paramMap.put("login_identifier", app.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // Request code 1 routes the reply to the conversion branch of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Fetches the balance and counts for the current house; request code 0 routes the reply to the
     * details branch of httpListener.
     */
    private void getDuihuanDetail() {
        request = NoHttp.createStringRequest("http://appservice.example:8000/api/garbage/get_convert_garbage_bag_info.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("house_id", app.getUserInfo().getHouseId());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 reply to a non-HEAD request is handled; any other reply, and
            // onFailed, leave the screen unchanged.
            if (response.getHeaders().getResponseCode() == 200 && !RequestMethod.HEAD.equals(response.getRequestMethod())) {
                // 处理对象
                JSONObject jsonResult = null;
                // A body that is not JSON leaves jsonResult null, and the details branch then does
                // nothing.
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // Only an error_code of "00000" counts as success, and only then is
                            // houseInfo replaced by the parsed object.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                houseInfo = GsonControl.getPerson(jsonResult.getString("houseInfo"), HouseInfo.class);
                                if (houseInfo != null) {
                                    // Each field shows "0" when null or empty, and the three count
                                    // labels get a unit suffix. Setting tvJifen does not rerun
                                    // setNote, so the note and button reflect the new balance only
                                    // after the next edit.
                                    if (!"".equals(houseInfo.getUseJifen()) && houseInfo.getUseJifen() != null) {
                                        tvJifen.setText(houseInfo.getUseJifen());
                                    } else {
                                        tvJifen.setText("0");
                                    }
                                    if (!"".equals(houseInfo.getAlarmCount()) && houseInfo.getAlarmCount() != null) {
                                        tvJinggaoNumber.setText(houseInfo.getAlarmCount() + "次");
                                    } else {
                                        tvJinggaoNumber.setText("0次");
                                    }
                                    if (!"".equals(houseInfo.getEducateCount()) && houseInfo.getEducateCount() != null) {
                                        tvJiaoyuNumber.setText(houseInfo.getEducateCount() + "次");
                                    } else {
                                        tvJiaoyuNumber.setText("0次");
                                    }
                                    if (!"".equals(houseInfo.getPointsCount()) && houseInfo.getPointsCount() != null) {
                                        tvKoufenNumber.setText(houseInfo.getPointsCount() + "分");
                                    } else {
                                        tvKoufenNumber.setText("0分");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            // On success the confirmation screen is started; otherwise the reply's
                            // error text is shown as a notice.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                hideKeyboard();
                                progressBar.setVisibility(View.VISIBLE);
                                Intent iiOver = new Intent(GrabageBagActivity.this, DuihuangOverActivity.class);
                                GrabageBagActivity.this.startActivity(iiOver);
                                progressBar.setVisibility(View.GONE);
                            } else {
                                hideKeyboard();
                                sysNotice(jsonResult.getString("error"));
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

    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the details whenever the screen returns to the foreground, for example after
        // the confirmation screen is closed.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recently created request is cancelled, because request is reassigned on
        // each send.
        if (request != null)
            request.cancel();
    }

    public void hideKeyboard() {
        // Hides only when some view has focus and is attached to a window; HIDE_NOT_ALWAYS leaves
        // a keyboard that was forced open.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow((getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
