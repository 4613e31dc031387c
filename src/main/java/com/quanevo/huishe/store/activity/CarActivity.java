/*
 * Shopping cart screen showing cart items in a pull-to-refresh swipe list with a choose-all
 * toggle, total price and confirm button. Views come from the generated binder; initData then
 * connects an MVC helper to CartDataSource and the cart adapter and triggers the first load. Item
 * selection is tracked twice, as the list's checked positions and as position strings in
 * chooseIdList, and the choose-all icon and allChoosed flag follow the list size. Later resumes
 * and IListener notifications reload the list through the helper.
 */
package com.quanevo.huishe.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.store.adapter.CartFragmentAdapter;
import com.quanevo.huishe.store.adapter.CartXiajiaAdapter;
import com.quanevo.huishe.store.bean.ShopCartInfo;
import com.quanevo.huishe.store.common.IListener;
import com.quanevo.huishe.store.common.PullToRefreshSwipeListView;
import com.quanevo.huishe.store.common.SwipeListView;
import com.quanevo.huishe.store.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.store.common.mvchelper.MVCHelper;
import com.quanevo.huishe.store.common.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.store.datasource.CartDataSource;

import java.util.ArrayList;
import java.util.List;

public class CarActivity extends Activity implements IListener{

	/**
	 * Bound fields are package-private because CarActivity$$ViewBinder assigns them directly;
	 * renaming one or its id needs the binder to match.
	 */
	@BindView(R.id.left_menu)
    TextView leftMenu ;
    @BindView(R.id.right_menu)
    TextView rightMenu ;
    @BindView(R.id.top_menu_ly)
    RelativeLayout topMenuLy ;
    @BindView(R.id.tv_title)
    TextView tvTitle ;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton ;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton ;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight ;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton ;
    @BindView(R.id.line_bottom)
    View lineBottom ;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar ;
    @BindView(R.id.pull_to_refresh_swipe_cart)
    PullToRefreshSwipeListView pullToRefreshSwipeCart;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.img_chooseAll)
    ImageView imgChooseAll;

    /**
     * Drives loading and refresh of the pull-to-refresh list; created in initData and reused by
     * onResume and notifyAllActivity.
     */
    private MVCHelper<List<ShopCartInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory;
    private CartFragmentAdapter adapter;
    /**
     * Skips the reload on the first onResume, since initData has already refreshed the list.
     */
    private boolean isFirstLoad = true;
    private View hejiView = null;
    private SwipeListView swipeListView;
    private TextView tvServiceStatus;
    private TextView tvCoudan;
    private ListView listView;
    /**
     * Chosen list positions kept as strings; its size is compared with the adapter count to keep
     * the choose-all icon in step.
     */
    List<String> chooseIdList = new ArrayList<>();
    private MyApplication myApplication;
    private CartXiajiaAdapter cartXiajiaAdapter;
    /**
     * Whether the choose-all icon currently shows selected; onClick branches on it.
     */
    private boolean allChoosed = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        // Binding must happen before initData, which uses the bound list and icon views.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initData();
    }

    private void initData() {
        mvcHelper = new MVCPullrefshHelper<List<ShopCartInfo>>(pullToRefreshSwipeCart);
        // The cast requires the helper to return a MyLoadViewFactory; empty type 2 is set here and
        // again before every later refresh.
        myLoadViewFactory = (MyLoadViewFactory) mvcHelper.getLoadViewFactory();
        myLoadViewFactory.setShowEmptyType(2);
        // Swiping reveals a right-hand action view 76 dp wide, converted to pixels for the current
        // display.
        pullToRefreshSwipeCart.getSwipeListView().setRightViewWidth(DataUtil.dip2px(this,76));
        pullToRefreshSwipeCart.getSwipeListView().setScroll(true);
        pullToRefreshSwipeCart.getSwipeListView().setStype(0);
        mvcHelper.setDataSource(new CartDataSource(this, this));
        listView = pullToRefreshSwipeCart.getSwipeListView();
        adapter = new CartFragmentAdapter(this, this, "10", listView);
        // Right-item, add and reduce callbacks are registered but do nothing on this screen.
        adapter.setOnRightItemClickListener(new CartFragmentAdapter.onRightItemClickListener() {
            @Override
            public void onRightItemClick(View v, int position, String shopCartId) {
            }
        });
        adapter.setOnAddItemClickListener(new CartFragmentAdapter.onAddItemClickListener() {
            @Override
            public void onAddItemClick(View v, int position, int count, String userId, String goodsId, String goodsStandardId) {
            }
        });
        adapter.setOnReduceItemClickListener(new CartFragmentAdapter.onReduceItemClickListener() {
            @Override
            public void onReduceItemClick(View v, int position, int count, String userId, String goodsId, String goodsStandardId) {
            }
        });
        adapter.setOnChooseClickListener(new CartFragmentAdapter.OnChooseClickListener() {
            @Override
            public void onChooseClick(int position) {
                // Example with 3 items: checking positions 0, 1 and 2 adds "0", "1", "2", and the
                // third add makes the size equal the count, switching the icon to selected;
                // unchecking any one drops the size to 2 and switches it back.
                if(listView.isItemChecked(position)){
                    chooseIdList.add(""+position);
                    if (chooseIdList.size() == adapter.getCount()) {
                        imgChooseAll.setImageResource(R.drawable.ic_wuye_choose_yes);
                        allChoosed=true;
                    }
                }else{
                    // The argument is a String, so this removes the matching entry by value rather
                    // than by index.
                    chooseIdList.remove(""+position);
                    if (chooseIdList.size() < adapter.getCount()) {
                        imgChooseAll.setImageResource(R.drawable.ic_wuye_choose_no);
                        allChoosed=false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        mvcHelper.setAdapter(adapter);
        // refresh runs the first load here; onResume relies on isFirstLoad to avoid loading twice.
        mvcHelper.refresh();
        initView();

    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("购物车");
        // Inflated without a parent, so no layout params from a container are applied to it.
        swipeListView = (SwipeListView) LayoutInflater.from(this)
                .inflate(R.layout.incl_cart_xiajia_list, null);
        swipeListView.setPadding(0, DataUtil.dip2px(this,20),0,0);
        swipeListView.setScroll(true);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CarActivity.this,OrderConfirmActivity.class);
                startActivity(intent);
            }
        });
        swipeListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

    }

    /**
     * Any non-null argument shows the total held on the application, ignoring the argument's
     * content; null shows a zero amount.
     */
    public void getTotalPrice(String ss) {
        if (ss != null) {
            tvPriceHeji.setText("¥" + myApplication.getTotalPrice());
        } else {
            tvPriceHeji.setText("¥" + "0" + "元");
        }
    }

    /**
     * When not all are chosen, the list is cleared first so selectedAll does not append to stale
     * entries; otherwise every check is cleared. The binder calls this through a debounced
     * listener.
     */
    @OnClick(R.id.img_chooseAll)
    public void onClick() {
        if (!allChoosed) {
            chooseIdList.clear();
            selectedAll();
            imgChooseAll.setImageResource(R.drawable.ic_wuye_choose_yes);
            allChoosed = true;
        } else if(allChoosed){
            unSelectedAll();
            imgChooseAll.setImageResource(R.drawable.ic_wuye_choose_no);
            allChoosed = false;
        } else{
            adapter.notifyDataSetChanged();
        }
    }

    public void showListBottom(List<ShopCartInfo> shopCartInfos) {

    }
    /**
     * Sizes a list to show every row of cartXiajiaAdapter without scrolling, and does nothing
     * until that adapter exists. Example: rows measuring 100 and 120 px with a 2 px divider give
     * 220 + 2 px plus 20 dp of top space.
     */
    public void setListViewHeightBasedOnChildren(SwipeListView listView) {

        if (cartXiajiaAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < cartXiajiaAdapter.getCount(); i++) {
            View listItem = cartXiajiaAdapter.getView(i, null, listView);
            // measure(0, 0) passes unspecified specs, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
            }
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DataUtil.dip2px(this,20)
                + totalHeight + (listView.getDividerHeight() * (cartXiajiaAdapter
                        .getCount() - 1)));
        listView.setLayoutParams(layoutParams);
        }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onCreate's own refresh, so only later resumes reload the cart.
        if (!isFirstLoad){
            myLoadViewFactory.setShowEmptyType(2);
            mvcHelper.refresh();
        }
        isFirstLoad = false;

    }

    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    @Override
    public void notifyAllActivity(String message) {
        // Refresh requests from other screens are ignored until the first resume has passed.
        if(!isFirstLoad) {
            myLoadViewFactory.setShowEmptyType(2);
            mvcHelper.refresh();
        }
    }

    /**
     * Checks list positions 1 through the adapter count, one past each adapter index, and records
     * the same numbers; for 3 items it checks 1, 2, 3 and stores "1", "2", "3".
     */
    public void selectedAll(){
        for(int i=0;i<adapter.getCount();i++){
            listView.setItemChecked(i + 1, true);
            adapter.notifyDataSetChanged();
            chooseIdList.add("" + (i + 1));
        }
    }

    /**
     * Clears both the list's checked state and chooseIdList so the two stay consistent, then
     * redraws.
     */
    public void unSelectedAll(){
        listView.clearChoices();
        chooseIdList.clear();
        adapter.notifyDataSetChanged();
    }

}
