/*
 * Checks the home-module management screen, the list of property staff on duty with its call
 * confirmation, and the module chooser's back icon. It reuses the list helpers from HomeNoticeTest
 * and the login and class-name helpers from HomePageTest. The module test builds the modules with
 * AllModule, as the home tiles do, and hands them in as the now_used extra. It then removes and
 * adds modules with each row's icon and saves. The RecyclerView helpers wait for each row to be
 * laid out before reading it.
 */
package com.quanevo.huishe.homepage;

import static com.quanevo.huishe.homepage.HomeNoticeTest.list;
import static com.quanevo.huishe.homepage.HomeNoticeTest.rows;
import static com.quanevo.huishe.homepage.HomePageTest.className;
import static com.quanevo.huishe.homepage.HomePageTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.activity.APPManageActivity1;
import com.quanevo.huishe.homepage.activity.ManageListActivity;
import com.quanevo.huishe.homepage.activity.SelectModuleActivity;
import com.quanevo.huishe.homepage.activity.TroubleActivity;
import com.quanevo.huishe.homepage.bean.UserModuleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home modules: choosing and ordering them, the module chooser, the staff on duty. */
@RunWith(RobolectricTestRunner.class)
public class HomeModulesTest extends AppTest {

    /** The names on the list's first rows. */
    static List<String> names(RecyclerView recycler, int rows) {
        // Reads tv_item_name from positions 0 up to rows - 1, each through row() so every position
        // is laid out before it is read.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows; i++)
            names.add(((TextView) row(recycler, i).findViewById(R.id.tv_item_name)).getText().toString());
        return names;
    }

    /** The row once the list has laid it out. */
    static View row(RecyclerView recycler, int position) {
        // findViewHolderForAdapterPosition is null until the position has been laid out, and a
        // pending layout can still rebind holders after an adapter change. Waiting for both
        // conditions avoids reading a row that is about to change.
        await(() -> !recycler.isLayoutRequested() && recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void modulesAreTakenOutAddedAndSaved() {
        login("13800000001");
        // the modules as the home tiles hand them on: all of them, with the user's choice marked
        AllModule all = new AllModule();
        // The four modules given "1" as the second argument are the ones expected in the used
        // list; the two given "0" are not.
        for (String name : new String[]{"智慧开门", "垃圾分类", "社区", "停车预约"}) all.getModule(name, "1", "1");
        for (String name : new String[]{"个人积分", "物业"}) all.getModule(name, "0", "1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), APPManageActivity1.class)
                .putExtra("now_used", (Serializable) all.getAllList());
        Activity manage = Robolectric.buildActivity(APPManageActivity1.class, open).setup().get();
        RecyclerView used = manage.findViewById(R.id.recycler_used), notUsed = manage.findViewById(R.id.recycler_notUsed);
        assertEquals(Arrays.asList("智慧开门", "垃圾分类", "社区", "停车预约"), names(used, used.getAdapter().getItemCount()));
        // Ten modules in the not-used list: the two in use but not chosen, plus the rest of the
        // catalogue.
        assertEquals(10, notUsed.getAdapter().getItemCount());
        // each module with its own icon
        ImageView parking = row(used, 3).findViewById(R.id.iv_item_img);
        // getCreatedFromResId returns the resource the drawable was loaded from, so the icon is
        // checked by resource id rather than by pixels.
        assertEquals(R.drawable.ic_tingche, shadowOf(parking.getDrawable()).getCreatedFromResId());
        // the modules in use but not chosen come first
        assertEquals(Arrays.asList("物业", "个人积分"), names(notUsed, 2));

        // The same icon id removes a module from a used row and adds one from a not-used row.
        row(used, 0).findViewById(R.id.iv_item_jian).performClick();
        assertEquals(Arrays.asList("垃圾分类", "社区", "停车预约"), names(used, used.getAdapter().getItemCount()));
        // The first not-used row is the property module. It is inserted third, before parking,
        // rather than appended at the end.
        row(notUsed, 0).findViewById(R.id.iv_item_jian).performClick();
        // an added module takes its place in the catalogue
        assertEquals(Arrays.asList("垃圾分类", "社区", "物业", "停车预约"), names(used, used.getAdapter().getItemCount()));

        click(manage, R.id.tv_button_right);
        // Saving finishes the screen, and the finished screen is taken as the sign that the save
        // went through.
        await(manage::isFinishing);
        assertTrue(manage.isFinishing());
    }

    @Test
    public void staffOnDutyAreListedAndCalled() {
        login("13800000001");
        // ACTION_CALL needs CALL_PHONE, so it is granted before the call is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // as the housekeeper tab opens the property's staff
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ManageListActivity.class).putExtra("type", "1");
        Activity staff = Robolectric.buildActivity(ManageListActivity.class, open).setup().get();
        ListView list = list(staff.getWindow().getDecorView());
        await(() -> rows(list) > 0);
        assertEquals(2, rows(list));
        // Adapter positions count the pull-indicator header, so header count + 1 is the second
        // staff member.
        View second = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("吴师傅", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("维修工", ((TextView) second.findViewById(R.id.tv_category)).getText().toString());

        second.findViewById(R.id.img_tel).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirmation message carries that staff member's number.
        assertEquals("确定要拨打电话13900000102吗？", ((TextView) ask.findViewById(R.id.tv_alert_msg)).getText().toString());
        ask.findViewById(R.id.btn_alert_pos).performClick();
        Intent call = nextStarted(staff);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Confirming starts a direct call to that number as a tel: URI.
        assertEquals("tel:13900000102", call.getDataString());
    }

    @Test
    public void moduleChooserBackIconOpensTheTroubleReport() {
        Activity chooser = Robolectric.buildActivity(SelectModuleActivity.class).setup().get();
        click(chooser, R.id.iv_back_button1);
        // On the module chooser, the back icon opens the trouble-report screen rather than closing
        // the chooser.
        assertEquals(TroubleActivity.class.getName(), className(nextStarted(chooser)));
    }
}
