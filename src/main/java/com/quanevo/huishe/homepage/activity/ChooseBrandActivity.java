/*
 * Lists water brands for the user to choose from. onCreate sets the layout, binds the list view
 * and attaches a WaterBrandAdapter built with this screen. getTopBar returns a title bar made by
 * T_Style_1_Factory with a centred title, and its left-click callback finishes the screen.
 */
package com.quanevo.huishe.homepage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.adapter.WaterBrandAdapter;

public class ChooseBrandActivity extends BaseActivity {

    WaterBrandAdapter adapter;

    @BindView(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_brand);
        // Binding must follow setContentView so the list view exists to be found, and the adapter
        // can only be set after binding.
        ButterKnife.bind(this);

        adapter = new WaterBrandAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected View getTopBar()
    {
        return new T_Style_1_Factory.Builder(this).setCenterString("选择品牌").setCallBack(new Style_1_Callback() {
            @Override
            public void leftClick() {
                finish();
            }
        }).build().getTitleView();
    }

    @Override
    protected void reLoad() {

    }
}
