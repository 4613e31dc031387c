/*
 * Public constructor for this package's helper around a PtrClassicFrameLayout, which the base
 * class offers only as protected.
 */
package com.quanevo.huishe.community.mvchelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/** This package's helper over the ultra pull-to-refresh layout. */
public class MVCUltraHelper<DATA> extends MVCHelper<DATA> {

    public MVCUltraHelper(PtrClassicFrameLayout ptrClassicFrameLayout) {
        super(ptrClassicFrameLayout);
    }
}
