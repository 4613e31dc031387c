/*
 * Runs a form screen made of a date picker, two range sliders, text inputs and keyboard handling.
 * onCreate inflates the layout and binds the views. selectData then builds the date picker, which
 * writes the chosen date into tevYcsj. initView sets the title, input limits and the two sliders,
 * whose listeners keep tevPrice and tevTime in step with them. Clicks from the five bound views
 * arrive at onClick, which closes the screen or shows the picker. dispatchTouchEvent uses
 * isShouldHideInput to hide the soft keyboard when a press lands outside the focused EditText.
 */
package com.quanevo.huishe.newservice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.Gravity;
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

import com.bigkoo.pickerview.TimePickerView;
import com.jaygoo.widget.RangeSeekBar;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.EmojiFilter;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 找月嫂
 */

public class FindMaternityMatronActivity extends AppCompatActivity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.left_menu)
    TextView leftMenu;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.top_menu_ly)
    RelativeLayout topMenuLy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.img_shijian)
    ImageView imgShijian;
    @BindView(R.id.rel_shijian)
    RelativeLayout relShijian;
    @BindView(R.id.tev_price)
    TextView tevPrice;
    @BindView(R.id.idekbar3)
    RangeSeekBar idekbar3;
    @BindView(R.id.textMin1)
    TextView textMin1;
    @BindView(R.id.textMax1)
    TextView textMax1;
    @BindView(R.id.tev_time)
    TextView tevTime;
    @BindView(R.id.idekbar4)
    RangeSeekBar idekbar4;
    @BindView(R.id.textMin2)
    TextView textMin2;
    @BindView(R.id.textMax2)
    TextView textMax2;
    @BindView(R.id.tev_jg)
    TextView tevJg;
    @BindView(R.id.tev_jg_an)
    TextView tevJgAn;
    @BindView(R.id.img_zheng1)
    ImageView imgZheng1;
    @BindView(R.id.tev_you)
    TextView tevYou;
    @BindView(R.id.rel_yuesaozheng)
    RelativeLayout relYuesaozheng;
    @BindView(R.id.img_zheng2)
    ImageView imgZheng2;
    @BindView(R.id.tev_meiyou)
    TextView tevMeiyou;
    @BindView(R.id.rel_yuying)
    RelativeLayout relYuying;
    @BindView(R.id.edit_more)
    EditText editMore;
    @BindView(R.id.tev_fangshi)
    TextView tevFangshi;
    @BindView(R.id.img_name)
    ImageView imgName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.img_adress)
    ImageView imgAdress;
    @BindView(R.id.edt_adress)
    TextView edtAdress;
    @BindView(R.id.tev_sure)
    TextView tevSure;
    @BindView(R.id.tev_ycsj)
    TextView tevYcsj;
    /**
     * Built once in selectData and shown from onClick; it stays null until onCreate has run
     * selectData.
     */
    TimePickerView pvTime;

    /**
     * The pattern "0" prints numbers with no decimal part and rounds half-even, so 599.6 becomes
     * "600" and 5.4 becomes "5".
     */
    private DecimalFormat df = new DecimalFormat("0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks the views up in the content
        // view and fails on any missing id.
        setContentView(R.layout.activity_find_maternity_matron);
        ButterKnife.bind(this);

        // selectData runs first so that pvTime exists before any click can reach onClick. Its
        // callback writes to tevYcsj, which bind has already set.
        selectData();
        initView();
    }

    /**
     * Select的数据
     */

    private void selectData() {
        // calendar supplies only the current year for setRange, and selectedDate supplies the
        // wheel's initial position.
        Calendar calendar = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // startDate is set from the three DataUtil strings, parsed as year, month and day. The
        // month has 1 subtracted because Calendar months count from 0, and a non-numeric string
        // makes parseInt throw.
        Calendar startDate = Calendar.getInstance();

        //当前时间
        startDate.set(Integer.parseInt(DataUtil.getTimeDate(new Date())), Integer.parseInt(DataUtil.getTimeDate1(new Date())) - 1, Integer.parseInt(DataUtil.getTimeDate2(new Date())));

        //结束时间2050,1,1（未传给选择器）
        Calendar startDate1 = Calendar.getInstance();
        startDate1.set(2050, 0, 1);

        // Configures a year-month-day wheel that is not shown as a dialog and is not dismissed by
        // tapping outside. The cancel label and the title are empty strings. For current year Y
        // the year range is Y−20 to Y+20, and setRangDate receives today as its start and null as
        // its end.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs on confirm. The formatted date replaces whatever tevYcsj held, and the Date
                // itself is not stored anywhere else.
                tevYcsj.setText(DataUtil.getTimeDate3(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("")
                .setSubmitText("确认")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.login_resiger))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.login_resiger))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.holo_blue_light))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR) + 20)//当前年份前后20年
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, null)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)//是否显示为对话框样式
                .gravity(Gravity.CENTER)
                .build();
    }

    private void initView() {

        tvTitle.setText("找月嫂");
        rlBackButton.setVisibility(View.VISIBLE);
        // Filters run in array order, EmojiFilter first and then a length cap: 200 characters for
        // the notes field, 8 for the name and 11 for the phone.
        editMore.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        edtName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(8)});
        edtPhone.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(11)});

        //滑动滑块
        idekbar3.setRange(0, 1000);
        // The slider starts at 5 to 600 within 0 to 1000. The label is written by hand because the
        // listener is registered below, so it cannot fire for this setValue.
        idekbar3.setValue(5, 600);
        tevPrice.setText(df.format(5) + "-" + df.format(600) + "元");
        // The end labels show the slider's bounds as read from getMin and getMax, formatted
        // without decimals.
        textMin1.setText(df.format(idekbar3.getMin()) + "");
        textMax1.setText(df.format(idekbar3.getMax()) + "");
        idekbar3.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Each change rewrites the label; for example, min 12.7 and max 480.2 give
                // "13-480元".
                tevPrice.setText(df.format(min) + "-" + df.format(max) + "元");
            }
        });

        //滑动年龄
        idekbar4.setRange(18, 60);
        // The age slider runs from 18 to 60 and starts at 20 to 40. Its label is written directly
        // for the same reason as the price slider's.
        idekbar4.setValue(20, 40);
        tevTime.setText(df.format(20) + "-" + df.format(40) + "岁");
        textMin2.setText(df.format(idekbar4.getMin()) + "");
        textMax2.setText(String.valueOf(df.format(idekbar4.getMax()) + ""));
        idekbar4.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Same formatting as the price label, ending in 岁 instead of 元.
                tevTime.setText(df.format(min) + "-" + df.format(max) + "岁");
            }
        });

        //edittext中可滚动的文字
        editMore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edit_more) {
                    // Only when the text overflows is the parent told not to intercept; otherwise
                    // the enclosing container keeps the touch.
                    if (canVerticalScroll(editMore)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // On ACTION_UP the parent may intercept again, so later gestures
                            // elsewhere still scroll the page.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false lets the EditText handle the event itself, including scrolling
                // its text and placing the cursor.
                return false;
            }
        });


    }

    //textview中能否上下滚动
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A zero difference means the content fits the visible area exactly, so there is nothing
        // to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // Text 300 px tall in a 100 px area gives a difference of 200, and scrollY 0 passes the
        // second test. Text 80 px tall gives −20, so scrollY 0 fails both tests and the result is
        // false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * One handler serves the five bound ids. The cases for rel_yuesaozheng, rel_yuying and
     * tev_sure break without any action.
     */
    @OnClick({R.id.rl_back_button, R.id.rel_shijian,R.id.tev_sure, R.id.rel_yuying, R.id.rel_yuesaozheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                // Closes this screen.
                finish();
                break;
            case R.id.rel_shijian:
                // Shows the picker built in selectData; the user's choice arrives in onTimeSelect.
                pvTime.show();
                break;
            case R.id.rel_yuesaozheng:
                break;
            case R.id.rel_yuying:
                break;
            case R.id.tev_sure:
                break;
        }
    }

    /**
     * 软键盘外的区域设置点击事件 把软键盘隐藏
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, so it happens once per gesture. Normal
        // dispatch follows, so the tapped view still receives the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The focused view may be null. isShouldHideInput returns false for null, so v is
            // non-null whenever getWindowToken is called.
            View v = getCurrentFocus();//这个方法定义在Activity中，且返回获得焦点的view
            if (isShouldHideInput(v, ev)) {
                //获得系统输入法服务
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getSystemService can return null, and then the keyboard is simply left as it is.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏输入法
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // Other actions go straight to the window and then to onTouchEvent, which matches the
            // base Activity's handling of events that are not ACTION_DOWN.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    /**
     * Returns true only when v is an EditText and the event falls outside its on-screen rectangle.
     */
    public boolean isShouldHideInput(View v, MotionEvent event){
        if (v != null && (v instanceof EditText)){
            // getLocationInWindow fills this array with the view's top-left corner in window
            // coordinates, the same frame as the event's coordinates here.
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The strict comparisons put the border outside the field. With left 100 and width
            // 200, x = 300 counts as outside and hides the keyboard, while x = 150 keeps it.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                //点击输入框，不隐藏输入法
                return false;
            }else{
                //隐藏输入法
                return true;
            }
        }
        //不是EditText直接返回false
        return false;
    }
}
