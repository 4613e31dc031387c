/*
 * Static helpers shared by the cart and store tests: they reach the running application, host a
 * fragment in a bare activity, and read lists, rows and texts from screens. The list helpers go
 * through listOf and rows, so one call works on a plain ListView or a PullToRefreshListView, and
 * on an adapter wrapped with headers or footers. count, row and tapRow all build on rows, so they
 * share the list's own adapter and its indices.
 */
package com.quanevo.huishe.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.HomePageTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the store and cart tests share: logging in, hosting a fragment, reading lists and texts. */
final class Shop {
    /**
     * The class has no instances; it only holds static helpers.
     */
    private Shop() {
    }

    static MyApplication app() {
        // The cast to MyApplication gives the tests the application's cart and payment state.
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Logs in through the login screen (password 123456); the user is then the app's. */
    static void loginAs(String mobile) {
        HomePageTest.login(mobile); // the main screen it opens is taken, so that a later wait does not take it
    }

    /** A fragment in a plain activity, as a tab of a screen would hold it. */
    static FragmentActivity host(Fragment fragment) {
        // setup() takes the activity to resumed. commitNow then adds the fragment at once, so its
        // views exist when this returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static String text(View v) {
        // This throws ClassCastException if the view is not a TextView, and NullPointerException
        // if no view was found.
        return ((TextView) v).getText().toString();
    }

    static ListView listOf(View list) {
        // A PullToRefreshListView wraps the real ListView. Any other view is cast and must be a
        // ListView.
        return list instanceof PullToRefreshListView ? ((PullToRefreshListView) list).getRefreshableView() : (ListView) list;
    }

    /** The list's own adapter, without the headers and footers around it. */
    static Adapter rows(View list) {
        Adapter a = listOf(list).getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static int count(View list) {
        Adapter a = rows(list);
        // A count of -1 means no adapter yet, so a wait for 0 rows cannot pass before the list is
        // filled.
        return a == null ? -1 : a.getCount();
    }

    /** Row i of the list as its adapter draws it, to read and tap. */
    static View row(View list, int i) {
        ListView view = listOf(list);
        // getView is given no view to reuse, so the row it returns is drawn fresh rather than
        // taken from the ListView on screen.
        return rows(list).getView(i, null, view);
    }

    /** Taps row i of the list, headers counted as the list counts them. */
    static void tapRow(View list, int i) {
        ListView view = listOf(list);
        // The wrapped adapter counts from 0 after the headers, but the ListView counts the headers
        // too. With one header, row 0 is position 1.
        int position = i + view.getHeaderViewsCount();
        // The position is passed both as the position and as the id.
        view.performItemClick(row(list, i), position, position);
    }

    static boolean visible(Activity a, int id) {
        // This throws if no view has this id, so callers wait for the view to exist first.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Whether a view showing this text is in the tree. */
    static boolean shows(View v, String text) {
        // contentEquals compares characters, since getText may return a Spannable rather than a
        // String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        // The search goes depth-first through every child and stops at the first match.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static String goodsId(Intent intent) {
        return intent.getStringExtra("goods_id");
    }
}
