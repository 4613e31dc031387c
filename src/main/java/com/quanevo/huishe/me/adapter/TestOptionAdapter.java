/*
 * Backs a list of answer options for one TestQuestionInfo, taking the option list and the question
 * type from it once, in the constructor. The count, each item and each id all follow that option
 * list, with the position used as the id. getView keeps a ViewHolder in the row tag so that a
 * recycled row reuses it.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.quanevo.huishe.me.bean.TestOptionInfo;
import com.quanevo.huishe.me.bean.TestQuestionInfo;

import java.util.List;

public class TestOptionAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<TestOptionInfo> testOptionInfos;
    private Context context;
    private String tqType;

    public TestOptionAdapter(Context context, TestQuestionInfo testQuestionInfo) {

        this.context = context;

        mInflater = LayoutInflater.from(context);
        // Holds whatever list the getter returns; getCount and getItem read this list directly on
        // every call.
        testOptionInfos = testQuestionInfo.getTestOptionList();

        tqType = testQuestionInfo.getTqType();

    }


    @Override
    public int getCount() {
        return testOptionInfos.size();
    }


    @Override
    public Object getItem(int position) {
        return testOptionInfos.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so no new holder or binding is
            // needed.
            holder = (ViewHolder) convertView.getTag();
        }

       final TestOptionInfo testOptionInfo =testOptionInfos.get(position);


        return convertView;
    }

    static class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
