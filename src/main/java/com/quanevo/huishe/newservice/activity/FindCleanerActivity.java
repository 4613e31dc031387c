/*
 * Screen for booking a cleaner: a date field filled from a picker, an hour counter changed by plus
 * and minus buttons, and a notes box. onCreate binds the views, builds the date picker, then sets
 * the initial state. onClick handles back, the picker and the counter. The notes box keeps its own
 * scroll gestures while it can scroll. A tap outside the focused text field hides the keyboard
 * before normal dispatch.
 */
package com.quanevo.huishe.newservice.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;

import java.util.Calendar;
import java.util.Date;

/**找保洁*/
public class FindCleanerActivity extends AppCompatActivity {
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
    @BindView(R.id.img_jinqian)
    ImageView imgJinqian;
    @BindView(R.id.tev_qian)
    TextView tevQian;
    @BindView(R.id.img_shi_jian)
    ImageView imgShiJian;
    @BindView(R.id.tev_shi_jian)
    TextView tevShiJian;
    @BindView(R.id.img_jia)
    ImageView imgJia;
    @BindView(R.id.tev_jg_xiaoshi)
    TextView tevJgXiaoshi;
    @BindView(R.id.img_jian)
    ImageView imgJian;
    @BindView(R.id.img_di_zhi)
    ImageView imgDiZhi;
    @BindView(R.id.tev_di_zhi)
    TextView tevDiZhi;
    @BindView(R.id.img_tiao_jian)
    ImageView imgTiaoJian;
    @BindView(R.id.tev_tiao_jian)
    TextView tevTiaoJian;
    @BindView(R.id.img_xuan)
    ImageView imgXuan;
    @BindView(R.id.edt_beizhu)
    EditText edtBeizhu;
    @BindView(R.id.tev_sure)
    TextView tevSure;
    /**
     * Built once in selectData and only shown from onClick, so it must exist before any click on
     * rel_shijian.
     */
    private TimePickerView pvTime;
    /**
     * Hour count shared by the plus and minus branches of onClick; it starts at 0.
     */
    private int num = 0;
    @BindView(R.id.tev_ycsj)
    TextView tevYcsj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_cleaner);
        // Binding runs before selectData and initView, both of which read bound fields.
        ButterKnife.bind(this);
        selectData();
        initView();
    }

    private void selectData() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();//这是一个默认的时间，年，月，日。小时，分钟会以当前时间为准
        Calendar startDate = Calendar.getInstance();
        // The three parsed strings fill year, month and day; the month is lowered by one because
        // Calendar months count from 0. A string that is not a number throws NumberFormatException
        // here.
        startDate.set(Integer.parseInt(DataUtil.getTimeDate(new Date())), Integer.parseInt(DataUtil.getTimeDate1(new Date())) - 1, Integer.parseInt(DataUtil.getTimeDate2(new Date())));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 0, 1);
        //时间选择器
        pvTime = new TimePickerView.Builder(FindCleanerActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date, formatted by DataUtil, is the only output of the picker.
                tevYcsj.setText(DataUtil.getTimeDate3(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("")
                .setSubmitText("确认")
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.login_resiger))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.login_resiger))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.holo_blue_light))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR) + 20)
                .setDate(selectedDate)
                .setRangDate(startDate, null)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)//是否显示为对话框样式
                .gravity(Gravity.CENTER)
                .build();
    }

    private void initView() {
        tvTitle.setText("找保洁");
        rlBackButton.setVisibility(View.VISIBLE);
        // The minus button and count start hidden to match num being 0.
        imgJian.setVisibility(View.GONE);
        tevJgXiaoshi.setVisibility(View.GONE);
        tevQian.setText("0");
        // Returning false below means this listener never consumes the event, so the text field
        // still gets it.
        edtBeizhu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //触摸的是EditText并且当前EditText可以滚动则将事件交给EditText处理；否则将事件交由其父类处理
                if ((view.getId() == R.id.edt_beizhu && canVerticalScroll(edtBeizhu))) {
                    // While the text can scroll, the parent is asked not to intercept the gesture,
                    // so a drag scrolls the notes instead of the outer layout.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // On lift the request is released so later gestures reach the parent
                        // normally.
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Compares the laid-out text height with the visible height inside the compound padding. With
     * text 300 and visible 200 the difference is 100, and any scrollY from 0 to 98 or above 0
     * gives true. With text 100 and visible 200 the difference is -100, and scrollY 0 gives false.
     */
    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;

        // Text exactly filling the box cannot scroll either way.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @OnClick({R.id.rl_back_button, R.id.rel_shijian, R.id.img_jia, R.id.img_jian, R.id.img_xuan, R.id.tev_sure})
    public void onClick(View view) {
        // All six bound clicks arrive here; the address and confirm branches do nothing yet.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rel_shijian:
                pvTime.show();
                break;
            case R.id.img_jia:
                imgJian.setVisibility(View.VISIBLE);
                // For example num 0 becomes 1: minus and count appear, showing 1 and 1小时.
                num++;
                tevJgXiaoshi.setVisibility(View.VISIBLE);
                tevJgXiaoshi.setText(num + "");
                tevShiJian.setText(num + "小时");
                break;
            case R.id.img_jian:
                // From 1 to 0 the minus button and count are hidden, but tevShiJian stays visible
                // and shows 0小时. The minus button is gone at 0, so it cannot be pressed again from
                // there.
                num--;
                if (num <= 0) {
                    imgJian.setVisibility(View.GONE);
                    tevJgXiaoshi.setVisibility(View.GONE);
                }
                tevJgXiaoshi.setText(num + "");
                tevShiJian.setText(num + "小时");
                break;
            case R.id.img_xuan://地址
                break;
            case R.id.tev_sure://确认按钮
                break;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on the first touch of a gesture, so moves and lifts pay
        // nothing.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // After the check the event still goes through normal dispatch, so the touched view
            // receives it.
            return super.dispatchTouchEvent(ev);
        }
        // For the other actions this repeats what Activity.dispatchTouchEvent does after its
        // down-event step: the window tries first, and onTouchEvent runs if nothing consumed the
        // event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断触摸点是否落在当前获得焦点的EditText之外
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts; a null or other focused view keeps the keyboard as it
        // is.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on the field's edge counts as outside and
            // hides the keyboard.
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
