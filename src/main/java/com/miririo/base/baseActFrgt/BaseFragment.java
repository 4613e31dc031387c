/*
 * Base fragment that builds the same frame as BaseActivity inside onCreateView. The frame holds
 * the top bar from getTopBar, the layout from getLayoutId in the body, and the loading, empty and
 * error panels. It shows content first, then hands the whole root to initView. setViewType uses
 * views found in onCreateView, so it works only after that call.
 */
package com.miririo.base.baseActFrgt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miririo.xunkubase.R;

/**
 * Fragment基类：布局由 getLayoutId() 给出，上方加 getTopBar() 返回的标题栏（null 则没有），
 * 之后调用 initView。内容区状态同 BaseActivity：1 加载中、2 暂无数据、3 加载失败（点击调用 reLoad）、4 显示内容。
 */
public abstract class BaseFragment extends Fragment {

    private static final int TYPE_LOADING = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_ERROR = 3;
    private static final int TYPE_CONTENT = 4;

    private FrameLayout fl_base_body;
    private View ll_base_loading;
    private View ll_base_empty;
    private View ll_base_error;

    protected abstract int getLayoutId();

    protected abstract View getTopBar();

    /**
     * @param view 整个页面（含标题栏），可直接用于 ButterKnife.bind
     */
    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void reLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.base_layout, container, false);
        LinearLayout ll_base_title = (LinearLayout) root.findViewById(R.id.ll_base_title);
        fl_base_body = (FrameLayout) root.findViewById(R.id.fl_base_body);
        ll_base_loading = root.findViewById(R.id.ll_base_loading);
        ll_base_empty = root.findViewById(R.id.ll_base_empty);
        ll_base_error = root.findViewById(R.id.ll_base_error);

        View topBar = getTopBar();
        if (topBar != null) {
            ll_base_title.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Attaching to fl_base_body makes the subclass layout's root use FrameLayout params.
        inflater.inflate(getLayoutId(), fl_base_body, true);

        ll_base_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reLoad();
            }
        });
        // The content panel is visible before initView runs, so initView can switch it to loading
        // right away.
        setViewType(TYPE_CONTENT);
        // Receives root, not just the body, so views in the top bar can also be found from it.
        initView(root, savedInstanceState);
        return root;
    }

    /**
     * 切换内容区状态：1 加载中、2 暂无数据、3 加载失败、4 显示内容
     */
    public void setViewType(int type) {
        fl_base_body.setVisibility(type == TYPE_CONTENT ? View.VISIBLE : View.GONE);
        ll_base_loading.setVisibility(type == TYPE_LOADING ? View.VISIBLE : View.GONE);
        ll_base_empty.setVisibility(type == TYPE_EMPTY ? View.VISIBLE : View.GONE);
        ll_base_error.setVisibility(type == TYPE_ERROR ? View.VISIBLE : View.GONE);
    }
}
