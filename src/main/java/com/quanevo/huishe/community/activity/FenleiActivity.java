/*
 * Garbage classification home page: it sets up a header with back and history buttons and then
 * loads the classification list. An MVCUltraHelper built on the pull-to-refresh frame pulls a
 * LajifenleiInfo from LajiFenleiDataSource and hands it to dataAdapter. dataAdapter stores the
 * data and builds a fresh list adapter from it on every delivery. The history button opens
 * HistoryLajifenleiActivity and the back image finishes the activity.
 */
package com.quanevo.huishe.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.xlistview.ListViewForScrollView;
import com.quanevo.huishe.community.adapter.LajifenleiAdapter;
import com.quanevo.huishe.community.bean.LajifenleiInfo;
import com.quanevo.huishe.community.datasource.LajiFenleiDataSource;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 垃圾分类的主页
 */
public class FenleiActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.lv_lajifenlei_list)
    ListViewForScrollView lvLajifenleiList;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotateHeaderListViewFrame;
    @BindView(R.id.line_bottom)
    View lineBottom;
    /**
     * Created in initView; it holds the data source and the adapter and starts each load.
     */
    private MVCHelper<LajifenleiInfo> mvcHelper;
    /**
     * Replaced with a new instance on every delivery rather than updated in place.
     */
    private LajifenleiAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenlei);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //左边的返回按钮
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        ivBackButton.setImageResource(R.drawable.icon_goback);
        tvTitle.setText("垃圾分类");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        lineBottom.setBackgroundResource(R.color.bg_top_bar);
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("历史");
        tvButtonRight.setTextColor(getResources().getColor(R.color.white));
        //初始化
        mvcHelper = new MVCUltraHelper<>(rotateHeaderListViewFrame);
        //设置数据源
        mvcHelper.setDataSource(new LajiFenleiDataSource(this));
        //设置适配器
        mvcHelper.setAdapter(dataAdapter);
        //加载数据
        mvcHelper.refresh();
    }

    //列表数据的适配器,数据刷新后重建列表adapter
    private IDataAdapter<LajifenleiInfo> dataAdapter = new IDataAdapter<LajifenleiInfo>() {
        // The latest delivered data; it stays null until the first delivery.
        private LajifenleiInfo data;

        @Override
        public void notifyDataChanged(LajifenleiInfo data, boolean isRefresh) {
            // isRefresh is ignored, so every delivery, refresh or not, replaces the whole list
            // with this data's items.
            this.data = data;
            // 这里显示刷新出来的数据
            adapter = new LajifenleiAdapter(FenleiActivity.this, data.getLajiFenleis());
            // Setting a new adapter redraws the list from scratch with the new items.
            lvLajifenleiList.setAdapter(adapter);
        }

        @Override
        public boolean isEmpty() {
            // 判断数据是否为空
            return this.data == null;
        }

        @Override
        public LajifenleiInfo getData() {
            return data;
        }
    };

    @OnClick({R.id.iv_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        // The back image closes the page and the right button opens history; any other id is
        // ignored.
        switch (view.getId()) {
            //点击返回按钮
            case R.id.iv_back_button:
                finish();
                break;
            //点击进入历史界面
            case R.id.tv_button_right:
                Intent iiHistory = new Intent(FenleiActivity.this, HistoryLajifenleiActivity.class);
                // This activity stays on the back stack, so leaving history returns to the list.
                startActivity(iiHistory);
                break;
        }
    }
}
