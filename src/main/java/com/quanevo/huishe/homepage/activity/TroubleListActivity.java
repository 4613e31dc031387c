/*
 * Screen with a title bar and a pull-to-refresh list. onCreate sets the layout, binds the
 * annotated fields, calls getData and then keeps the list's inner ListView. Tapping the back
 * container closes the screen.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class TroubleListActivity extends Activity {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.v_listview_empty)
    LinearLayout rlEmpty;

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind(this), because bind looks up every
        // annotated id inside it.
        setContentView(R.layout.activity_trouble_list);
        ButterKnife.bind(this);
        getData();
        initView();

    }


    private void initView() {
        // PullToRefreshListView wraps the actual ListView, and getRefreshableView returns that
        // inner list.
        listView =  ptrListview.getRefreshableView();//获取listview
    }

    public void getData() {

    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        this.finish();
    }
}
