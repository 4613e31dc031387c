/*
 * Replacement for the MVCHelper library, which no registry here serves: the list helper over the
 * served ultra pull-to-refresh layout. Its pull refreshes; a ListView or RecyclerView inside it
 * gets the adapter and the load-more footer. Takes the factory set by
 * MVCHelper.setLoadViewFractory.
 */
package com.shizhefei.mvc;

import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MVCUltraHelper<DATA> extends MVCHelper<DATA> {

    public MVCUltraHelper(PtrClassicFrameLayout ptrClassicFrameLayout) {
        super(ptrClassicFrameLayout, sharedFactory);
    }

    static RefreshWidget widgetOf(final PtrFrameLayout layout) {
        return new RefreshWidget() {
            @Override
            public View getSwitchView() {
                return layout;
            }

            @Override
            public View getContentView() {
                return layout.getContentView();
            }

            @Override
            public void setOnUserRefresh(final Runnable refresh) {
                layout.setPtrHandler(new PtrDefaultHandler() {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        refresh.run();
                    }
                });
            }

            @Override
            public void refreshFinished() {
                if (layout.isRefreshing()) {
                    layout.refreshComplete();
                }
            }
        };
    }
}
