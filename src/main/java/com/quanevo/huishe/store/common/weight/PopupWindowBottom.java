/*
 * Shows a popup for choosing a goods item's properties and a purchase quantity. The constructor
 * inflates the layout and binds its views through ButterKnife. It fills the name, stock text and
 * image from a NewGoodsInfo and gives the property grid a PopupWindowAdapter that also gets the
 * name and stock text views. Minus and plus buttons, tapped or held, read the quantity back from
 * tvBuyCount, change it by one, and enable the confirm view unless it is "0". Confirm dismisses
 * unless the quantity is "0", and a touch released above pop_window also dismisses.
 */
package com.quanevo.huishe.store.common.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.store.activity.GoodsByTypeListActivity;
import com.quanevo.huishe.store.adapter.PopupWindowAdapter;
import com.quanevo.huishe.store.bean.GoodsStandardInfo;
import com.quanevo.huishe.store.bean.NewGoodsInfo;
import com.quanevo.huishe.store.common.LongClickButton;
import com.quanevo.huishe.store.common.MyGridView;

public class PopupWindowBottom extends PopupWindow {

    /**
     * Root of the inflated layout; used both as the popup's content view and as the target of the
     * outside-tap listener.
     */
    private View mMenuView;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.rl_top_text)
    RelativeLayout rlTopText;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_properties)
    TextView tvProperties;
    @BindView(R.id.lv_properties)
    MyGridView lvProperties;
    @BindView(R.id.btn_reduce)
    LongClickButton btnReduce;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.btn_add)
    LongClickButton btnAdd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.rl_window)
    RelativeLayout rlWindow;
    @BindView(R.id.pop_window)
    RelativeLayout popWindow;

    private PopupWindowAdapter adapter;

    private Context context;
    /**
     * Pixel height of the default display, read once in the constructor; the popup is sized to
     * three fifths of it.
     */
    private int height = 0;
    /**
     * Working copy of the quantity. Every handler first re-parses it from tvBuyCount, so the text
     * view is what actually holds the value.
     */
    private int count = 1;

    public void setPrice(double price) {
        this.price = price;
    }

    private double price = 0;

    private MyApplication myApplication;

    private GoodsByTypeListActivity goodsByTypeListActivity;

    /**
     * context must be an Activity, because its window is cast and dimmed at the end. newGoodsInfo
     * must have at least one goods standard, because the first one is read for the stock text.
     */
    public PopupWindowBottom(final Context context, NewGoodsInfo newGoodsInfo, GoodsByTypeListActivity goodsByTypeListActivity) {
        super(context);
        this.context = context;
        this.goodsByTypeListActivity = goodsByTypeListActivity;

        // 窗口服务
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();

        height = d.getHeight();

        // 加载布局文件
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_bottom_guige, null);

        // Must run before any bound field is touched; until then every @BindView field is null.
        ButterKnife.bind(this, mMenuView);

        // 获取Application
        myApplication = (MyApplication) context.getApplicationContext();

        tvGoodsName.setText(newGoodsInfo.getGoodsName());
        adapter = new PopupWindowAdapter(context, newGoodsInfo, tvGoodsName, tvKucun);
        lvProperties.setAdapter(adapter);
        // Stock is shown for the first standard only. An empty standard list throws here.
        tvKucun.setText("库存" + ((GoodsStandardInfo) newGoodsInfo.getGoodsStandardList().get(0)).getInventory() + "件");
        Glide.with(context).load(newGoodsInfo.getShowIcon()).into(ivTop);
        // Starts the shown quantity at 1, which matches the initial value of count.
        tvBuyCount.setText("1");
        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check compares text, not count, so the shown value decides whether the popup
                // closes.
                if (tvBuyCount.getText().toString().equals("0")) {
                    sysNotice("购买数量不能为0");
                } else {
                    dismiss();
                }
            }
        });

        // While the minus button is held, repeatAction runs the same decrement as a single tap; 50
        // is passed to LongClickButton along with the listener.
        btnReduce.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                // parseInt succeeds because tvBuyCount is only ever set to decimal integers by
                // this class.
                count = Integer.parseInt(tvBuyCount.getText().toString());

                // The quantity stops at zero. For example, "1" becomes "0" and disables confirm,
                // while a further press on "0" leaves it at "0".
                if (count != 0) {
                    tvBuyCount.setText(String.valueOf(count - 1));
                    count--;
                }
                if (!"0".equals(tvBuyCount.getText().toString())) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        }, 50);
        btnAdd.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                count = Integer.parseInt(tvBuyCount.getText().toString());
                // Incrementing has no upper bound. For example, "0" becomes "1" and re-enables
                // confirm.
                tvBuyCount.setText(String.valueOf(count + 1));
                count++;
                if (!"0".equals(tvBuyCount.getText().toString())) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        }, 50);
        btnReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = Integer.parseInt(tvBuyCount.getText().toString());

                if (count != 0) {
                    tvBuyCount.setText(String.valueOf(count - 1));
                    count--;
                }
                if (!"0".equals(tvBuyCount.getText().toString())) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = Integer.parseInt(tvBuyCount.getText().toString());
                tvBuyCount.setText(String.valueOf(count + 1));
                count++;
                if (!"0".equals(tvBuyCount.getText().toString())) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        });
        // 设置PopWindow的View
        this.setContentView(mMenuView);
        // 设置PopWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopWindow弹出窗体的高
        this.setHeight(height / 5 * 3);
        // 设置PopWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置PopWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置PopWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Listens on the whole root view, so the area above the visible panel can act as the
            // outside-tap region.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Top of pop_window in mMenuView's coordinates; this local value shadows the
                // screen-height field.
                int height = mMenuView.findViewById(R.id.pop_window).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Example: with a pop_window top of 300, releasing at y 120 dismisses the
                    // popup, while releasing at y 450 does not.
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including the DOWN and MOVE
                // events that precede the checked UP.
                return true;
            }
        });

        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // alpha makes the whole Activity window 30 percent opaque. dimAmount sets how strongly
        // FLAG_DIM_BEHIND, added below, darkens what lies behind it.
        lp.alpha = 0.3f;
        lp.dimAmount = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Shows the message through MyToast, built from the context passed to the constructor.
     */
    public void sysNotice(String string) {
        MyToast.getToast(context).systemNotice(string);
    }
}
