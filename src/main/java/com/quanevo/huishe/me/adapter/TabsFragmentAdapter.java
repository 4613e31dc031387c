/*
 * Supplies fragment pages and their tab titles to a ViewPager and to an EasySlidingTabs strip.
 * Titles are taken from the titles array by index and wrapped as SpannableString for the tabs.
 * Pages come from the fragments list, whose size also sets the page count. setPagerItems removes
 * the old fragments from the FragmentManager before switching to a new list.
 */
package com.quanevo.huishe.me.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.SpannableString;
import android.text.TextUtils;

import com.camnter.easyslidingtabs.widget.EasySlidingTabs;

import java.util.List;

/**
 * 自定义PagerAdapter
 */
public class TabsFragmentAdapter extends FragmentPagerAdapter implements EasySlidingTabs.TabsTitleInterface {


    private String[] titles;
    /**
     * 对应的带转入Fragment
     */
    private List<Fragment> fragments;
    private FragmentManager mFragmentManager;
    private OnReloadListener mListener;


    public TabsFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        mFragmentManager = fm;
    }

    /**
     * These four methods return 0, meaning no drawable, for every side of the
     * tab.
     */
    @Override
    public int getTabDrawableLeft(final int position) {
        return 0;
    }

    @Override
    public int getTabDrawableTop(final int position) {
        return 0;
    }

    @Override
    public int getTabDrawableBottom(final int position) {
        return 0;
    }

    @Override
    public int getTabDrawableRight(final int position) {
        return 0;
    }

    /**
     * 带有可变InlineSpan的数据
     *
     * @param index TabView setText入参
     */
    @Override
    public SpannableString getTabTitle(final int index) {
        // Goes through getPageTitle, so the tabs and the pager share one bounds check.
        CharSequence title = this.getPageTitle(index);
        if (TextUtils.isEmpty(title)) {
            // An empty or missing title becomes an empty spannable rather than null.
            return new SpannableString("");
        }
        return new SpannableString(title);
    }

    @Override
    public CharSequence getPageTitle(int index) {
        // An index past the end of the array yields ""; with 2 titles and 3 fragments, the third
        // tab has a blank label.
        return index < this.titles.length ? this.titles[index] : "";
    }

    @Override
    public Fragment getItem(int position) {
        // A null entry in the list is returned as null.
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            return null;
        } else {
            return fragments.get(position);
        }
    }

    public interface OnReloadListener {
        void onReload();
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument leaves both the list and the manager unchanged. Each old fragment is removed
     * in its own transaction, and commit only schedules it; the pager is not notified of the new
     * list.
     */
    public void setPagerItems(List<Fragment> pPagerItems) {
        if (pPagerItems != null) {
            for (int i = 0; i < fragments.size(); i++) {
                mFragmentManager.beginTransaction().remove(fragments.get(i)).commit();
            }
            fragments = pPagerItems;
        }
    }

    @Override
    public int getCount() {
        // The page count follows the fragments list, not the titles, so the two sizes may differ.
        return fragments.size();
    }

}
