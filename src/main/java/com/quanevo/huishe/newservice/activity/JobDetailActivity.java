/*
 * Shows the job-detail screen. onCreate inflates activity_job_detail, binds the annotated view
 * fields through ButterKnife, and then initView attaches a JobDetailAdapter over list to listView,
 * after which getList fills that list. This order is required, because binding needs the inflated
 * layout and initView needs listView already bound.
 */
package com.quanevo.huishe.newservice.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.view.MyListView;
import com.quanevo.huishe.newservice.adapter.JobDetailAdapter;
import com.quanevo.huishe.newservice.bean.JobDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能： 实现工作详情
 */

public class JobDetailActivity extends AppCompatActivity {

    /**
     * Each annotated field is set by ButterKnife.bind in onCreate from the view with that id and
     * stays null before then. A missing or wrongly typed view makes that bind call throw.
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
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_price)
    TextView tevPrice;
    @BindView(R.id.tev_small_title)
    TextView tevSmallTitle;
    @BindView(R.id.tev_shi)
    TextView tevShi;
    @BindView(R.id.tev_qu)
    TextView tevQu;
    @BindView(R.id.tev_shijian)
    TextView tevShijian;
    @BindView(R.id.tev_xueli)
    TextView tevXueli;
    @BindView(R.id.tev_time)
    TextView tevTime;
    @BindView(R.id.rel_jieshao)
    RelativeLayout relJieshao;
    @BindView(R.id.tev_touzi)
    TextView tevTouzi;
    @BindView(R.id.tev_pop_num)
    TextView tevPopNum;
    @BindView(R.id.tev_xingzhi)
    TextView tevXingzhi;
    @BindView(R.id.list_view)
    MyListView listView;
    @BindView(R.id.tev_name)
    TextView tevName;
    @BindView(R.id.tev_phone)
    TextView tevPhone;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.tev_youxiang)
    TextView tevYouxiang;
    @BindView(R.id.tev_youxiang_num)
    TextView tevYouxiangNum;
    private JobDetailAdapter adapter;
    /**
     * The row data handed to the adapter starts empty, so no rows show until getList adds entries.
     */
    private List<JobDetailBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        // The Unbinder returned here is not kept, so the bound fields stay set for the life of the
        // activity.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        adapter = new JobDetailAdapter(JobDetailActivity.this, list);
        listView.setAdapter(adapter);
        // getList must run after adapter is assigned, because it calls
        // adapter.notifyDataSetChanged, which would throw while adapter is still null.
        getList();
    }


    /**
     * Appends five JobDetailBean entries, each titled "1", to list and asks the adapter to
     * refresh. The list is not cleared first, so a second call leaves ten entries.
     */
    public void getList(){
        for (int i=0;i<5;i++){
            JobDetailBean j = new JobDetailBean();
            j.setTitle("1");
            list.add(j);
        }
        adapter.notifyDataSetChanged();
    }
}
