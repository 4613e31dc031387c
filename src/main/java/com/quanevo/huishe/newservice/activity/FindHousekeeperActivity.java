/*
 * Builds a form screen. It binds the layout's views, sets a fixed title, limits the text inputs
 * with emoji and length filters, and sets up two range seek bars whose current ranges are copied
 * into text labels. Taps on the option views go through onClick, which keeps one highlighted
 * choice in each of two groups and records it in fuwutype and zhusu; the second group also shows
 * or hides relTime. For touches, dispatchTouchEvent hides the soft keyboard when a press lands
 * outside the focused EditText, and editMore's touch listener stops parent views from taking drags
 * while its text can scroll.
 */
package com.quanevo.huishe.newservice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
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

import com.jaygoo.widget.RangeSeekBar;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.EmojiFilter;

import java.text.DecimalFormat;

public class FindHousekeeperActivity extends AppCompatActivity {


    /**
     * These fields are assigned by the matching ViewBinder during ButterKnife.bind in onCreate and
     * are null before that call.
     */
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
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_one)
    TextView tevOne;
    @BindView(R.id.tev_two)
    TextView tevTwo;
    @BindView(R.id.tev_three)
    TextView tevThree;
    @BindView(R.id.lil_one)
    LinearLayout lilOne;
    @BindView(R.id.tev_four)
    TextView tevFour;
    @BindView(R.id.tev_five)
    TextView tevFive;
    @BindView(R.id.tev_six)
    TextView tevSix;
    @BindView(R.id.textMin1)
    TextView textMin1;
    @BindView(R.id.textMax1)
    TextView textMax1;
    @BindView(R.id.idekbar3)
    RangeSeekBar idekbar3;
    @BindView(R.id.tev_price)
    TextView tevPrice;
    @BindView(R.id.tev_time)
    TextView tevTime;
    @BindView(R.id.idekbar4)
    RangeSeekBar idekbar4;
    @BindView(R.id.textMin2)
    TextView textMin2;
    @BindView(R.id.textMax2)
    TextView textMax2;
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
    @BindView(R.id.rel_time)
    RelativeLayout relTime;
    /**
     * The pattern "0" prints no fraction digits and no grouping separator, rounding half-even, so
     * 12.7f becomes "13" and 86400000 stays "86400000". Having no separator is what lets
     * Integer.valueOf parse its output below.
     */
    private DecimalFormat df = new DecimalFormat("0");
    /**
     * Empty until one of tevOne to tevFour is tapped, then "1" to "4". Only onClick writes it.
     */
    private String fuwutype = "";
    /**
     * Empty until tevFive or tevSix is tapped, then "1" or "2".
     */
    private String zhusu = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_housekeeper);
        // Must run after setContentView, which supplies the views it looks up, and before
        // initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("找保姆");
        rlBackButton.setVisibility(View.VISIBLE);
        // LengthFilter caps editMore at 200 characters and is applied on each edit together with
        // EmojiFilter. edtAdress is a TextView field and gets no filters here.
        editMore.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        edtName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(8)});
        edtPhone.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(11)});
        // The range and starting thumbs are set in code. tevPrice is written by hand with the same
        // 5 and 600, so changing setValue means changing that label too.
        idekbar3.setRange(0, 1000);
        idekbar3.setValue(5, 600);
        tevPrice.setText(df.format(5) + "-" + df.format(600) + "元");
        // These labels show whatever getMin and getMax return, formatted the same way as the price
        // label.
        textMin1.setText(df.format(idekbar3.getMin()));
        textMax1.setText(df.format(idekbar3.getMax()));
        idekbar3.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Fires as a thumb moves. For min 5.4 and max 600.0 the label reads 5-600元.
                tevPrice.setText(df.format(min) + "-" + df.format(max) + "元");
            }
        });
        // The time bar is wired the same way. Values are rounded to whole numbers by df, parsed
        // back to int and passed to DataUtil.secondsToTime. The top of the range, 86400000, fits
        // in an int, so the parse cannot overflow.
        idekbar4.setRange(0, 86400000);
        idekbar4.setValue(5, 60000);
        // Hard-coded to the same 5 and 60000 as setValue above.
        tevTime.setText(DataUtil.secondsToTime(Integer.valueOf(df.format(5))) + "-" + DataUtil.secondsToTime(Integer.valueOf(df.format(60000))));
        textMin2.setText(DataUtil.secondsToTime(Integer.valueOf(df.format(idekbar4.getMin()))));
        textMax2.setText(DataUtil.secondsToTime(Integer.valueOf(df.format(idekbar4.getMax()))));
        idekbar4.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                tevTime.setText(DataUtil.secondsToTime(Integer.valueOf(df.format(min))) + "-" +"" + DataUtil.secondsToTime(Integer.valueOf(df.format(max))));
            }
        });
        //输入框内容可滚动时，不让父布局拦截触摸事件
        editMore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The id check makes the listener do nothing if it is attached to any other view.
                if (view.getId() == R.id.edit_more) {
                    if (canVerticalScroll(editMore)) {
                        // While the text can scroll, each event asks the parent chain not to
                        // intercept, so a drag inside editMore scrolls the text instead of the
                        // surrounding container. On ACTION_UP the request is lifted again so later
                        // gestures elsewhere behave normally.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false leaves the event to EditText's own handling, so cursor placement
                // and text scrolling still work.
                return false;
            }
        });
    }

    /**
     * Returns true when the text is taller than its visible area by more than one pixel, or has
     * already been scrolled. Example: a layout height of 500, a view height of 300 and compound
     * paddings of 20 and 20 give an extent of 260 and a difference of 240, so at scrollY 0 the
     * test 0 < 239 is true. If the content is shorter than the view, say a difference of -50 at
     * scrollY 0, both tests fail and it returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // An exact fit returns early. A difference of 1 at scrollY 0 also ends up false through
        // the check below.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * All eight ids here are also wired by the ViewBinder, which calls this method with the tapped
     * view.
     */
    @OnClick({R.id.rl_back_button, R.id.tev_one, R.id.tev_two, R.id.tev_three, R.id.tev_four, R.id.tev_five, R.id.tev_six,R.id.tev_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            // Each of the four service cases rewrites all four backgrounds and text colours, so
            // whichever option was highlighted before is reset without needing to track it.
            case R.id.tev_one:
                fuwutype = "1";
                tevOne.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojianed));
                tevTwo.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevThree.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevFour.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevOne.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                tevFour.setTextColor(getResources().getColor(R.color.line_eee));
                tevTwo.setTextColor(getResources().getColor(R.color.line_eee));
                tevThree.setTextColor(getResources().getColor(R.color.line_eee));
                break;
            case R.id.tev_two:
                fuwutype = "2";
                tevOne.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevTwo.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojianed));
                tevThree.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevFour.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevTwo.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                tevOne.setTextColor(getResources().getColor(R.color.line_eee));
                tevFour.setTextColor(getResources().getColor(R.color.line_eee));
                tevThree.setTextColor(getResources().getColor(R.color.line_eee));
                break;
            case R.id.tev_three:
                fuwutype = "3";
                tevOne.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevTwo.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevThree.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojianed));
                tevFour.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevThree.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                tevOne.setTextColor(getResources().getColor(R.color.line_eee));
                tevTwo.setTextColor(getResources().getColor(R.color.line_eee));
                tevFour.setTextColor(getResources().getColor(R.color.line_eee));
                break;
            case R.id.tev_four:
                fuwutype = "4";
                tevOne.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevTwo.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevThree.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevFour.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojianed));
                tevFour.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                tevOne.setTextColor(getResources().getColor(R.color.line_eee));
                tevTwo.setTextColor(getResources().getColor(R.color.line_eee));
                tevThree.setTextColor(getResources().getColor(R.color.line_eee));
                break;
            // Choosing tevFive removes relTime from the layout with GONE, and tevSix brings it
            // back. Until either is tapped, relTime keeps the visibility the layout gives it.
            case R.id.tev_five:
                zhusu = "1";
                relTime.setVisibility(View.GONE);
                tevFive.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojianed));
                tevSix.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevSix.setTextColor(getResources().getColor(R.color.line_eee));
                tevFive.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                break;
            case R.id.tev_six:
                zhusu = "2";
                relTime.setVisibility(View.VISIBLE);
                tevFive.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojian));
                tevSix.setBackground(getResources().getDrawable(R.drawable.bg_btn_tiaojianed));
                tevFive.setTextColor(getResources().getColor(R.color.line_eee));
                tevSix.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                break;
        }
    }

    //点击输入框以外的区域时隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press start triggers the keyboard check, and that press still goes to super so
        // views receive it. Other actions go straight to the window and fall back to onTouchEvent
        // when nothing in the window consumes them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();  //当前的Activity中，首先获得焦点的View
            if (isShouldHideInput(v, ev)) {  //这个函数判断点击事件的坐标是否落在输入框的矩形区域内
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns true only for a
                    // non-null EditText.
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

    /**
     * Compares the touch point with the focused EditText's window position and size. The strict
     * comparisons count a touch exactly on an edge as outside. Example: a field at left 40, top
     * 300, 600 wide and 100 tall keeps the keyboard for a touch at (100, 350) but hides it for
     * (40, 350). When nothing is focused or the focus is not an EditText, it returns false and the
     * keyboard is left alone.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
