/*
 * Shows a bottom popup in which the user picks a quantity of one goods item and hands it, with a
 * standard id, to a listener. The constructor inflates the layout, binds the views, fills the
 * price and spec text from the first standard, installs the property grid's adapter and wires the
 * minus, plus and add buttons. The quantity lives in tvBuyCount1's text: each handler parses it,
 * writes the new value and sets whether add is enabled. Add passes the count and guige to the
 * ItemClickListener, which must be set before it is tapped. The popup also dims the host
 * activity's window.
 */
package com.quanevo.huishe.store.witget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.store.adapter.PopupWindowAdapter1;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.common.LongClickButton;
import com.quanevo.huishe.store.common.MyGridView;

import io.realm.Realm;

public class PopupWindowBottm extends PopupWindow
{

    /**
     * Display height in pixels; the popup takes half of it.
     */
    private int height = 0;
    private Context context;
    private MyApplication myApplication;
    private View mMenuView;
    private TextView tvPoint;
    @BindView(R.id.rl_window1) RelativeLayout rlWindow1;
    @BindView(R.id.tv_price_big1) TextView tvPriceBig1;
    @BindView(R.id.tv_kucun1) TextView tvKucun1;
    @BindView(R.id.rl_top_text1) RelativeLayout rlTopText1;
    @BindView(R.id.v_line1) View vLine1;
    @BindView(R.id.tv_properties1) TextView tvProperties1;
    @BindView(R.id.lv_properties1) MyGridView lvProperties1;
    @BindView(R.id.btn_reduce1) LongClickButton btnReduce1;
    @BindView(R.id.tv_buy_count1) TextView tvBuyCount1;
    @BindView(R.id.btn_add1) LongClickButton btnAdd1;
    @BindView(R.id.tv_goods_down_add) TextView tvGoodsDownAdd;
    @BindView(R.id.rel_goods_down) RelativeLayout relGoodsDown;
    @BindView(R.id.iv_top1) ImageView ivTop1;
    @BindView(R.id.pop_window1) RelativeLayout popWindow1;
    /**
     * Holds the last parsed quantity. Every handler rereads tvBuyCount1 first, so the text, not
     * this field, is authoritative.
     */
    private int count = 0;
    private GoodsInfo1 goodsInfo;
    private double price = 0f;
    private int kucunCount = 0;
    /**
     * Standard id sent with the count on add. It starts as the first standard's id and is replaced
     * through setGuige.
     */
    private String guige;
    private ItemClickListener itemClickListener;
    private Realm realm;
    private RelativeLayout rel;
    private PopupWindowAdapter1 adapter;

    public interface ItemClickListener
    {
        void addItemClick(String count, String standardId);
    }

    public void setItemClickListener(PopupWindowBottm.ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public PopupWindowBottm(final Activity context, final View.OnClickListener itemsOnClick, final GoodsInfo1 goodsInfo,
                            final TextView tvPoint)
    {
        super(context);
        this.context = context;
        this.goodsInfo = goodsInfo;
        this.tvPoint = tvPoint;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        height = display.getHeight();
        myApplication = (MyApplication) context.getApplicationContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_bottom1, null);
        // Must run before any @BindView field below is touched, since it fills them from
        // mMenuView.
        ButterKnife.bind(this, mMenuView);
        //商品同类型商品规格
        guige = goodsInfo.getGoodsStandardList().get(0).getGoodsStandardId();
        // The adapter gets the price, count, stock and add views plus this popup. Its
        // getPosition() later picks the standard whose price the minus tap uses.
        adapter = new PopupWindowAdapter1(context, goodsInfo, tvPriceBig1, tvBuyCount1, tvKucun1, tvGoodsDownAdd,
            PopupWindowBottm.this);
        lvProperties1.setAdapter(adapter);
        Glide.with(context).load(goodsInfo.getShowIcon()).into(ivTop1);
        // Add starts enabled whatever the initial count text is, so the "0" check in its click
        // handler is what stops an empty order.
        tvGoodsDownAdd.setEnabled(true);
        tvGoodsDownAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // For example, text "3" sends "3" with guige and closes the popup, while "0" only
                // shows a toast.
                if (tvBuyCount1.getText().toString().equals("0"))
                {
                    MyToast.show(context, "购买数量不能为0");
                }
                else
                {
                    // itemClickListener is null until setItemClickListener is called, so tapping
                    // add before that throws a NullPointerException.
                    itemClickListener.addItemClick(tvBuyCount1.getText().toString(), guige);
                    dismiss();
                }
            }
        });
        // Reads get(0) of the standard list again, so the list must be non-empty or construction
        // fails with IndexOutOfBoundsException.
        tvPriceBig1.setText("¥" + goodsInfo.getGoodsStandardList().get(0).getSellPrice());
        tvKucun1.setText("规格：" + goodsInfo.getGoodsStandardList().get(0).getStandardValue());
        /**
         * 长按增减监听
         */
        btnReduce1.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener()
        {
            @Override
            public void repeatAction()
            {
                // Runs repeatedly while minus is held. The text must parse as an integer, and the
                // value floors at zero: "2" becomes "1", and "0" stays "0".
                count = Integer.parseInt(tvBuyCount1.getText().toString());
                if (count != 0)
                {
                    tvBuyCount1.setText(String.valueOf(count - 1));
                }
                else
                {
                    tvBuyCount1.setText(String.valueOf(count));
                }
                // The add action is disabled exactly when the count reaches 0.
                if (!"0".equals(tvBuyCount1.getText().toString()))
                {
                    tvGoodsDownAdd.setEnabled(true);
                }
                else
                {
                    tvGoodsDownAdd.setEnabled(false);
                }
            }
        }, 50);
        btnAdd1.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener()
        {
            @Override
            public void repeatAction()
            {
                // Runs repeatedly while plus is held. No upper bound is applied here, so each
                // repeat adds one and re-enables add.
                count = Integer.parseInt(tvBuyCount1.getText().toString());
                tvBuyCount1.setText(String.valueOf(count + 1));
                // Keeps the field equal to the value just displayed.
                count++;
                tvGoodsDownAdd.setEnabled(true);
            }
        }, 50);
        /**
         * 点击增减监听
         */
        btnReduce1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                count = Integer.parseInt(tvBuyCount1.getText().toString());
                if (count == 0)
                {
                    tvBuyCount1.setText(String.valueOf(count));
                }
                else
                {
                    tvBuyCount1.setText(String.valueOf(count - 1));
                }
                // Uses count from before the decrement, at the standard the adapter has selected.
                // For example, sell price 12.5 and text "3" display "2" and set price to 25.0.
                price = Double.valueOf(goodsInfo.getGoodsStandardList().get(adapter.getPosition()).getSellPrice()) * (count - 1);
                count--;
                // A single tap toggles the enabled state of the add action, like long press.
                if (!"0".equals(tvBuyCount1.getText().toString()))
                {
                    tvGoodsDownAdd.setEnabled(true);
                }
                else
                {
                    tvGoodsDownAdd.setEnabled(false);
                }
            }
        });
        // A single plus tap does the same as one long-press repeat.
        btnAdd1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                count = Integer.parseInt(tvBuyCount1.getText().toString());
                tvBuyCount1.setText(String.valueOf(count + 1));
                count++;
                tvGoodsDownAdd.setEnabled(true);
            }
        });
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(height / 2 * 1);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                // getTop is measured in pop_window1's parent, and y is relative to mMenuView. A
                // finger lifted above that top, in the transparent strip, closes the popup.
                int height = mMenuView.findViewById(R.id.pop_window1).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (y < height)
                    {
                        dismiss();
                    }
                }
                // Returning true for every event, including ACTION_DOWN, is what lets this
                // listener receive the later ACTION_UP.
                return true;
            }
        });
        //设置背景屏幕透明
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // These attributes change the host activity's window, not the popup's, and stay in effect
        // until something resets them.
        lp.alpha = 0.3f;
        lp.dimAmount = 0.5f;
        context.getWindow().setAttributes(lp);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Replaces the standard id that the add action sends.
     */
    public void setGuige(String ss)
    {
        guige = ss;
    }

    /**
     * Stores a stock count. The handlers here do not read it.
     */
    public void setKucunCount(int count)
    {
        kucunCount = count;
    }

    /**
     * Overwrites the price field that the minus tap also sets.
     */
    public void setPrice(double price)
    {
        this.price = price;
    }
}
