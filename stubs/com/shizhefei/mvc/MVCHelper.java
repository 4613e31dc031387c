/*
 * Replacement for the MVCHelper library, which no registry here serves: drives a list from a data
 * source into an adapter. refresh() and loadMore() call the data source (an IAsyncDataSource on
 * the main thread, answering through its ResponseSender from any thread, now or later; an
 * IDataSource on a worker thread), hand each answer to the adapter on the main thread, and show
 * the factory's loading, empty and failed views in place of the list and its load-more footer.
 * A new refresh cancels the load before it, whose late answers are then dropped.
 */
package com.shizhefei.mvc;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MVCHelper<DATA> {
    private static final String TAG = "MVCHelper";
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "MVCHelper-load");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** The factory the library's helpers take when they are made. */
    static ILoadViewFactory sharedFactory = new DefaultLoadViewFactory();

    /** Sets the factory for helpers made after this call (the name is the library's). */
    public static void setLoadViewFractory(ILoadViewFactory factory) {
        sharedFactory = factory != null ? factory : new DefaultLoadViewFactory();
    }

    /** What a helper works over: the widget the state views replace, its list, its pull. */
    interface RefreshWidget {
        View getSwitchView();

        /** The list (ListView or RecyclerView) inside, or null. */
        View getContentView();

        /** The widget calls this when the user pulls to refresh. */
        void setOnUserRefresh(Runnable refresh);

        /** Hides the widget's own refresh indicator. */
        void refreshFinished();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RefreshWidget widget;
    private final ILoadViewFactory loadViewFactory;
    private final ILoadViewFactory.ILoadView loadView;
    private ILoadViewFactory.ILoadMoreView loadMoreView;
    private ContentBinder binder;

    private IAsyncDataSource<DATA> asyncDataSource;
    private IDataSource<DATA> dataSource;
    private IDataAdapter<DATA> adapter;

    private Load current;
    private boolean loading;
    private boolean loadMoreFailed;
    private boolean destroyed;

    protected MVCHelper(PullToRefreshBase<? extends ListView> view, ILoadViewFactory factory) {
        this(MVCPullrefshHelper.widgetOf(view), factory);
    }

    protected MVCHelper(PtrFrameLayout view, ILoadViewFactory factory) {
        this(MVCUltraHelper.widgetOf(view), factory);
    }

    MVCHelper(RefreshWidget widget, ILoadViewFactory factory) {
        this.widget = widget;
        this.loadViewFactory = factory;
        this.loadView = factory.madeLoadView();
        loadView.init(widget.getSwitchView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        widget.setOnUserRefresh(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    public void setDataSource(IAsyncDataSource<DATA> source) {
        this.asyncDataSource = source;
        this.dataSource = null;
    }

    public void setDataSource(IDataSource<DATA> source) {
        this.dataSource = source;
        this.asyncDataSource = null;
    }

    /**
     * Takes the adapter; a ListAdapter or RecyclerView adapter is also set on the list, under
     * which the factory's load-more footer goes (made here, so factory settings made before this
     * call apply to it).
     */
    public void setAdapter(IDataAdapter<DATA> adapter) {
        this.adapter = adapter;
        if (binder == null) {
            View content = widget.getContentView();
            if (content instanceof ListView) {
                binder = new ListBinder((ListView) content);
            } else if (content instanceof RecyclerView) {
                binder = new RecyclerBinder((RecyclerView) content);
            }
            if (binder != null) {
                loadMoreView = loadViewFactory.madeLoadMoreView();
                loadMoreView.init(binder, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMore();
                    }
                });
            }
        }
        if (binder != null) {
            binder.attach(adapter);
        }
    }

    public IDataAdapter<DATA> getAdapter() {
        return adapter;
    }

    public ILoadViewFactory getLoadViewFactory() {
        return loadViewFactory;
    }

    /**
     * Loads the first page again, cancelling any load under way. With nothing shown the loading
     * view replaces the list. Call on the main thread. The answer reaches the adapter on the
     * main thread: right away if the source sends it there (even before this returns), posted
     * there if it sends from another thread.
     */
    public void refresh() {
        if (!canLoad()) {
            return;
        }
        cancelCurrent();
        loadMoreFailed = false;
        Object source = asyncDataSource != null ? asyncDataSource : dataSource;
        if (source instanceof IDataCacheLoader) {
            @SuppressWarnings("unchecked")
            DATA cache = ((IDataCacheLoader<DATA>) source).loadCache(adapter.isEmpty());
            if (cache != null) {
                adapter.notifyDataChanged(cache, true);
            }
        }
        if (adapter.isEmpty()) {
            loadView.showLoading();
        }
        start(new Load(true));
    }

    /** Loads the next page, unless a load runs or the source has no more. */
    public void loadMore() {
        if (!canLoad() || loading) {
            return;
        }
        if (!hasMore()) {
            if (loadMoreView != null) {
                loadMoreView.showNomore();
            }
            return;
        }
        loadMoreFailed = false;
        if (loadMoreView != null) {
            loadMoreView.showLoading();
        }
        start(new Load(false));
    }

    /** Cancels the running load; the helper loads nothing more. (The name is the library's.) */
    public void destory() {
        destroyed = true;
        cancelCurrent();
    }

    private boolean canLoad() {
        if (destroyed) {
            return false;
        }
        if (adapter == null || (asyncDataSource == null && dataSource == null)) {
            Log.w(TAG, "load asked before setAdapter and setDataSource");
            return false;
        }
        return true;
    }

    private boolean hasMore() {
        if (asyncDataSource != null) {
            return asyncDataSource.hasMore();
        }
        return dataSource != null && dataSource.hasMore();
    }

    private void cancelCurrent() {
        if (current != null) {
            current.cancel();
            current = null;
        }
        loading = false;
    }

    private void start(final Load load) {
        if (current != null) {
            current.cancel();
        }
        current = load;
        loading = true;
        if (asyncDataSource != null) {
            try {
                RequestHandle handle = load.refresh ? asyncDataSource.refresh(load) : asyncDataSource.loadMore(load);
                load.setHandle(handle);
            } catch (Exception e) {
                load.sendError(e);
            }
        } else {
            final IDataSource<DATA> source = dataSource;
            final Future<?> future = WORKERS.submit(new Callable<Void>() {
                @Override
                public Void call() {
                    try {
                        load.sendData(load.refresh ? source.refresh() : source.loadMore());
                    } catch (InterruptedException e) {
                        // cancelled
                    } catch (Exception e) {
                        load.sendError(e);
                    }
                    return null;
                }
            });
            load.setHandle(new RequestHandle() {
                @Override
                public void cancle() {
                    future.cancel(true);
                }

                @Override
                public boolean isRunning() {
                    return !future.isDone();
                }
            });
        }
    }

    private void onData(Load load, DATA data) {
        if (load != current || load.cancelled || destroyed) {
            return;
        }
        loading = false;
        if (load.refresh) {
            if (data != null) {
                adapter.notifyDataChanged(data, true);
            }
            widget.refreshFinished();
            if (adapter.isEmpty()) {
                loadView.showEmpty();
            } else {
                loadView.restore();
            }
        } else if (data != null) {
            adapter.notifyDataChanged(data, false);
        }
        if (loadMoreView != null) {
            if (hasMore()) {
                loadMoreView.showNormal();
            } else {
                loadMoreView.showNomore();
            }
        }
    }

    private void onError(Load load, Exception e) {
        if (load != current || load.cancelled || destroyed) {
            return;
        }
        loading = false;
        if (load.refresh) {
            widget.refreshFinished();
            if (adapter.isEmpty()) {
                loadView.showFail(e);
            } else {
                loadView.restore();
                loadView.tipFail(e);
            }
        } else {
            loadMoreFailed = true;
            if (loadMoreView != null) {
                loadMoreView.showFail(e);
            }
        }
    }

    /** A scroll of the list stopped at its end: load the next page if there is one. */
    private void onReachEnd() {
        if (!loading && !loadMoreFailed && current != null && adapter != null && !adapter.isEmpty() && hasMore()) {
            loadMore();
        }
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** One refresh or load-more; its answers count until it is cancelled. */
    private final class Load implements ResponseSender<DATA> {
        final boolean refresh;
        volatile boolean cancelled;
        private RequestHandle handle;

        Load(boolean refresh) {
            this.refresh = refresh;
        }

        synchronized void setHandle(RequestHandle handle) {
            this.handle = handle;
            if (cancelled && handle != null && handle.isRunning()) {
                handle.cancle();
            }
        }

        void cancel() {
            RequestHandle running;
            synchronized (this) {
                cancelled = true;
                running = handle;
            }
            if (running != null && running.isRunning()) {
                running.cancle();
            }
        }

        @Override
        public void sendData(final DATA data) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    onData(Load.this, data);
                }
            });
        }

        @Override
        public void sendError(final Exception exception) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    onError(Load.this, exception);
                }
            });
        }
    }

    /** Puts the adapter on the list, adds footers under it, and reports reaching its end. */
    private abstract static class ContentBinder implements ILoadViewFactory.FootViewAdder {
        abstract void attach(IDataAdapter<?> adapter);
    }

    private final class ListBinder extends ContentBinder {
        private final ListView listView;

        ListBinder(ListView listView) {
            this.listView = listView;
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                            && view.getLastVisiblePosition() >= view.getCount() - 1) {
                        onReachEnd();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                }
            });
        }

        @Override
        void attach(IDataAdapter<?> adapter) {
            if (adapter instanceof ListAdapter) {
                listView.setAdapter((ListAdapter) adapter);
            }
        }

        @Override
        public View addFootView(View view) {
            listView.addFooterView(view, null, false);
            return view;
        }

        @Override
        public View getContentView() {
            return listView;
        }
    }

    private final class RecyclerBinder extends ContentBinder {
        private final RecyclerView recyclerView;
        private final FooterRecyclerAdapter wrapper = new FooterRecyclerAdapter();

        RecyclerBinder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    RecyclerView.LayoutManager manager = view.getLayoutManager();
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return;
                    }
                    if (manager instanceof LinearLayoutManager && wrapper.getItemCount() > 0
                            && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= wrapper.getItemCount() - 1) {
                        onReachEnd();
                    }
                }
            });
        }

        @Override
        void attach(IDataAdapter<?> adapter) {
            if (adapter instanceof RecyclerView.Adapter) {
                wrapper.setInner((RecyclerView.Adapter<?>) adapter);
                if (recyclerView.getAdapter() != wrapper) {
                    recyclerView.setAdapter(wrapper);
                }
            }
        }

        @Override
        public View addFootView(View view) {
            wrapper.addFooter(view);
            return view;
        }

        @Override
        public View getContentView() {
            return recyclerView;
        }
    }
}
