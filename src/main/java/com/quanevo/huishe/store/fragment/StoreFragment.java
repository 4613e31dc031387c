/*
 * Hosts two child tabs, ShangChengFragment and TuanGouFragment, in the fg_main_top_up container
 * and swaps them from the left and right menu items, while keeping a cart badge on the right-hand
 * button up to date. Opening the view caches the application object, asks the server for the cart
 * count and selects tab 0; the count response is stored in the application, and setNum then
 * redraws the badge and sets where the cart button leads. The count is fetched again on every
 * onResume.
 */
package com.quanevo.huishe.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.activity.NewShopCarActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城与团购
 */
public class StoreFragment extends Fragment {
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
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.fg_main_top_up)
    FrameLayout fgMainTopUp;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    /**
     * Cached tab instances; setSelect first fills them from the child manager by tag, so a tab the
     * manager already holds is not added a second time.
     */
    private Fragment tab0;
    private TuanGouFragment tab1;
    private MyApplication myApplication;
    /**
     * Each getCartCount call replaces this with its new request.
     */
    private Request<String> request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_store, null);
        ButterKnife.bind(this, view);
        // Needed before getCartCount, which reads the logged-in user from the application.
        myApplication = (MyApplication) getActivity().getApplication();
        getCartCount();
        initView();
        return view;
    }

    /**
     * 获取购物车数量
     */
    public void getCartCount() {
        request = NoHttp.createStringRequest("http://api.example:8000/app/cart/get_shop_cart_count.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> maps = new HashMap<>();
        if (request == null) {
        } else {
            // With no logged-in user the request is sent without user_id.
            if (myApplication.getUserInfo() != null) {
                maps.put("user_id", myApplication.getUserInfo().getUserId());
            }
            DataUtil.requestDateContrl(maps, request);
            //5请求数量
            CallServer.getRequestInstance().add(getActivity(), 5, request, httpListener, true, false);
        }
    }

    /**
     * Logged out: the badge is hidden and the cart button opens registration; logged in: it opens
     * the cart. The listener set here replaces the one bound for onClick, so after this runs the
     * iv_right_button case there is no longer reached for that view.
     */
    public void setNum() {
        if (myApplication.getUserInfo() == null) {
            tvPoint.setVisibility(View.GONE);
            ivRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), RegisterActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            ivRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), NewShopCarActivity.class);
                    startActivity(intent);
                }
            });
            // A null stored count leaves the badge as it was. parseInt throws on non-numeric text;
            // when called from the response handler, that exception is caught there.
            if (myApplication.getCartCount() != null) {
                int num = Integer.parseInt(myApplication.getCartCount());
                // Counts above 99 show a fixed marker, e.g. 150; 1 to 99 show the number itself,
                // e.g. 7 shows "7"; zero or less hides the badge.
                if (num > 99) {
                    tvPoint.setText("···");
                    tvPoint.setVisibility(View.VISIBLE);
                } else if (num > 0) {
                    tvPoint.setText(myApplication.getCartCount());
                    tvPoint.setVisibility(View.VISIBLE);
                } else {
                    tvPoint.setVisibility(View.GONE);
                }
            }

        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only status 200 non-HEAD responses are read; any other result, and a failed call,
            // leaves the badge unchanged.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                    return;
                }
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 5: //购物车数量
                        try {
                            if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
                                String shopCartCount = jsonResult.getString("shopCartCount");
                                // An empty count keeps the previously stored value, but setNum
                                // still redraws from whatever the application holds.
                                if (!DataUtil.isEmpty(shopCartCount)) {
                                    myApplication.setCartCount(shopCartCount);
                                }
                                setNum();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };


    /**
     * Sets the top bar for the store page: back button and title hidden, menu row and cart button
     * shown, and tab 0 selected with the left item styled as active, the same state a left_menu
     * click produces.
     */
    private void initView() {

        ivRightButton.setVisibility(View.VISIBLE);
        topMenuLy.setVisibility(View.VISIBLE);
        rlBackButton.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvTopBackButton.setText("");
        setSelect(0);
        leftMenu.setSelected(true);
        rightMenu.setSelected(false);
        leftMenu.setTextColor(getResources().getColor(R.color.white));
        rightMenu.setTextColor(getResources().getColor(R.color.word_title));
    }

    @OnClick({R.id.rl_back_button, R.id.left_menu, R.id.right_menu,R.id.iv_right_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right_button:

                // Reached only while setNum has not yet replaced this view's listener.
                if (myApplication.getUserInfo() == null){
                    tvPoint.setVisibility(View.GONE);
                    Intent intent2 = new Intent(getContext(), RegisterActivity.class);
                    startActivity(intent2);
                }else {
                    Intent intent2 = new Intent(getContext(), NewShopCarActivity.class);
                    startActivity(intent2);
                }

                break;
            case R.id.left_menu:
                setSelect(0);
                // Selected state and text colour are swapped by hand for each item; the two cases
                // mirror each other.
                leftMenu.setSelected(true);
                rightMenu.setSelected(false);
                leftMenu.setTextColor(getResources().getColor(R.color.white));
                rightMenu.setTextColor(getResources().getColor(R.color.word_title));
                break;
            case R.id.right_menu:
                setSelect(1);
                leftMenu.setSelected(false);
                rightMenu.setSelected(true);
                leftMenu.setTextColor(getResources().getColor(R.color.word_title));
                rightMenu.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }

    }

    /**
     * Hides every tab it knows of, then adds the chosen tab on first use or shows the existing
     * one, all in one committed transaction. Example: setSelect(0) then setSelect(1) leaves tab0
     * hidden and tab1 added; a later setSelect(0) hides both and shows tab0 again.
     */
    private void setSelect(int index) {
        // Uses this fragment's child fragment manager, since the container fg_main_top_up belongs to
        // this fragment's layout.
        FragmentManager fm = getChildFragmentManager();
        if (tab0 == null) {
            tab0 = fm.findFragmentByTag("tab0");
        }
        if (tab1 == null) {
            // A tab recovered by tag is handed this StoreFragment, just as a newly created one is
            // below.
            tab1 = (TuanGouFragment) fm.findFragmentByTag("tab1");
            if (tab1 != null) {
                tab1.getStoreFragment(StoreFragment.this);
            }
        }
        // 开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        // 隐藏已添加的Fragment
        hideFragment(transaction);

        switch (index) {
            case 0:
                if (tab0 == null) {
                    tab0 = new ShangChengFragment();
                    // The tag is what lets a later findFragmentByTag find this instance.
                    transaction.add(R.id.fg_main_top_up, tab0, "tab0");
                } else {
                    transaction.show(tab0);
                }
                break;
            case 1:
                if (tab1 == null) {
                    tab1 = new TuanGouFragment();
                    tab1.getStoreFragment(StoreFragment.this);
                    transaction.add(R.id.fg_main_top_up, tab1, "tab1");
                } else {
                    transaction.show(tab1);
                }
                break;
            default:
                break;
        }
        // 提交事务
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (tab0 != null) {
            transaction.hide(tab0);
        }
        if (tab1 != null) {
            transaction.hide(tab1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the count each time the fragment resumes; on first display this follows the
        // request already sent from onCreateView.
        getCartCount();
    }
}
