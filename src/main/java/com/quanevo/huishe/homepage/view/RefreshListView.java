/*
 * ListView with a pull-to-refresh header that stays hidden above the list through a negative top
 * padding equal to its measured height. onTouchEvent measures the drag from startY. While the list
 * is at its top and the finger moves down, it sets the padding to drag minus height and switches
 * between pull and release states. Lifting in the release state enters refreshing, shows the whole
 * header and calls the listener through refreshState. The header stays open until the caller calls
 * onRefreshComplete.
 */
package com.quanevo.huishe.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanevo.huishe.R;

/**
 * 1.将自定义下拉刷新头部已布局的形式添加到 ListView 的头部
 * 2.根据触摸滑动事件动态调整头部
 */
public class RefreshListView extends ListView {
    /**
     * States move from pull to release to refreshing, and return to pull only through
     * onRefreshComplete or by dragging back.
     */
    private static final int STATE_PULL_TO_REFRESH = 0;
    private static final int STATE_RELEASE_TO_REFRESH = 1;
    private static final int STATE_REFRESHING = 2;
    private int mCurrentState = STATE_PULL_TO_REFRESH;

    private View mHeaderView;
    private ImageView refresh_state;
    private TextView refresh_desc;
    private RotateAnimation animUp, animDown;
    /**
     * This is measured once, in the constructor.
     */
    private int mHeaderViewHeight;
    /**
     * -1 marks that no ACTION_DOWN has been seen since the last ACTION_UP.
     */
    private int startY = -1;//初始化
    private OnRefreshListener mListener;

    public RefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeaderView(context);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RefreshListView(Context context) {
        this(context, null);
    }

    /**
     * 初始化头部局布
     */
    private void initHeaderView(Context context) {
        mHeaderView = View.inflate(getContext(), R.layout.pull_to_refresh_header, null);
        this.addHeaderView(mHeaderView);
        refresh_desc = (TextView) mHeaderView.findViewById(R.id.tv_refresh_desc);
        refresh_state = (ImageView) mHeaderView.findViewById(R.id.iv_refresh_state);
        //测量头布局高度并隐藏头布局
        mHeaderView.measure(0, 0);
        mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        // Negative top padding pushes the header entirely above the list's top edge.
        mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0);
        initArrowAnim();
    }

    /**
     * 触摸事件拦截
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean b = true;//不在执行下面的
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (startY == -1) {//没有摁下
                    // A move without a preceding down starts measuring from its own position, so
                    // dy begins at 0.
                    startY = (int) ev.getY();
                }
                int endY = (int) ev.getY();
                int dy = endY - startY;
                // During refreshing, moves reach the ListView's own scrolling, and the header
                // stays at padding 0.
                if (mCurrentState == STATE_REFRESHING) {//刷新中不管
                    break;
                }
                int firstVisiblePosition = getFirstVisiblePosition();//当前出现的第一个条目位置
                if (dy > 0 && firstVisiblePosition == 0) {//列表在顶部且向下拉时才拦截
                    // With a header 100 px tall, a 60 px drag gives -40, which keeps the pull
                    // state. A 130 px drag gives 30 and switches to release.
                    int padding = dy - mHeaderViewHeight;//将头部局布的负距拉到 0 就全部显示出来
                    // The state is only compared on crossings, so refreshState runs once per
                    // crossing and not on every move.
                    if (padding > 0 && mCurrentState != STATE_RELEASE_TO_REFRESH) {
                        mCurrentState = STATE_RELEASE_TO_REFRESH;//进入松开刷新状态
                        refreshState();//按新状态更新头部显示
                    } else if (padding <= 0 && mCurrentState != STATE_PULL_TO_REFRESH) {
                        mCurrentState = STATE_PULL_TO_REFRESH;
                        refreshState();
                    }
                    mHeaderView.setPadding(0, padding, 0, 0);//设置到布局里
                    // Returning here skips super.onTouchEvent, so the list does not scroll while
                    // the header is being pulled.
                    return b;//拦截事件
                }
                break;
            case MotionEvent.ACTION_UP:
                startY = -1;
                // A release at exactly padding 0 is still the pull state, so the header hides
                // again.
                if (mCurrentState == STATE_RELEASE_TO_REFRESH) {
                    mCurrentState = STATE_REFRESHING;//进入正在刷新中
                    mHeaderView.setPadding(0, 0, 0, 0);
                    refreshState();//更新头部并通知刷新
                } else if (mCurrentState == STATE_PULL_TO_REFRESH) {
                    mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0);//未到松开刷新则隐藏头部
                }
                break;
        }
        b = super.onTouchEvent(ev);
        return b;
    }

    private void refreshState() {
        switch (mCurrentState) {
            case STATE_PULL_TO_REFRESH:
                refresh_desc.setText("下拉刷新");
                refresh_state.setImageResource(R.drawable.ic_refresh_down);
                // The arrow only animates when it swings back down to the pull state.
                refresh_state.startAnimation(animDown);
                break;
            case STATE_RELEASE_TO_REFRESH:
                refresh_desc.setText("松开刷新");
                refresh_state.setImageResource(R.drawable.ic_refresh_up);
                break;
            case STATE_REFRESHING:
                refresh_desc.setText("正在刷新...");
                refresh_state.setImageResource(R.drawable.ic_release_refresh);
                //发送事件表明刷新的动作
                if(mListener != null){
                    mListener.onRefresh();
                }
                break;
        }
    }

    private void initArrowAnim() {
        // Rotates about the arrow's centre for 300 ms.
        animUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animUp.setDuration(300);
        animUp.setFillAfter(true);// 保持在结束位置
        animDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animDown.setDuration(300);
        animDown.setFillAfter(true);// 保持在结束位置
    }

    public void onRefreshComplete(){
        // This resets the header instantly, with no animation, and does not check the current
        // state.
        mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0);
        refresh_desc.setText("下拉刷新");
        refresh_state.setImageResource(R.drawable.ic_refresh_down);
        mCurrentState = STATE_PULL_TO_REFRESH;
    }

    public void setOnRefreshListener(OnRefreshListener mListener) {
        this.mListener = mListener;
    }

    public interface OnRefreshListener{
        public void onRefresh();
    }
}
