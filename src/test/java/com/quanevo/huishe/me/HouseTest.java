/*
 * Covers adding a house through the community chooser and the identity screen, switching the
 * default house, deleting houses, a house's people and an invitation shared to a messaging app, by
 * driving the screens under Robolectric. Before each test allowLocation grants fine location and
 * clears the location given to LocationClient. locateAt sets one, so the chooser lists the
 * communities near that point first. The chooser is one activity that steps from community to
 * building to unit to house, reloading the same list after each pick. Every result goes back to
 * the previous screen by hand with receiveResult.
 */
package com.quanevo.huishe.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.ChoseXiaoQuActivitynew;
import com.quanevo.huishe.me.activity.HousePeopleActivity;
import com.quanevo.huishe.me.activity.InvitePeopleActivity;
import com.quanevo.huishe.me.activity.MyHouseActivity;
import com.quanevo.huishe.me.activity.SelectIdentityHousenewActivity;
import com.quanevo.huishe.me.bean.HouseUserBean;
import com.quanevo.huishe.me.bean.MyUserHouseBean;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Houses: one added (community by location, building, unit, house, identity), the default set, one deleted, its people, an invitation. */
@RunWith(RobolectricTestRunner.class)
public class HouseTest extends MeScreens {

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    @Before
    public void allowLocation() {
        // Each test starts with the permission granted and no location set, so a location set by
        // one test never reaches the next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationClient.setLocation(null);
    }

    private static void locateAt(double lat, double lng) {
        BDLocation here = new BDLocation();
        here.setLatitude(lat);
        here.setLongitude(lng);
        // Only the point matters to the assertions. The address parts are fixed for every call.
        here.setAddr("浙江省", "杭州市", "西湖区", "");
        LocationClient.setLocation(here);
    }

    private static ListView listView(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.ptr_listview)).getRefreshableView();
    }

    private static ListAdapter rows(Activity a) {
        // Unwrapping a HeaderViewListAdapter makes positions count data rows only, not the pull
        // indicator header.
        ListAdapter adapter = listView(a).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static View row(Activity a, int position) {
        return rows(a).getView(position, null, listView(a));
    }

    private static String firstRowText(Activity a) {
        return ((TextView) row(a, 0).findViewById(R.id.tv_dizhi_name)).getText().toString();
    }

    /** Waits for the chooser's list, checks its first row and picks it (row 0 of the list view is the pull indicator). */
    private static void pickFirst(Activity chooser, String expected) {
        await(() -> rows(chooser).getCount() > 0);
        assertEquals(expected, firstRowText(chooser));
        // Position 1 of the list view is data row 0 because of the header, so this picks the first
        // row just checked.
        listView(chooser).performItemClick(null, 1, 0);
    }

    private static Intent started(Activity a, Class<?> type) {
        Intent next = nextStarted(a);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void houseIsAddedFromTheNearestCommunity() {
        as("13800000001");
        Activity houses = Robolectric.buildActivity(MyHouseActivity.class, new Intent().putExtra("nage", "myhouse")).setup().get();
        // User 1 starts with one house. The count of 2 after the flow shows the addition.
        await(() -> rows(houses).getCount() == 1);
        click(houses, R.id.tv_btn);
        Intent chooseIntent = started(houses, ChoseXiaoQuActivitynew.class);
        assertEquals("2", chooseIntent.getStringExtra("nage"));

        locateAt(30.2905, 120.1230);
        Activity chooser = Robolectric.buildActivity(ChoseXiaoQuActivitynew.class, chooseIntent).setup().get();
        pickFirst(chooser, "翠苑");
        pickFirst(chooser, "3幢");
        pickFirst(chooser, "2单元");
        // The last level lists houses. Its first row is picked without a text check, and the
        // address in the identity intent confirms the choice.
        await(() -> rows(chooser).getCount() > 0);
        listView(chooser).performItemClick(null, 1, 0);
        Intent identityIntent = started(chooser, SelectIdentityHousenewActivity.class);
        assertEquals("翠苑3幢2单元201", identityIntent.getStringExtra("dizhi"));

        Activity identity = Robolectric.buildActivity(SelectIdentityHousenewActivity.class, identityIntent).setup().get();
        // The name is filled in from the user's info, so it need not be typed.
        assertEquals("王建国", ((TextView) identity.findViewById(R.id.edt_name)).getText().toString());
        click(identity, R.id.tev_sure);
        // Until an identity is chosen, confirming asks for a phone number. After rel_two is
        // picked, the same confirmation goes through without one.
        assertEquals("请输入手机号", toast("请输入手机号"));
        click(identity, R.id.rel_two);
        click(identity, R.id.tev_sure);
        await(identity::isFinishing);
        assertEquals("yes", shadowOf(identity).getResultIntent().getStringExtra("add"));

        // The identity screen's result finishes the chooser. The chooser's result then makes the
        // house list reload.
        shadowOf(chooser).receiveResult(identityIntent, Activity.RESULT_OK, shadowOf(identity).getResultIntent());
        assertTrue(chooser.isFinishing());
        shadowOf(houses).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        await(() -> rows(houses).getCount() == 2);
        MyUserHouseBean added = (MyUserHouseBean) rows(houses).getItem(1);
        assertEquals("翠苑", added.getVillageName());
        assertEquals("3幢2单元201", added.getAddress());
        // The house is stored with the identity "2" that rel_two picked, and the address without
        // the community name.
        assertEquals("2", added.getUserIdentity());
    }

    @Test
    public void communityWithoutBuildingsShowsNoData() {
        as("13800000001");
        locateAt(30.2598, 120.0812);
        Activity chooser = Robolectric.buildActivity(ChoseXiaoQuActivitynew.class, new Intent().putExtra("nage", "2")).setup().get();
        pickFirst(chooser, "西溪花园");
        // A community with no buildings shows the no-data panel instead of an empty list.
        await(() -> chooser.findViewById(R.id.rel_nodata).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) chooser.findViewById(R.id.tev_kong)).getText().toString());
    }

    @Test
    public void houseAddedTwiceIsRefused() {
        as("13800000001");
        Intent again = new Intent().putExtra("dizhi", "阳光花园1幢1单元101").putExtra("houseID", "1").putExtra("sure", "sure1");
        Activity identity = Robolectric.buildActivity(SelectIdentityHousenewActivity.class, again).setup().get();
        type(identity, R.id.edt_phone, "13800000001");
        click(identity, R.id.tev_sure);
        // The refusal comes back as a toast for a house already on this user's list.
        assertEquals("您已添加过该房屋", toast("您已添加过该房屋"));
    }

    @Test
    public void ownerNameTypedOnTheIdentityScreenIsSentWithTheHouse() {
        as("13800000001");
        app().getUserInfo().setRealName(""); // none on file: the screen asks for it
        Intent house = new Intent().putExtra("dizhi", "阳光花园1幢1单元102").putExtra("houseID", "2").putExtra("sure", "sure1");
        Activity identity = Robolectric.buildActivity(SelectIdentityHousenewActivity.class, house).setup().get();
        type(identity, R.id.edt_name, "王建华");
        click(identity, R.id.rel_two);
        click(identity, R.id.tev_sure);
        await(identity::isFinishing);
        // After confirming, the user info holds the typed name and an ID card number.
        assertEquals("王建华", app().getUserInfo().getRealName());
        assertEquals("330106198001011235", app().getUserInfo().getIdCard());
    }

    @Test
    public void userWithoutAHouseChoosesOneAtLoginThenReachesTheMainScreen() {
        Intent chooseIntent = as("13800000003");
        // A user with no house is sent straight from login to the chooser, with a different nage
        // value than the houses screen uses.
        assertEquals(ChoseXiaoQuActivitynew.class.getName(), chooseIntent.getComponent().getClassName());
        assertEquals("4", chooseIntent.getStringExtra("nage"));
        Activity chooser = Robolectric.buildActivity(ChoseXiaoQuActivitynew.class, chooseIntent).setup().get();
        pickFirst(chooser, "阳光花园");
        pickFirst(chooser, "1幢");
        pickFirst(chooser, "1单元");
        await(() -> rows(chooser).getCount() == 2);
        // The unit has two houses. Position 2 of the list view, data row 1, is the second house,
        // 102.
        listView(chooser).performItemClick(null, 2, 1);
        Intent identityIntent = started(chooser, SelectIdentityHousenewActivity.class);
        assertEquals("阳光花园1幢1单元102", identityIntent.getStringExtra("dizhi"));
        Activity identity = Robolectric.buildActivity(SelectIdentityHousenewActivity.class, identityIntent).setup().get();
        click(identity, R.id.rel_three);
        click(identity, R.id.tev_sure);
        started(identity, MainActivity.class);
        assertEquals("2", app().getUserInfo().getHouseId());
        // Confirming makes the new house the current one and starts the main screen.
        assertEquals("1", app().getUserInfo().getHouseCount());
    }

    @Test
    public void guestPicksACommunityAndEntersIt() {
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Entering as a guest skips login and opens the chooser.
        click(login, R.id.tev_qusee);
        Intent chooseIntent = started(login, ChoseXiaoQuActivitynew.class);
        Activity chooser = Robolectric.buildActivity(ChoseXiaoQuActivitynew.class, chooseIntent).setup().get();
        pickFirst(chooser, "阳光花园");
        // For a guest the chooser ends at the community level. It starts the main screen with the
        // community's id and stores the id and name in the application.
        Intent main = started(chooser, MainActivity.class);
        assertEquals("1", main.getStringExtra("id"));
        assertEquals("1", app().getCommunityId());
        assertEquals("阳光花园", app().getVillageName());
    }

    private static Activity myHouses(String mobile, int count) {
        as(mobile);
        Activity houses = Robolectric.buildActivity(MyHouseActivity.class, new Intent().putExtra("nage", "myhouse")).setup().get();
        await(() -> rows(houses).getCount() == count);
        assertEquals(count, rows(houses).getCount());
        return houses;
    }

    private static MyUserHouseBean house(Activity houses, int position) {
        return (MyUserHouseBean) rows(houses).getItem(position);
    }

    @Test
    public void defaultHouseIsChangedAndAHouseDeleted() {
        Activity houses = myHouses("13800000004", 2);
        assertEquals("1", house(houses, 0).getDefaultFlg());
        // The default house hides its set-default control, so only other rows offer it.
        assertEquals(View.GONE, row(houses, 0).findViewById(R.id.rl_right_detail).getVisibility());
        row(houses, 1).findViewById(R.id.rl_right_detail).performClick();
        // Making row 1 the default switches the user's current house to 3. The flags of both rows
        // swap once the list reloads.
        await(() -> "3".equals(app().getUserInfo().getHouseId()));
        assertEquals("3", app().getUserInfo().getHouseId());
        await(() -> "1".equals(house(houses, 1).getDefaultFlg()));
        assertEquals("0", house(houses, 0).getDefaultFlg());

        row(houses, 0).findViewById(R.id.rl_right_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否删除此房屋", ((TextView) confirm.findViewById(R.id.tv_dialog_title)).getText().toString());
        // After confirming, house 3 is left, and the user's house count drops to 1.
        confirm.findViewById(R.id.tv_dialog_sure).performClick();
        await(() -> rows(houses).getCount() == 1);
        assertEquals("3", house(houses, 0).getHouseId());
        assertEquals("1", app().getUserInfo().getHouseCount());
    }

    @Test
    public void aClosedMainScreenHearsNoHouseChange() {
        // This test has no assertion. It passes when switching the default house, awaiting every
        // answer and running two seconds of posted work all finish without an exception while the
        // main screen is destroyed.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class, as("13800000004")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // what it posts at its start
        closed.pause().stop().destroy();
        Activity houses = Robolectric.buildActivity(MyHouseActivity.class, new Intent().putExtra("nage", "myhouse")).setup().get();
        await(() -> rows(houses).getCount() == 2);
        row(houses, 1).findViewById(R.id.rl_right_detail).performClick();
        await(() -> "3".equals(app().getUserInfo().getHouseId()));
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void houseUnderReviewDoesNotOpenItsPeople() {
        Activity houses = myHouses("13800000002", 1);
        row(houses, 0).findViewById(R.id.rl_content).performClick();
        // A house still under review only toasts and opens no people screen.
        assertEquals("该房屋正在审核中", toast("该房屋正在审核中"));
    }

    @Test
    public void deletingTheOnlyHouseAsksForAnotherOne() {
        Activity houses = myHouses("13800000002", 1);
        row(houses, 0).findViewById(R.id.rl_right_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deleting the only house shows a different warning. Confirming it clears the house count
        // and sends the user to the chooser.
        assertEquals("删除唯一住房后需重新选择房屋，确定要删除吗？", ((TextView) confirm.findViewById(R.id.tv_dialog_title)).getText().toString());
        confirm.findViewById(R.id.tv_dialog_sure).performClick();
        Intent choose = started(houses, ChoseXiaoQuActivitynew.class);
        assertEquals("2", choose.getStringExtra("nage"));
        assertEquals("0", app().getUserInfo().getHouseCount());
    }

    private static Activity people() {
        Activity houses = myHouses("13800000001", 1);
        row(houses, 0).findViewById(R.id.rl_content).performClick();
        Intent open = started(houses, HousePeopleActivity.class);
        // Opening a house's people passes the user's role in the shenfen extra.
        assertEquals("1", open.getStringExtra("shenfen"));
        Activity people = Robolectric.buildActivity(HousePeopleActivity.class, open).setup().get();
        assertEquals("江南社区阳光花园1幢1单元101", ((TextView) people.findViewById(R.id.tv_house)).getText().toString());
        // The list holds the user and one family member.
        await(() -> rows(people).getCount() == 2);
        return people;
    }

    @Test
    public void familyMemberIsConfirmedThenRemoved() {
        Activity people = people();
        HouseUserBean member = (HouseUserBean) rows(people).getItem(1);
        assertEquals("小李", member.getNickName());
        View memberRow = row(people, 1);
        // A member's row shows the role and the phone with its middle digits masked.
        assertEquals("家属(138****0002)", ((TextView) memberRow.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(View.VISIBLE, memberRow.findViewById(R.id.tev_sure).getVisibility());
        memberRow.findViewById(R.id.tev_sure).performClick();
        // Confirming the member sets its check status to "3" and hides the confirm button on the
        // redrawn row.
        await(() -> "3".equals(member.getUserCheckStatus()));
        assertEquals("3", member.getUserCheckStatus());
        assertEquals(View.GONE, row(people, 1).findViewById(R.id.tev_sure).getVisibility());

        row(people, 1).findViewById(R.id.rl_right_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        await(() -> rows(people).getCount() == 1);
        // Removing the member leaves only the user on the list.
        assertEquals(1, rows(people).getCount());
        // the member has no house any more: the login asks for one
        assertEquals(ChoseXiaoQuActivitynew.class.getName(), as("13800000002").getComponent().getClassName());
    }

    @Test
    public void invitationIsSharedWithTheHouseInTheLink() {
        Activity people = people();
        click(people, R.id.tv_btn);
        Activity invite = Robolectric.buildActivity(InvitePeopleActivity.class, started(people, InvitePeopleActivity.class)).setup().get();
        assertEquals("江南社区阳光花园1幢1单元101", ((TextView) invite.findViewById(R.id.tev_dizhi)).getText().toString());
        // The phone is checked before the type, so each empty field has its own toast.
        click(invite, R.id.tev_fenxiang);
        assertEquals("请输入手机号", toast("请输入手机号"));
        type(invite, R.id.edt_phone, "13900000021");
        click(invite, R.id.tev_fenxiang);
        assertEquals("请选择类型", toast("请选择类型"));
        click(invite, R.id.rel_two);

        // Installing a package under that name is what lets this share reach its platform. The QQ
        // share below fails because nothing is installed for it.
        PackageInfo messaging = new PackageInfo();
        messaging.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(messaging);
        click(invite, R.id.tev_fenxiang);
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose.getContentView().findViewById(R.id.ll_byWeixin).performClick();
        assertEquals(" 分享成功啦", toast(" 分享成功啦"));
        // The shared link carries the house id, the invited phone and the identity "2" from
        // rel_two.
        assertEquals("http://service.example:8000/web/html/invitation.html?house_id=1&mobile=13900000021&user_identity=2",
                ShareAction.getLastOpened().getContent().mTargetUrl);

        click(invite, R.id.tev_fenxiang); // by QQ, which this device lacks
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_byQQ).performClick();
        assertEquals(" 分享失败啦", toast(" 分享失败啦"));
        // A failed share still records the platform it tried.
        assertEquals(SHARE_MEDIA.QQ, ShareAction.getLastOpened().getPlatform());
    }
}
