/*
 * Shows the home-service screen: a rotating image banner and three tappable rows, each of which
 * opens its own search activity. onCreateView inflates the layout once and caches it in view. On
 * later calls it detaches the cached view from its old parent and returns it, so binding and
 * banner setup run a single time per fragment instance. ButterKnife fills the annotated fields and
 * wires onClick before initView uses the banner.
 */
package com.quanevo.huishe.newservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.GlideImageLoader;
import com.quanevo.huishe.homepage.adapter.NewPropertyAdapter;
import com.quanevo.huishe.newservice.activity.FindCleanerActivity;
import com.quanevo.huishe.newservice.activity.FindHousekeeperActivity;
import com.quanevo.huishe.newservice.activity.FindMaternityMatronActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 家政服务主页面
 */
public class DomesticServiceFragment extends Fragment {

    /**
     * Root view cached across onCreateView calls; a non-null value means the fragment has already
     * been built.
     */
    private View view;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_baomu)
    ImageView imgBaomu;
    @BindView(R.id.tev_baomu)
    TextView tevBaomu;
    @BindView(R.id.rel_baomu)
    RelativeLayout relBaomu;
    @BindView(R.id.img_yuesao)
    ImageView imgYuesao;
    @BindView(R.id.tev_yuesao)
    TextView tevYuesao;
    @BindView(R.id.rel_yuesao)
    RelativeLayout relYuesao;
    @BindView(R.id.img_baojie)
    ImageView imgBaojie;
    @BindView(R.id.tev_baojie)
    TextView tevBaojie;
    @BindView(R.id.tev_baojie_price)
    TextView tevBaojiePrice;
    @BindView(R.id.rel_baojie)
    RelativeLayout relBaojie;
    private ListView listView;
    private NewPropertyAdapter adapter;
    private MyApplication mp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A view can have only one parent, so the cached view is removed from the container it was
        // last attached to before it is returned again.
        if (view != null) {

            ViewGroup parent = (ViewGroup) view.getParent();

            if (parent != null) {

                parent.removeView(view);

            }

        } else {
            mp = (MyApplication) getActivity().getApplication();
            // Inflated with a null root, so the view is not attached here and the framework
            // attaches the returned view to the container itself.
            view = inflater.inflate(R.layout.fragment_domestic, null);
            // Binding must come before initView, which dereferences banner and would throw on a
            // null field.
            ButterKnife.bind(this, view);
            initView();
            initData();

        }

        return view;
    }

    private void initData() {
    }

    private void initView() {
        String[] imagess = new String[]{
                "http://p0.so.qhmsg.com/bdr/_240_/t01e3a3f24dfc70594f.jpg",
                "http://p5.so.qhimgs1.com/bdr/_240_/t0173bc6d6d2ca7f75b.jpg",
                "http://p3.so.qhimgs1.com/bdr/_240_/t01bfa55e609468d003.jpg"};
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

    }

    /**
     * The three ids listed here are the ones the binder attaches debounced listeners to, so adding
     * a row means adding its id here and a matching case below.
     */
    @OnClick({R.id.rel_baomu, R.id.rel_yuesao, R.id.rel_baojie})
    public void onClick(View view) {
        // Dispatches on the id of the clicked row. Each case starts a different activity with an
        // explicit intent and no extras, and any other id does nothing.
        switch (view.getId()) {
            case R.id.rel_baomu:
                Intent intent = new Intent(getContext(), FindHousekeeperActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_yuesao:
                Intent intent1 = new Intent(getContext(), FindMaternityMatronActivity.class);
                startActivity(intent1);
                break;
            case R.id.rel_baojie:
                Intent intent2 = new Intent(getContext(), FindCleanerActivity.class);
                startActivity(intent2);
                break;
        }
    }


}
