/*
 * Base activity that places each screen's layout inside a shared frame. setContentView(int)
 * inflates the frame, adds the top bar from getTopBar, and inflates the screen's layout into the
 * body. It then shows the content panel. setViewType later shows exactly one of four panels. The
 * delayed variant posts on a Handler whose pending tasks onDestroy drops. getTopBar is called from
 * inside setContentView, so anything it needs must be ready before that call.
 */
package com.miririo.base.baseActFrgt;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.miririo.xunkubase.R;

/**
 * Activity基类：setContentView 时在内容上方加上 getTopBar() 返回的标题栏（null 则没有），
 * 内容区可切换四种状态（setViewType）：1 加载中、2 暂无数据、3 加载失败（点击调用 reLoad）、4 显示内容。
 * 默认显示内容。
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int TYPE_LOADING = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_ERROR = 3;
    private static final int TYPE_CONTENT = 4;

    private FrameLayout fl_base_body;
    private View ll_base_loading;
    private View ll_base_empty;
    private View ll_base_error;

    /**
     * Created on the main thread with the activity, so delayed tasks run on the UI thread.
     */
    private Handler handler = new Handler();
    private Toast toast;

    /**
     * 标题栏，一般由 TitleFactory 生成；在 setContentView 时调用
     */
    protected abstract View getTopBar();

    /**
     * 加载失败后点击重新加载
     */
    protected abstract void reLoad();

    /**
     * Only this overload builds the frame. setViewType uses the fields set here, so a subclass
     * that calls another setContentView overload leaves them null and setViewType throws.
     */
    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so the frame's root layout params are replaced when
        // super.setContentView attaches it.
        View root = inflater.inflate(R.layout.base_layout, null);
        LinearLayout ll_base_title = (LinearLayout) root.findViewById(R.id.ll_base_title);
        fl_base_body = (FrameLayout) root.findViewById(R.id.fl_base_body);
        ll_base_loading = root.findViewById(R.id.ll_base_loading);
        ll_base_empty = root.findViewById(R.id.ll_base_empty);
        ll_base_error = root.findViewById(R.id.ll_base_error);

        View topBar = getTopBar();
        if (topBar != null) {
            ll_base_title.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Attaching to fl_base_body makes the screen layout's root use FrameLayout params inside
        // the body.
        inflater.inflate(layoutResID, fl_base_body, true);

        ll_base_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reLoad();
            }
        });
        super.setContentView(root);
        // Content is shown by default. A screen that loads data switches panels itself afterwards.
        setViewType(TYPE_CONTENT);
    }

    /**
     * 切换内容区状态：1 加载中、2 暂无数据、3 加载失败、4 显示内容
     */
    public void setViewType(int type) {
        // A type outside 1 to 4, such as 0, hides all four panels.
        fl_base_body.setVisibility(type == TYPE_CONTENT ? View.VISIBLE : View.GONE);
        ll_base_loading.setVisibility(type == TYPE_LOADING ? View.VISIBLE : View.GONE);
        ll_base_empty.setVisibility(type == TYPE_EMPTY ? View.VISIBLE : View.GONE);
        ll_base_error.setVisibility(type == TYPE_ERROR ? View.VISIBLE : View.GONE);
    }

    /**
     * 先显示加载中，delayMillis 毫秒后切换到 type
     */
    public void setViewType(final int type, long delayMillis) {
        // Each call posts its own task, and earlier ones are not cancelled. Calling (2, 500) and
        // then (4, 100) shows content at about 100 ms and empty at about 500 ms.
        setViewType(TYPE_LOADING);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewType(type);
            }
        }, delayMillis);
    }

    /**
     * 短提示；新的提示替换还在显示的上一条
     */
    protected void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // Uses the application context, so the toast does not hold onto the activity.
        toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 是否有可用的网络连接
     */
    public boolean isNetworkAvailable(Activity activity) {
        // Only the application context of the given activity is used, so any activity works as the
        // argument.
        ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    protected void onDestroy() {
        // Drops pending delayed setViewType tasks, so none run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
