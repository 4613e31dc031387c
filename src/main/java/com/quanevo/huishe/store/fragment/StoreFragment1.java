/*
 * Shows a pull-to-refresh list of goods, loaded through an MVCHelper wired to a data source and an
 * adapter, and opens a details screen for a tapped item. onCreateView inflates the layout, binds
 * the views, then calls initView, which configures the helper and starts the first refresh.
 * onDestroy tears the helper down.
 */
package com.quanevo.huishe.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;
import com.quanevo.huishe.store.adapter.StoreFragment1Adapter;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.datasource.StoreFragment1DataSuorce;

import java.util.List;

public class StoreFragment1 extends Fragment {
    private StoreFragment1Adapter adapter;
    private MVCHelper<List<GoodsInfo1>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MyApplication myApplication;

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
    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_store1, null);
        // Binding must happen before initView, which reads tvTitle and
        // pullToRefreshListViewComment; called earlier, those fields would still be null.
        ButterKnife.bind(this, view);
        // Requires the host activity's application to be a MyApplication, or the cast throws.
        myApplication = (MyApplication) getActivity().getApplication();
        initView();
        return view;
    }

    private void initView() {
        tvTitle.setText("商城团购");
        myLoadViewFactory.setShowEmptyType(2);
        // The load-view factory is set through a static method on MVCHelper rather than on an
        // instance, and before the helper below is created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // The helper drives the list's pull-to-refresh; its data source and adapter are both set
        // before refresh is called at the end.
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewComment);
        mvcHelper.setDataSource(new StoreFragment1DataSuorce(getActivity()));
        adapter = new StoreFragment1Adapter(getActivity());
        mvcHelper.setAdapter(adapter);
        pullToRefreshListViewComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position counts the list's header row, so it is shifted by one to
                // index the adapter: a tap reported as position 1 reads adapter item 0.
                GoodsInfo1 dataBean = (GoodsInfo1) adapter.getItem(position - 1);
                Intent intent = new Intent(getContext(), StoreDetailsActivity.class);
                intent.putExtra("saleStyle", dataBean.getSaleStyle());
                // Unlike the adapter lookup above, this passes the unshifted click position.
                intent.putExtra("position", position);
                intent.putExtra("goods_id", dataBean.getGoodsId());
                intent.putExtra("guige", dataBean.getStandardValue());
                intent.putExtra("1","2");
                startActivity(intent);
            }
        });
        // Starts the first load only after the data source, adapter and click listener are all in
        // place.
        mvcHelper.refresh();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the helper together with the fragment.
        mvcHelper.destory();
    }
}
