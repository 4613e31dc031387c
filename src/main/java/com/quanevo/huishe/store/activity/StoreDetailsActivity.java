/*
 * Shows one goods item fetched from the server and lets the user pick a quantity, add the item to
 * the cart, or go on to order confirmation. onCreate binds the views, reads the goods id from the
 * intent and sends the detail request with what 0. httpListener parses the reply, stores it in
 * goodsInfo2 and passes it to initData, which fills the text, the HTML intro and the image pager.
 * The quantity buttons and the bottom action button read goodsInfo2, so they rely on the detail
 * reply having arrived. Add-to-cart requests use what 1 and share both the same listener and the
 * single request field that onDestroy cancels.
 */
package com.quanevo.huishe.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.mylistener.ListenerManager;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.bean.GoodsImageInfo;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.bean.GoodsStandardInfo;
import com.quanevo.huishe.store.common.HackyViewPager;
import com.quanevo.huishe.store.common.LongClickButton;
import com.quanevo.huishe.store.witget.PopupWindowBottm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDetailsActivity extends Activity {

    @BindView(R.id.tv_goods_detail_title)
    TextView tvGoodsDetailTitle;
    @BindView(R.id.tv_goods_detail_price)
    TextView tvGoodsDetailPrice;
    @BindView(R.id.tev_store_list_people)
    TextView tevStoreListPeople;
    @BindView(R.id.tev_store_list_surplusdays)
    TextView tevStoreListSurplusDays;
    @BindView(R.id.tev_store_list_shengyu)
    TextView tevStoreListShengyu;
    @BindView(R.id.wb_goods)
    WebView wbGoods;
    @BindView(R.id.slv_goods)
    ScrollView slvGoods;
    @BindView(R.id.btn_reduce1)
    LongClickButton btnReduce1;
    @BindView(R.id.tv_buy_count1)
    TextView tvBuyCount1;
    @BindView(R.id.btn_add1)
    LongClickButton btnAdd1;
    @BindView(R.id.tv_goods_down_add)
    TextView tvGoodsDownAdd;
    @BindView(R.id.rel_goods_down)
    RelativeLayout relGoodsDown;
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.vip_goods)
    HackyViewPager vipGoods;
    @BindView(R.id.rel_store_tuangou_yincang)
    RelativeLayout relStoreTuangouYincang;
    @BindView(R.id.iv_gouwuche)
    ImageView ivGouwuche;
    @BindView(R.id.rel_jia_jain)
    RelativeLayout relJiaJain;
    @BindView(R.id.rel_no_sings)
    RelativeLayout relNoSings;
    @BindView(R.id.lil_detail)
    LinearLayout lilDetail;
    @BindView(R.id.rel_top_serch)
    RelativeLayout relTopSerch;
    /**
     * df always prints two decimals, so a price of 199.5 becomes "199.50". df1 prints a whole
     * number with no decimals and is used for the points figure.
     */
    private DecimalFormat df;
    private DecimalFormat df1;
    /**
     * initData only ever appends to these two lists. urlList keeps the image records, while
     * picList holds the full-size URLs shown in the pager and passed whole to Photo2Activity.
     */
    private List<GoodsImageInfo> urlList = new ArrayList<>();
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Holds one indicator dot per pager page. It is only built when there is more than one page.
     */
    private ImageView[] points;
    /**
     * The currently selected page index. The page listener updates it, and it is sent as the
     * starting index when an image is tapped.
     */
    private int position = 0;
    private LinearLayout pointLinearLayout;
    private ArrayList<View> allListView;
    private MyApplication myApplication;
    /**
     * Holds whichever request was created last, detail or cart, so onDestroy can cancel only that
     * one.
     */
    private Request<String> request;
    /**
     * Holds the goods details from the last successful detail reply and is null until that reply
     * arrives.
     */
    GoodsInfo1 goodsInfo2;
    private String goodsid;
    /**
     * Copies the quantity shown in tvBuyCount1. The handlers re-read the text view each time, so
     * the text is the value that counts.
     */
    private int count = 0;
    String[] number;
    private String saleStyle;
    private String nage = "";
    private PopupWindowBottm popupWindowBottm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        ButterKnife.bind(this);
        // goods_id is sent with both the detail and the cart requests. It must be read here,
        // before getGoodsDetail runs.
        goodsid = getIntent().getStringExtra("goods_id");
        nage = getIntent().getStringExtra("1");

        myApplication = ((MyApplication) getApplication());

        df = new DecimalFormat("######0.00");
        df1 = new DecimalFormat("######0");
        tvGoodsDownAdd.setBackground(getResources().getDrawable(R.drawable.circle_course_lu));

        // The reply arrives later on httpListener, so goodsInfo2 stays null until then.
        getGoodsDetail();


        // Only installs the button listeners. The plus listeners read goodsInfo2 when pressed.
        initAddReduce();//+  -
    }


    /**
     * A single callback serves both request kinds. what is 0 for the goods detail and 1 for
     * add-to-cart, matching the value passed to CallServer add.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies are handled. Any other code returns here without changing the
            // screen.
            if (response.getHeaders().getResponseCode() == 200) {// 这样可以确保程序不会获取到服务器的错误信息。

                // HEAD replies carry no body, so they are skipped.
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not valid JSON, jsonResult stays null. The cases below
                        // check for null before reading error_code.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    switch (what) {
                        case 0:
                            try {
                                // error_code "00000" marks success. Only then is goodsInfo2
                                // replaced, the detail layout and the top icons revealed, and
                                // saleStyle cached, before initData fills the views.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    goodsInfo2 = GsonControl.getPerson(jsonResult.getString("goodsInfo"), GoodsInfo1.class);
                                    relNoSings.setVisibility(View.GONE);
                                    lilDetail.setVisibility(View.VISIBLE);
                                    ivFanhui.setVisibility(View.VISIBLE);
                                    ivGouwuche.setVisibility(View.VISIBLE);
                                    saleStyle = goodsInfo2.getSaleStyle();
                                    initData(goodsInfo2);
                                } else {
                                    MyToast.show(StoreDetailsActivity.this, "信息获取失败,请重试");
                                    relNoSings.setVisibility(View.GONE);
                                    relTopSerch.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                // For the cart reply, success shows a confirmation toast;
                                // otherwise the server's error text is shown.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    MyToast.show(StoreDetailsActivity.this, "加入成功");
                                } else {
                                    MyToast.show(StoreDetailsActivity.this, jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure on either request takes the same path: the not-found layout is
            // hidden and the top bar is shown.
            relNoSings.setVisibility(View.GONE);
            relTopSerch.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Fills every detail view from one goods record. saleStyle "1" turns the button into
     * add-to-cart and shows the quantity row only when there is exactly one standard, because
     * several standards are chosen in the popup instead. Any other style becomes a direct
     * purchase, with the quantity row shown and the cart icon hidden.
     */
    private void initData(GoodsInfo1 goodsInfo) {
        if ("1".equals(goodsInfo.getSaleStyle())) {
            tvGoodsDownAdd.setText("加入购物车");
            if (goodsInfo.getGoodsStandardList().size() == 1) {

                relJiaJain.setVisibility(View.VISIBLE);
            } else {
                relJiaJain.setVisibility(View.GONE);

            }

        } else {
            tvGoodsDownAdd.setText("购买");
            relJiaJain.setVisibility(View.VISIBLE);
            ivGouwuche.setVisibility(View.GONE);
        }
        // The quantity always restarts at 1 for a newly loaded item.
        tvBuyCount1.setText("1");
        //底部
        //关键数据
        tvGoodsDetailTitle.setText(goodsInfo.getGoodsName());
        // The price string is parsed as a double, so "199.5" shows as "¥ 199.50". A non-numeric
        // price throws here, the catch in httpListener absorbs it, and the later views stay
        // unfilled.
        tvGoodsDetailPrice.setText("¥ " + df.format(Double.valueOf(goodsInfo.getSellPrice())));
        tevStoreListShengyu.setText("已售" + goodsInfo.getSellCount() + goodsInfo.getUnit());
        // The points figure is 5% of the price, rounded down, and the same number appears twice in
        // the sentence. For example, 199.5 × 0.05 = 9.975, which floors to 9 and shows as "9".
        tevStoreListSurplusDays.setText("可用" + df1.format(Math.floor(Double.valueOf(goodsInfo.getSellPrice()) * 0.05)) + "积分抵扣" + df1.format(Math.floor(Double.valueOf(goodsInfo.getSellPrice()) * 0.05)) + "元");

        //图文详情
        wbGoods.getSettings().setDefaultTextEncodingName("UTF-8");
        // The intro is HTML loaded directly. With a null encoding, WebView treats the data as
        // URL-encoded text rather than base64.
        wbGoods.loadData(goodsInfo.getIntro(), "text/html; charset=UTF-8", null);
        wbGoods.getSettings().setTextZoom(95);


        //轮播
        if (goodsInfo.getGoodsImageList() != null && goodsInfo.getGoodsImageList().size() > 0) {
            // Each image record is kept, and its URL is turned into the full-size one by removing
            // "little/" and "_little". For example, "a/little/p_little.jpg" becomes "a/p.jpg".
            for (int i = 0; i < goodsInfo.getGoodsImageList().size(); i++) {

                urlList.add(goodsInfo.getGoodsImageList().get(i));
                picList.add(goodsInfo.getGoodsImageList().get(i).getImageUrl().replace("little/", "").replace("_little", ""));
            }
        } else {
            // With no image list, the single show icon becomes the only page, so initDownPoint
            // draws no dots.
            picList.add(goodsInfo.getShowIcon());
        }

        initViewPager(picList);
    }

    /**
     * Wires the minus and plus buttons. Each gets a long-press repeat action (interval argument
     * 50) and a plain click, with identical bodies in both. The count is read back from
     * tvBuyCount1 on every call.
     */
    private void initAddReduce() {
        /**-*/
        btnReduce1.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {

            @Override
            public void repeatAction() {
                // The count never drops below 1: at 1 the text is left unchanged. Going from 2 to
                // 1 switches minus to its disabled icon and disables it. Plus is always
                // re-enabled, because the count has dropped or stayed at the floor.
                count = Integer.parseInt(tvBuyCount1.getText().toString());
                if (count != 1) {
                    tvBuyCount1.setText(String.valueOf(count - 1));
                    count--;
                }
                btnAdd1.setEnabled(true);
                if ("1".equals(tvBuyCount1.getText().toString())) {
                    btnReduce1.setBackground(getResources().getDrawable(R.drawable.ic_remove_circle));
                    btnReduce1.setEnabled(false);
                } else {
                    btnReduce1.setBackground(getResources().getDrawable(R.drawable.ic_group_delete));
                    btnReduce1.setEnabled(true);
                }
            }
        }, 50);
        /**+*/
        btnAdd1.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {

            @Override
            public void repeatAction() {
                // Adding stops at stock. With kucun "5" and a shown count of 5, a toast appears
                // and plus is disabled until any minus press re-enables it. Both values are parsed
                // as integers, and goodsInfo2 must already be loaded.
                if (Integer.valueOf(tvBuyCount1.getText().toString()) >= Integer.valueOf(goodsInfo2.getKucun())) {
                    MyToast.show(StoreDetailsActivity.this, "库存不足");
                    btnAdd1.setEnabled(false);
                } else {
                    count = Integer.parseInt(tvBuyCount1.getText().toString());
                    tvBuyCount1.setText(String.valueOf(count + 1));
                    count++;
                    // When the count moves past 1, minus returns to its active icon and becomes
                    // enabled again.
                    if ("1".equals(tvBuyCount1.getText().toString())) {
                        btnReduce1.setBackground(getResources().getDrawable(R.drawable.ic_remove_circle));
                        btnReduce1.setEnabled(false);
                    } else {
                        btnReduce1.setBackground(getResources().getDrawable(R.drawable.ic_group_delete));
                        btnReduce1.setEnabled(true);
                    }
                }
            }
        }, 50);
        /**-*/
        btnReduce1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = Integer.parseInt(tvBuyCount1.getText().toString());
                if (count != 1) {
                    tvBuyCount1.setText(String.valueOf(count - 1));
                    count--;
                }
                btnAdd1.setEnabled(true);
                if ("1".equals(tvBuyCount1.getText().toString())) {
                    btnReduce1.setBackground(getResources().getDrawable(R.drawable.ic_remove_circle));
                    btnReduce1.setEnabled(false);
                } else {
                    btnReduce1.setBackground(getResources().getDrawable(R.drawable.ic_group_delete));
                    btnReduce1.setEnabled(true);
                }
            }
        });
        /**+*/
        btnAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.valueOf(tvBuyCount1.getText().toString()) >= Integer.valueOf(goodsInfo2.getKucun())) {
                    MyToast.show(StoreDetailsActivity.this, "库存不足");
                    btnAdd1.setEnabled(false);
                } else {
                    count = Integer.parseInt(tvBuyCount1.getText().toString());
                    tvBuyCount1.setText(String.valueOf(count + 1));
                    count++;
                    if ("1".equals(tvBuyCount1.getText().toString())) {
                        btnReduce1.setBackground(getResources().getDrawable(R.drawable.ic_remove_circle));
                        btnReduce1.setEnabled(false);
                    } else {
                        btnReduce1.setBackground(getResources().getDrawable(R.drawable.ic_group_delete));
                        btnReduce1.setEnabled(true);
                    }
                }
            }
        });
    }


    /**
     * Rebuilds the pager pages from list, inflating one pic_item per URL. Glide loads each image
     * and falls back to a default drawable on error. Any previous page list is dropped first.
     */
    private void initViewPager(List<String> list) {
        if (allListView != null) {
            allListView.clear();
            allListView = null;
        }
        allListView = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.pic_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);

            Glide.with(this)
                    .load(list.get(i))
                    .error(R.drawable.ic_default_image_180x140)
                    .into(imageView);
            allListView.add(view);
            // Tapping any image opens Photo2Activity with the whole picList. It starts at the
            // position field, the currently selected page, not at this loop's index.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StoreDetailsActivity.this, Photo2Activity.class);
                    intent.putExtra("ID", position);
                    intent.putStringArrayListExtra("url", picList);

                    startActivity(intent);
                }
            });
        }
        // The dots must exist before the page listener can fire, because onPageSelected indexes
        // into points.
        initDownPoint(allListView);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        vipGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageScrollStateChanged(int arg0) {
            }

            public void onPageSelected(int arg0) {
                position = arg0;
                // Resets every dot to grey, then marks the selected page's dot red.
                for (int i = 0; i < points.length; i++) {
                    points[i].setBackgroundResource(R.drawable.bg_point_gay);
                }
                points[arg0].setBackgroundResource(R.drawable.bg_point_oval_red);
            }
        });
        vipGoods.setAdapter(adapter);
        // While a finger moves on the pager, the outer ScrollView is disabled so that horizontal
        // swipes are not taken as vertical scrolls. It is re-enabled on up or cancel. Returning
        // false lets the pager still handle every event.
        vipGoods.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        slvGoods.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        slvGoods.setEnabled(true);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 判断下面的1234
     *
     * @param allListView1
     */
    private void initDownPoint(ArrayList<View> allListView1) {
        // For more than one page, builds one 20×20 dot per page with 7/10 margins inside the ll
        // layout, and colours the first dot red. For a single page nothing is built and points
        // stays unset.
        if (allListView1.size() != 1) {
            pointLinearLayout = (LinearLayout) findViewById(R.id.ll);
            pointLinearLayout.setVisibility(View.VISIBLE);
            points = new ImageView[allListView1.size()];
            for (int i = 0; i < allListView1.size(); i++) {
                ImageView imgView = new ImageView(this);
                LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(20, 20);
                params_linear.setMargins(7, 10, 7, 10);
                imgView.setLayoutParams(params_linear);
                points[i] = imgView;

                if (i == 0) {
                    points[i].setBackgroundResource(R.drawable.bg_point_oval_red);
                } else {
                    points[i].setBackgroundResource(R.drawable.bg_point_gay);
                }
                pointLinearLayout.addView(points[i]);
            }
        }
    }

    /**
     * Serves pages straight from allListView. A page is added to the container when instantiated
     * and removed when destroyed. The view itself is the key object, which is why isViewFromObject
     * is an identity check.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return allListView.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = allListView.get(position);
            container.addView(v);
            return v;
        }
    }

    /**
     * Handles the three views bound for clicks, telling them apart by view id.
     */
    @OnClick({R.id.tv_goods_down_add, R.id.iv_fanhui, R.id.iv_gouwuche})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_down_add:
                // Without a logged-in user, both the action button and the cart icon open
                // RegisterActivity instead.
                if (myApplication.getUserInfo() == null) {
                    Intent intent = new Intent(this, RegisterActivity.class);
                    startActivity(intent);
                } else {
                    // Cart-style goods with a single standard are added at once, using that
                    // standard id and the shown quantity, and a "point" broadcast is sent. With
                    // several standards, a bottom popup lets the user choose, and its callback
                    // calls addCart with the chosen quantity and standard.
                    if ("1".equals(goodsInfo2.getSaleStyle())) {
                        if (goodsInfo2.getGoodsStandardList().size() == 1) {
                            addCart(tvBuyCount1.getText().toString(), goodsInfo2.getGoodsStandardList().get(0).getGoodsStandardId());
                            ListenerManager.getInstance().sendBroadCast("point");
                        } else {
                            popupWindowBottm = new PopupWindowBottm(StoreDetailsActivity.this, itemsOnClick, goodsInfo2, tvBuyCount1);
                            popupWindowBottm.setItemClickListener(new PopupWindowBottm.ItemClickListener() {
                                @Override
                                public void addItemClick(String ss, String guige) {
                                    addCart(ss, guige);
                                }
                            });
                            popupWindowBottm.showAtLocation((View) findViewById(R.id.rel_goods_down), Gravity.BOTTOM, 0, 0);
                            // 弹出框消失时屏幕复原
                            popupWindowBottm.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                                    lp.alpha = 1f;
                                    getWindow().setAttributes(lp);
                                    tvGoodsDownAdd.setClickable(true);
                                }
                            });
                        }
                    } else {
                        // For a direct purchase, a quantity of "0" is refused. Otherwise the order
                        // screen receives sale_style "2" plus the item's icon, name, quantity,
                        // price, id and standard value under the key names exactly as written.
                        if ("0".equals(tvBuyCount1.getText().toString())) {
                            MyToast.show(StoreDetailsActivity.this, "购买数不能为0");
                        } else {
                            Intent intent = new Intent(this, OrderConfirmActivity.class);
                            intent.putExtra("sale_style", "2");
                            intent.putExtra("url", goodsInfo2.getShowIcon());
                            intent.putExtra("goodsNmae", goodsInfo2.getGoodsName());
                            intent.putExtra("goodsGeshu", tvBuyCount1.getText().toString());
                            intent.putExtra("goodsPrice", goodsInfo2.getSellPrice());
                            intent.putExtra("group_goods_id", goodsInfo2.getGoodsId());
                            intent.putExtra("guige", goodsInfo2.getStandardValue());
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.iv_gouwuche:
                if (myApplication.getUserInfo() == null) {
                    Intent intent = new Intent(this, RegisterActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, NewShopCarActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 加入购物车
     */
    public void addCart(String ss, String guige) {
        // Sends add-to-cart as what 1 to the shared listener and replaces any earlier request in
        // the request field. A logged-in user is required, since the user id and login identifier
        // come from the application's user info. ss is the quantity text and guige the standard
        // id, while goods_id comes from the intent.
        request = NoHttp.createStringRequest("http://appservice.example:8000" + "/zrhs/cart/add_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("goods_id", goodsid);
            paramMap.put("goods_standard_id", guige);
            paramMap.put("buy_count", ss);
            paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 关闭底部弹出框
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        // This is the click listener handed to PopupWindowBottm. It only dismisses the popup,
        // which in turn runs the dismiss listener set in onClick.
        public void onClick(View v) {
            popupWindowBottm.dismiss();
        }
    };


    /**
     * 界面详情
     */
    public void getGoodsDetail() {
        // Requests the detail for goodsid as what 0. The reply is handled in case 0 of
        // httpListener.
        request = NoHttp.createStringRequest("http://appservice.example:8000" + "/zrhs/goods/get_goods_detail.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {

            paramMap.put("goods_id", goodsid);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request codes are handled here, so every result goes to the superclass.
        switch (requestCode) {
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the request created last, detail or cart, is cancelled.
        if (request != null) {
            request.cancel();
        }
    }
}
