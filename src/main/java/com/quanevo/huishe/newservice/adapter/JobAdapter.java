/*
 * Feeds a list of JobBean rows to an AdapterView, inflating item_job for each new row and showing
 * each bean's name in the title view. getView reuses a recycled row when one is given, taking its
 * ViewHolder from the view's tag. Otherwise it inflates a new row, binds a holder to it and stores
 * that holder as the tag. The list is held as passed in, so its current size decides getCount.
 */
package com.quanevo.huishe.newservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.newservice.bean.JobBean;

import java.util.List;

public class JobAdapter extends BaseAdapter{
    private List<JobBean> jobBeanList;
    private LayoutInflater layoutInflater;
    private Context context;

    public JobAdapter(Context context,List<JobBean> jobBeanList){
        this.context = context;
        this.jobBeanList = jobBeanList;
        // The LayoutInflater is fetched once here, so getView does not look it up for every row.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return jobBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range positions give null instead of throwing; for example, with three beans,
        // getItem(3) and getItem(-1) both return null.
        if (i < 0 || i >= jobBeanList.size()) {
            return null;
        }
        return jobBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so ids shift whenever entries are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled view, a new row is inflated, and its holder is bound once and kept in
        // the tag, so later reuse of that row skips the view lookups.
        if(convertView==null){
            convertView = layoutInflater.inflate(R.layout.item_job,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // Unlike getItem, this access has no range check, so position must be below getCount. Only
        // the title view is filled from the bean, using its name.
        JobBean jobBean = jobBeanList.get(position);
        if(jobBean!=null){
            holder.tevTitle.setText(jobBean.getName());
        }
        return convertView;
    }


    /**
     * Caches one row's subviews so they are looked up once per inflated row. The fields are
     * package-private so its binder can assign them.
     */
    static class ViewHolder{
        @BindView(R.id.tev_title)
        TextView tevTitle;
        @BindView(R.id.tev_price)
        TextView tevPrice;
        @BindView(R.id.tev_small_title)
        TextView tevSmallTitle;
        @BindView(R.id.tev_shi)
        TextView tevShi;
        @BindView(R.id.tev_qu)
        TextView tevQu;
        @BindView(R.id.tev_shijian)
        TextView tevShijian;
        @BindView(R.id.tev_xueli)
        TextView tevXueli;
        @BindView(R.id.tev_time)
        TextView tevTime;
        @BindView(R.id.rel_jieshao)
        RelativeLayout relJieshao;
        @BindView(R.id.tev_touzi)
        TextView tevTouzi;
        @BindView(R.id.tev_pop_num)
        TextView tevPopNum;
        @BindView(R.id.tev_xingzhi)
        TextView tevXingzhi;
        ViewHolder(View view) {
            // Fills the annotated fields from views inside the given row. It throws if item_job
            // lacks any of the twelve ids or holds a view of another type at one of them.
            ButterKnife.bind(this, view);
        }
    }
}
