/*
 * Shows a rotating banner above a pull-to-refresh job list whose entries are generated locally.
 * onCreateView builds the fragment once: it binds the views, initView sets up the banner, adapter
 * and listeners, and initData fills list. Later calls reuse the cached view. The adapter wraps the
 * same list object that initData and the refresh listener change, and each change is followed by
 * notifyDataSetChanged.
 */
package com.quanevo.huishe.newservice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.GlideImageLoader;
import com.quanevo.huishe.newservice.activity.JobDetailActivity;
import com.quanevo.huishe.newservice.adapter.JobAdapter;
import com.quanevo.huishe.newservice.bean.JobBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘求仕 页面
 */
public class RecruitmentJobsFragment extends Fragment {

    private View view;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    private ListView listView;
    private JobAdapter adapter;
    private MyApplication mp;
    /**
     * Shared with the adapter. It is cleared and refilled in place and never reassigned, so the
     * adapter always sees the current entries.
     */
    private List<JobBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            mp = (MyApplication) getActivity().getApplication();
            view = inflater.inflate(R.layout.fragment_job, null);
            ButterKnife.bind(this, view);
            // initView must run before initData, because initData calls notifyDataSetChanged on
            // the adapter that initView creates.
            initView();
            initData();

        }

        return view;
    }

    private void initData() {
        // Appends five entries named "0" to "4". After a pull-up, which does not clear first, the
        // list grows from 5 to 10 items.
        for (int i = 0; i < 5; i++) {
            JobBean j = new JobBean();
            j.setName("" + i);
            list.add(j);
        }
        adapter.notifyDataSetChanged();
        // The Handler is created on the thread running this method, the main thread in the calls
        // shown, so the callback runs there one second later and ends any refresh indicator still
        // showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 下拉刷新完成，隐藏掉下拉刷新的进度条
                ptrListview.onRefreshComplete();
            }
        }, 1000);
    }

    private void initView() {
        String[] imagess = new String[]{
                "http://p3.so.qhmsg.com/bdr/326__/t018bd7c5a3b68836b8.jpg",
                "http://p2.so.qhimgs1.com/t0130237d0b387f9c1e.jpg",
                "http://p4.so.qhmsg.com/bdr/326__/t013974789f4477ec99.jpg"};

        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < imagess.length; i++) {
            images.add(imagess[i]);
            titles.add("");
        }
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner的动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器的位置，小点点，左中右
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // getRefreshableView returns the inner ListView, and the adapter and item click listener
        // have to be set on that view.
        listView = ptrListview.getRefreshableView();
        adapter = new JobAdapter(getContext(), list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every row opens the same detail activity, and the clicked position is not passed
                // along.
                Intent intent = new Intent(getContext(), JobDetailActivity.class);
                startActivity(intent);
            }
        });

        // OnRefreshListener2 gives separate callbacks for pulling down and pulling up.
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down replaces the contents: clearing first means the list holds five
                // entries again afterwards.
                list.clear();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }
        });
    }


}
