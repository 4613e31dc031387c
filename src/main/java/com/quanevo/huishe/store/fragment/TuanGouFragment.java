/*
 * Shows a goods list with a row of category tabs and lets the user add goods to the cart.
 * onCreateView binds the views, then initView wires each tab to highlight itself through setBack,
 * set that tab's key from yingwenName on storeDataSource and refresh mvcHelper, which reloads the
 * pull-to-refresh list through StoreAdapter1. A "more" tab opens a hidden second row, and once
 * that row is open the same tab acts as the snacks category; a collapse button hides the row
 * again. Cart additions from the adapter, or from the PopupWindowBottm spec popup, go through
 * addCart. Its reply is handled by httpListener, which asks storeFragment to refresh the cart
 * count on success.
 */
package com.quanevo.huishe.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;
import com.quanevo.huishe.store.adapter.StoreAdapter1;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.datasource.StoreDataSource;
import com.quanevo.huishe.store.witget.PopupWindowBottm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TuanGouFragment extends Fragment {

    /**
     * Category tabs. Each click handler maps its tab to one yingwenName index: tevOne to 0 through
     * tevTen to 9, tevShiyi to 10 and relMore to 7.
     */
    @BindView(R.id.tev_one)
    TextView tevOne;

    @BindView(R.id.tev_two)
    TextView tevTwo;

    @BindView(R.id.tev_three)
    TextView tevThree;

    @BindView(R.id.tev_four)
    TextView tevFour;

    @BindView(R.id.tev_five)
    TextView tevFive;

    @BindView(R.id.tev_six)
    TextView tevSix;

    @BindView(R.id.tev_seven)
    TextView tevSeven;

    /**
     * Label inside relMore. It shows the "more" text while the second row is collapsed and the
     * snacks text while it is open.
     */
    @BindView(R.id.tev_more1)
    TextView tevMore1;

    /**
     * Visible only while the second row is collapsed.
     */
    @BindView(R.id.img_pic_more)
    ImageView imgPicMore;

    @BindView(R.id.rel_more)
    RelativeLayout relMore;

    @BindView(R.id.tev_nine)
    TextView tevNine;

    @BindView(R.id.tev_ten)
    TextView tevTen;

    @BindView(R.id.tev_more)
    TextView tevMore;

    /**
     * Collapse button shown inside the second row.
     */
    @BindView(R.id.rel_shouqi)
    RelativeLayout relShouqi;

    /**
     * Second row of tabs. relMore sets it to VISIBLE and relShouqi sets it to GONE.
     */
    @BindView(R.id.lil_three)
    LinearLayout lilThree;

    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;

    @BindView(R.id.tev_shiyi)
    TextView tevShiyi;

    /**
     * Drives loading and refreshing of the list. Each refresh uses the data source and adapter set
     * at the end of initView.
     */
    private MVCHelper<List<GoodsInfo1>> mvcHelper;
    /**
     * Holds the current category key; each tab calls setData to change it before it refreshes.
     */
    private StoreDataSource storeDataSource;
    private StoreAdapter1 storeAdapter;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MyApplication myApplication;
    private Context context;
    /**
     * Replaced by a new instance on every pay-item click; itemsOnClick dismisses whichever one is
     * current.
     */
    private PopupWindowBottm popupWindowBottm;//加入购物车，选择规格和数量的popupwindow
    /**
     * The latest add-to-cart request, recreated on every addCart call.
     */
    private Request<String> request;
    /**
     * Supplied through getStoreFragment. It must be set before a successful add, because the reply
     * handler calls getCartCount on it.
     */
    private StoreFragment storeFragment;

    //商品类型
    private String[] goodsType = {"全部", "蔬菜", "水产", "肉类", "粮油", "特产", "水果", "零食", "乳品", "饮品", "茶叶"};
    /**
     * Category keys passed to the data source, in the same order as goodsType. Index 0 is the
     * empty key for all goods, which is also the key storeDataSource starts with. Index 7,
     * "snacks", belongs to the relMore slot.
     */
    private String[] yingwenName = {"", "vegetables", "fisher", "meat", "grain", "specialty", "fruit", "snacks", "dairy", "drink", "tea"};

    private List<String> list = new ArrayList<>();
    //是否加载了更多
    private boolean isAdLoaded = false;
    /**
     * True while the relMore slot, key "eight", is the selected category. Only setBack changes it.
     * It is read when the second row opens, to restore relMore's highlight. isAdLoaded above is
     * true while the second row is open.
     */
    private boolean isTrue = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_tuangou, null);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this, view);
        // Stored for addCart, which reads the user id from it.
        myApplication  = (MyApplication) getActivity().getApplication();
        initView();
        initData();
        return view;
    }

    private void initData() {

    }

    //重置所有分类的样式，并高亮选中的一项
    public void setBack(String key) {
        // Every tab is first reset to grey text and a grey background, so only one highlight
        // remains afterwards. For the more slot, the text colour goes on the tevMore1 label and
        // the background goes on the relMore container.
        tevMore1.setTextColor(getResources().getColor(R.color.text_79));
        relMore.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevOne.setTextColor(getResources().getColor(R.color.text_79));
        tevOne.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevTwo.setTextColor(getResources().getColor(R.color.text_79));
        tevTwo.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevThree.setTextColor(getResources().getColor(R.color.text_79));
        tevThree.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevFour.setTextColor(getResources().getColor(R.color.text_79));
        tevFour.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevFive.setTextColor(getResources().getColor(R.color.text_79));
        tevFive.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevSix.setTextColor(getResources().getColor(R.color.text_79));
        tevSix.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevSeven.setTextColor(getResources().getColor(R.color.text_79));
        tevSeven.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevNine.setTextColor(getResources().getColor(R.color.text_79));
        tevNine.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevTen.setTextColor(getResources().getColor(R.color.text_79));
        tevTen.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        tevShiyi.setTextColor(getResources().getColor(R.color.text_79));
        tevShiyi.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
        // Only the chosen key gets the top_bg colour and the bg_fenlei background. An unmatched
        // key leaves every tab grey and isTrue unchanged. A null key throws NullPointerException
        // from the string switch.
        switch (key) {
            case "one":
                isTrue = false;
                tevOne.setTextColor(getResources().getColor(R.color.top_bg));
                tevOne.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "two":
                isTrue = false;
                tevTwo.setTextColor(getResources().getColor(R.color.top_bg));
                tevTwo.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "three":
                isTrue = false;
                tevThree.setTextColor(getResources().getColor(R.color.top_bg));
                tevThree.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "four":
                isTrue = false;
                tevFour.setTextColor(getResources().getColor(R.color.top_bg));
                tevFour.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "five":
                isTrue = false;
                tevFive.setTextColor(getResources().getColor(R.color.top_bg));
                tevFive.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "six":
                isTrue = false;
                tevSix.setTextColor(getResources().getColor(R.color.top_bg));
                tevSix.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "seven":
                isTrue = false;
                tevSeven.setTextColor(getResources().getColor(R.color.top_bg));
                tevSeven.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "eight":
                tevMore1.setTextColor(getResources().getColor(R.color.top_bg));
                relMore.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                isTrue = true;
                break;
            case "nine":
                isTrue = false;
                tevNine.setTextColor(getResources().getColor(R.color.top_bg));
                tevNine.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "ten":
                isTrue = false;
                tevTen.setTextColor(getResources().getColor(R.color.top_bg));
                tevTen.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "shiyi":
                isTrue = false;
                tevShiyi.setTextColor(getResources().getColor(R.color.top_bg));
                tevShiyi.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                break;
        }
    }

    private void initView() {
        //更多的点击展开下面的分类
        relMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the second row is open, relMore acts as the snacks tab: it selects key
                // "eight" and loads yingwenName[7], "snacks".
                if (isAdLoaded) {
                    setBack("eight");
                    storeDataSource.setData(yingwenName[7]);
                    mvcHelper.refresh();
                } else {
                    // While the row is closed, the first click only opens it, without reloading.
                    // The highlight comes back from isTrue because collapsing greys relMore
                    // without clearing isTrue. For example: select snacks, collapse the row, click
                    // relMore again, and it shows highlighted once more.
                    if (isTrue) {
                        tevMore1.setTextColor(getResources().getColor(R.color.top_bg));
                        relMore.setBackground(getResources().getDrawable(R.drawable.bg_fenlei));
                    } else {
                        tevMore1.setTextColor(getResources().getColor(R.color.text_79));
                        relMore.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
                    }
                    lilThree.setVisibility(View.VISIBLE);
                    // The label changes to the snacks text so that the same slot now names its
                    // category.
                    tevMore1.setText("零食");
                    imgPicMore.setVisibility(View.GONE);
                    isAdLoaded = true;
                }
            }
        });

        //收起点击按钮触发点击的事件
        relShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing neither changes the selected category nor reloads the list. It only
                // restores the "more" look and resets isAdLoaded, so the next relMore click opens
                // the row again.
                lilThree.setVisibility(View.GONE);
                tevMore1.setText("更多");
                imgPicMore.setVisibility(View.VISIBLE);
                tevMore1.setTextColor(getResources().getColor(R.color.text_79));
                relMore.setBackground(getResources().getDrawable(R.drawable.bg_fenlei_hui));
                isAdLoaded = false;
            }
        });

        //点击全部这一项重新刷新列表
        tevOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tab click follows the same order: restyle through setBack, then set the
                // key, then refresh, so the reload uses the new key.
                setBack("one");
                storeDataSource.setData(yingwenName[0]);
                mvcHelper.refresh();
            }
        });

        //点击蔬菜
        tevTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBack("two");
                storeDataSource.setData(yingwenName[1]);
                mvcHelper.refresh();
            }
        });

        //点击水产
        tevThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBack("three");
                storeDataSource.setData(yingwenName[2]);
                mvcHelper.refresh();
            }
        });

        tevFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires getText to return a plain String; a styled CharSequence would
                // throw ClassCastException.
                Log.i("0123456789", (String) tevFour.getText());
                setBack("four");
                // Index 3 is "meat", the fourth category in goodsType.
                storeDataSource.setData(yingwenName[3]);
                mvcHelper.refresh();
            }
        });

        tevFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) tevFive.getText());
                setBack("five");
                storeDataSource.setData(yingwenName[4]);
                mvcHelper.refresh();
            }
        });
        tevSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) tevSix.getText());
                setBack("six");
                storeDataSource.setData(yingwenName[5]);
                mvcHelper.refresh();
            }
        });
        tevSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) tevSeven.getText());
                setBack("seven");
                storeDataSource.setData(yingwenName[6]);
                mvcHelper.refresh();
            }
        });

        tevNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击9需要调用的方法
                Log.i("0123456789", (String) tevNine.getText());
                setBack("nine");
                storeDataSource.setData(yingwenName[8]);
                mvcHelper.refresh();
            }
        });

        tevTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击10需要调用的方法
                Log.i("0123456789", (String) tevTen.getText());
                setBack("ten");
                storeDataSource.setData(yingwenName[9]);
                mvcHelper.refresh();
            }
        });

        tevShiyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击11需要调用的方法
                setBack("shiyi");
                // Index 10, "tea", is the last key, matching the eleventh category.
                storeDataSource.setData(yingwenName[10]);
                mvcHelper.refresh();
            }
        });

        myLoadViewFactory.setShowEmptyType(8);
        // setLoadViewFractory is a static MVCHelper call, made here before this fragment's helper
        // is constructed.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper(pullToRefreshListViewComment);
        // The empty key equals yingwenName[0], so the first load requests all goods.
        storeDataSource = new StoreDataSource(getContext(), "");//设置默认为全部
        storeAdapter = new StoreAdapter1(getActivity());
        pullToRefreshListViewComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position counts one extra leading row, so position 1 maps to adapter
                // item 0.
                GoodsInfo1 goodsInfo1 = (GoodsInfo1) storeAdapter.getItem(position - 1);
                Intent intent = new Intent(getContext(), StoreDetailsActivity.class);
                // Only the goods id is passed, under the key "goods_id".
                intent.putExtra("goods_id", goodsInfo1.getGoodsId());
                startActivity(intent);
            }
        });

        storeAdapter.setListItemClickListener(new StoreAdapter1.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onPayItemClick(int position) {
                // Here the adapter's data is indexed directly by position, unlike the row click,
                // which subtracts one.
                final GoodsInfo1 goodsInfo = (GoodsInfo1) storeAdapter.getData().get(position);
                popupWindowBottm = new PopupWindowBottm(getActivity(), itemsOnClick, goodsInfo, null);
                popupWindowBottm.setItemClickListener(new PopupWindowBottm.ItemClickListener() {
                    @Override
                    public void addItemClick(String num, String guige) {
                        Log.i("wang1", num);
                        // The popup's spec value guige is sent as goods_standard_id.
                        addCart(goodsInfo.getGoodsId(), guige, num);
                    }
                });
                // Anchored at the bottom of the host activity's main_tab view, so the hosting
                // activity's layout must contain that id.
                popupWindowBottm.showAtLocation((View) getActivity().findViewById(R.id.main_tab),
                        Gravity.BOTTOM, 0, 0);
                popupWindowBottm.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //恢复popupwindow弹出时变暗的背景
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        // Full opacity undoes the dimming applied while the popup was open.
                        lp.alpha = 1f;// 0.0-1.0
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
            }

            @Override
            public void onSureItemClick(int position) {

            }

            @Override
            public void addToCatr(int position,String good_id, String goods_standard_id, String num) {
                Log.i("wang1",num);
                addCart(good_id, goods_standard_id, num);
            }
        });
        // The data source and the adapter must both be set before the first refresh, which loads
        // the default all-goods key.
        mvcHelper.setDataSource(storeDataSource);
        mvcHelper.setAdapter(storeAdapter);
        mvcHelper.refresh();
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // Dismisses the popup most recently created by onPayItemClick.
            popupWindowBottm.dismiss();
        }
    };

    //在StoreFragment中获取另外一个fragment用来调用显示 购物车数量的方法
    public void getStoreFragment(StoreFragment store) {
        // Must be called before any cart addition succeeds, or the success branch has no fragment
        // to refresh.
        this.storeFragment = store;
    }

    /**
     * 添加到购物车的接口请求
     */
    public void addCart(String goodsId, String guige, String num) {
        // A new GET request is built on every call. Its parameters are attached by
        // DataUtil.requestDateContrl, not written into the URL here.
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/cart/add_shop_cart.do", RequestMethod.GET);
        // Network-only mode, so a cached reply is never used for a cart change.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // The user id comes from the stored myApplication, and the login identifier from
            // MyApplication.getInstance(). Both assume getUserInfo returns a logged-in user.
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("goods_id", goodsId);//商品id
            paramMap.put("goods_standard_id", guige);//商品规格id
            paramMap.put("buy_count", num);//商品数量
            paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            // The what value 1 passed on the next call is the same number httpListener switches on
            // to recognise this reply.
            DataUtil.requestDateContrl(paramMap, request);
            // what 标记值，回调中用来区分请求
            CallServer.getRequestInstance().add(getActivity(), 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies are examined. Other codes, and replies to HEAD requests, end
            // here with no feedback.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    // A body that is not JSON leaves jsonObject null, which the case 1 check then
                    // skips.
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 1:
                        try {
                            // Success means error_code equals "00000". A missing error_code makes
                            // getString throw, and the catch below prints it. The catch does the
                            // same for an exception thrown by getCartCount or by an unset
                            // storeFragment.
                            if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                MyToast.show(getActivity(), "加入成功");
                                //重新获取购物车数据
                                storeFragment.getCartCount();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        // Failed requests show nothing and leave the cart count as it was.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
