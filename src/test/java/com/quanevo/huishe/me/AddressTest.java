/*
 * Robolectric tests open the delivery address list for the seeded first user, either in manage
 * mode or in choose mode. Each action is followed through the screens it starts, and each of those
 * is built from the intent actually started. The list widget may be missing while loading, so the
 * row helpers return null until it is present. They also unwrap the header adapter, so positions
 * count only addresses. After a detail screen finishes, the list screen is paused and resumed
 * through its controller, and the tests wait for the reloaded rows.
 */
package com.quanevo.huishe.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.activity.AddressDetailActivity;
import com.quanevo.huishe.me.activity.AddressManageActivity;
import com.quanevo.huishe.me.activity.MyHouseActivity;
import com.quanevo.huishe.me.bean.AddressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Delivery addresses: listed, added (with a house's address), edited, made default, deleted, chosen. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MeScreens {

    /** The list of addresses as the me tab opens it (pageType "1"), or for choosing one (another pageType). */
    private static ActivityController<AddressManageActivity> addresses(String pageType) {
        as("13800000001");
        Bundle extras = new Bundle();
        // pageType goes in as a Serializable inside a Bundle rather than as a plain string extra.
        extras.putSerializable("pageType", pageType);
        return Robolectric.buildActivity(AddressManageActivity.class, new Intent().putExtras(extras)).setup();
    }

    private static ListView listView(Activity a) {
        PullToRefreshListView shown = (PullToRefreshListView) a.findViewById(R.id.pull_to_refresh_swipe_address);
        return shown == null ? null : shown.getRefreshableView();
    }

    /** The addresses once the list is on the screen (while loading, the helper shows another view in its place), else null. */
    private static ListAdapter rows(Activity a) {
        ListView view = listView(a);
        if (view == null) return null;
        ListAdapter adapter = view.getAdapter();
        // Header or footer views make the ListView wrap its adapter. Unwrapping means position 0
        // is always the first address, however many headers there are.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static void awaitRows(Activity a, int count) {
        // rows is called again inside the condition because the list widget and its adapter can
        // change while the screen loads.
        await(() -> rows(a) != null && rows(a).getCount() == count);
        assertEquals(count, rows(a).getCount());
    }

    private static View row(Activity a, int position) {
        // A fresh row view is built with a null convertView. Clicks on it reach the listeners the
        // adapter set while binding that row.
        return rows(a).getView(position, null, listView(a));
    }

    private static AddressInfo address(Activity a, int position) {
        return (AddressInfo) rows(a).getItem(position);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Activity detail(Activity from) {
        Intent open = nextStarted(from);
        assertEquals(AddressDetailActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(AddressDetailActivity.class, open).setup().get();
    }

    @Test
    public void addressIsAddedWithTheAddressOfAHouse() {
        ActivityController<AddressManageActivity> controller = addresses("1");
        Activity manage = controller.get();
        awaitRows(manage, 1);
        // The right-hand title button opens a blank form, prefilled with the user's name and
        // mobile.
        click(manage, R.id.tv_button_right);
        Activity add = detail(manage);
        assertEquals("王建国", text(add, R.id.et_user));
        assertEquals("13800000001", text(add, R.id.et_phone));

        click(add, R.id.rel_xiangxidizhi);
        Intent pickHouse = nextStarted(add);
        assertEquals(MyHouseActivity.class.getName(), pickHouse.getComponent().getClassName());
        assertEquals("myadress", pickHouse.getStringExtra("nage"));
        Activity houses = Robolectric.buildActivity(MyHouseActivity.class, pickHouse).setup().get();
        ListView houseList = ((PullToRefreshListView) houses.findViewById(R.id.ptr_listview)).getRefreshableView();
        await(() -> houseList.getAdapter().getCount() > 2);
        ((HeaderViewListAdapter) houseList.getAdapter()).getWrappedAdapter().getView(0, null, houseList)
                .findViewById(R.id.rl_content).performClick();
        // Tapping a house finishes the house list at once. Its result intent is then delivered to
        // the form by hand, and that fills in the detailed address.
        assertTrue(houses.isFinishing());
        shadowOf(add).receiveResult(pickHouse, Activity.RESULT_OK, shadowOf(houses).getResultIntent());
        assertEquals("阳光花园1幢1单元101", text(add, R.id.et_xiangxi));

        // Validation runs in order. An empty name is refused first, then a 7-digit phone, and an
        // 11-digit phone passes.
        type(add, R.id.et_user, "");
        click(add, R.id.tv_baocun_confirm);
        assertEquals("请输入姓名", toast("请输入姓名"));
        type(add, R.id.et_user, "王太太");
        type(add, R.id.et_phone, "1391234");
        click(add, R.id.tv_baocun_confirm);
        assertEquals("请输入正确的手机号码", toast("请输入正确的手机号码"));
        type(add, R.id.et_phone, "13912345678");
        click(add, R.id.tv_baocun_confirm);
        await(add::isFinishing);

        // Pausing and resuming the list screen is what brings the new address in, after which two
        // rows are awaited.
        controller.pause().resume();
        awaitRows(manage, 2);
        assertEquals("王太太", address(manage, 1).getName());
        // The stored address is the community name followed by the house's address. A new address
        // is not the default.
        assertEquals("江南社区阳光花园1幢1单元101", address(manage, 1).getAddress());
        assertEquals("0", address(manage, 1).getDefaultFlg());

        // chosen for an order, it hands on the house's province, city and area
        Activity choose = addresses("0").get();
        awaitRows(choose, 2);
        row(choose, 1).performClick();
        await(choose::isFinishing);
        Intent chosen = shadowOf(choose).getResultIntent();
        // The result carries province, city and area separately as p, c and a, taken from the
        // house chosen when the address was added.
        assertEquals("王太太 浙江 杭州 西湖区", chosen.getStringExtra("name") + " " + chosen.getStringExtra("p") + " " + chosen.getStringExtra("c") + " " + chosen.getStringExtra("a"));
    }

    @Test
    public void addressIsEditedMadeDefaultAndDeleted() {
        ActivityController<AddressManageActivity> controller = addresses("1");
        Activity manage = controller.get();
        awaitRows(manage, 1);
        row(manage, 0).performClick();
        Activity edit = detail(manage);
        assertEquals("地址管理", text(edit, R.id.tv_title));
        type(edit, R.id.et_user, "王建国先生");
        click(edit, R.id.tv_baocun_confirm);
        await(edit::isFinishing);
        controller.pause().resume();
        // The wait also checks the changed name, because the count is 1 both before and after the
        // edit.
        await(() -> rows(manage) != null && rows(manage).getCount() == 1 && "王建国先生".equals(address(manage, 0).getName()));
        assertEquals("王建国先生", address(manage, 0).getName());

        // a second one, added from the list, then made the default with the row's right-hand button
        click(manage, R.id.tv_button_right);
        Activity add = detail(manage);
        // The prefilled form is saved untouched, showing it is valid as it opens.
        click(add, R.id.tv_baocun_confirm);
        await(add::isFinishing);
        controller.pause().resume();
        awaitRows(manage, 2);
        View second = row(manage, 1);
        // A row that is not the default offers 默认 on its right-hand button.
        assertEquals("默认", ((TextView) second.findViewById(R.id.tv_editor)).getText().toString());
        second.findViewById(R.id.rl_right_editor).performClick();
        // Making the second address the default clears the first one's flag, so exactly one
        // address stays default.
        await(() -> rows(manage) != null && rows(manage).getCount() == 2 && "1".equals(address(manage, 1).getDefaultFlg()));
        assertEquals("0", address(manage, 0).getDefaultFlg());
        assertEquals(View.VISIBLE, row(manage, 1).findViewById(R.id.tv_isdetail).getVisibility());

        // Deleting asks for confirmation first. Afterwards the single remaining address is the
        // default.
        row(manage, 0).findViewById(R.id.rl_right_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_pos).performClick();
        await(() -> rows(manage) != null && rows(manage).getCount() == 1 && "1".equals(address(manage, 0).getDefaultFlg()));
        assertEquals(1, rows(manage).getCount());
    }

    @Test
    public void addressIsChosenForAnOrder() {
        Activity choose = addresses("0").get();
        awaitRows(choose, 1);
        // In choose mode every row shows its choice marker.
        assertEquals(View.VISIBLE, row(choose, 0).findViewById(R.id.tv_is_choose).getVisibility());
        row(choose, 0).performClick();
        await(choose::isFinishing);
        Intent chosen = shadowOf(choose).getResultIntent();
        // The chosen address comes back with RESULT_OK, with its name and mobile in the extras.
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("王建国", chosen.getStringExtra("name"));
        assertEquals("13800000001", chosen.getStringExtra("mobile"));
    }
}
