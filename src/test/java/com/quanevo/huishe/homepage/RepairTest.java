/*
 * Robolectric tests for pages reached from the property screens: reporting a repair with a type,
 * text and photo, its detail, deleting an unhandled repair, sending feedback, opening the payment
 * history, and the trouble page's two links. repairsFromThePropertyPage logs in, opens the repairs
 * screen from the property page and returns its controller, so tests can pause and resume the
 * screen to make it load its lists again. The repairs screen holds the unhandled repairs in an
 * inner list that sits in a header of the outer list, which is why waiting and done are separate
 * helpers. Rows are read by building fresh views from the adapters instead of reading views
 * already on screen.
 */
package com.quanevo.huishe.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.activity.PropertyActivity;
import com.quanevo.huishe.community.activity.PropertyCostActivity;
import com.quanevo.huishe.homepage.activity.PayHistoryActivity;
import com.quanevo.huishe.me.activity.FeedBackActivity;
import com.quanevo.huishe.homepage.activity.NewRepairsActivity1;
import com.quanevo.huishe.homepage.activity.RepairsActivity;
import com.quanevo.huishe.homepage.activity.RepairsActivityDetail;
import com.quanevo.huishe.homepage.activity.TroubleActivity;
import com.quanevo.huishe.homepage.activity.TroubleHistroyActivity;
import com.quanevo.huishe.homepage.activity.TroubleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** From the property pages: the house's repairs (reporting one with a photo, its detail, deleting one), feedback, payment history. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest extends AppTest {

    /**
     * Returns the controller rather than the activity, so a test can call pause().resume() to make
     * the screen reload its two lists.
     */
    private static ActivityController<NewRepairsActivity1> repairsFromThePropertyPage() {
        ServicesTaskTest.login("13800000001");
        Activity property = Robolectric.buildActivity(PropertyActivity.class).setup().get();
        click(property, R.id.rl_baoxiu);
        Intent list = nextStarted(property);
        assertEquals(NewRepairsActivity1.class.getName(), list.getComponent().getClassName());
        ActivityController<NewRepairsActivity1> controller = Robolectric.buildActivity(NewRepairsActivity1.class, list).setup();
        // Waits until the unhandled list has at least one row before anything is asserted.
        await(() -> waiting(controller.get()).getAdapter().getCount() > 0);
        awaitAnswers(); // the screen loads its lists once more on resume
        return controller;
    }

    private static ListView done(Activity repairs) {
        return ((PullToRefreshListView) repairs.findViewById(R.id.ptr_listview)).getRefreshableView();
    }

    /** The list of unhandled repairs, in the header of the list of the others. */
    private static ListView waiting(Activity repairs) {
        ListView list = done(repairs);
        // The last header view of the outer list holds the inner list_view; asking the adapter for
        // that header position returns the header view itself.
        return list.getAdapter().getView(list.getHeaderViewsCount() - 1, null, list).findViewById(R.id.list_view);
    }

    private static String row(ListView list, int position, int id) {
        // Builds a new row with a null convertView, so each call binds fresh data for that
        // position.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aRepairIsReportedWithAPhotoAndListed() throws Exception {
        ActivityController<NewRepairsActivity1> controller = repairsFromThePropertyPage();
        NewRepairsActivity1 repairs = controller.get();
        // In these rows tv_date holds the repair type and tv_money the handling state, so those
        // ids are read for those texts.
        assertEquals("水电维修", row(waiting(repairs), 0, R.id.tv_date));
        // Position getHeaderViewsCount() is the first row after the headers, the first handled
        // repair.
        assertEquals("已处理", row(done(repairs), done(repairs).getHeaderViewsCount(), R.id.tv_money));

        click(repairs, R.id.tv_button_right);
        RepairsActivity report = Robolectric.buildActivity(RepairsActivity.class, nextStarted(repairs)).setup().get();
        click(report, R.id.tv_repair_type);
        // The type picker's popup uses the ListView itself as its content view, so it is cast
        // directly.
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 1, 1);
        assertEquals("门窗维修", text(report, R.id.tv_repair_type));
        type(report, R.id.edt_content, "卧室窗户玻璃裂了");

        click(report, R.id.iv_add_picture);
        Intent pick = nextStarted(report);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Builds a 40 by 30 PNG and registers it as the content of the picked uri, so the screen
        // can open and decode the photo it receives.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        // Hands the photo back as the result of the ACTION_GET_CONTENT intent, as a picker would
        // after a choice.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // Once one photo is added the picture strip holds two children.
        assertEquals(2, ((LinearLayout) report.findViewById(R.id.ll_pictures)).getChildCount());

        click(report, R.id.tv_submit);
        // Submitting finishes the screen asynchronously after the answer, so the result code is
        // checked only once it is finishing.
        await(report::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());

        // Resuming reloads the lists; the unhandled list then has 2 rows, the new repair at
        // position 0 and the one from before.
        controller.pause().resume();
        await(() -> waiting(repairs).getAdapter().getCount() == 2);
        assertEquals("门窗维修", row(waiting(repairs), 0, R.id.tv_date));
        waiting(repairs).getAdapter().getView(0, null, waiting(repairs)).findViewById(R.id.lil_lil).performClick();
        RepairsActivityDetail detail = Robolectric.buildActivity(RepairsActivityDetail.class, nextStarted(repairs)).setup().get();
        assertEquals("报修类型：门窗维修", text(detail, R.id.tv_repair_type));
        assertEquals("处理状态：未处理", text(detail, R.id.tv_repair_status));
        assertEquals("卧室窗户玻璃裂了", text(detail, R.id.tv_repair_content));
        // The detail screen shows one image, the photo added before the report was submitted.
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_repair_images)).getChildCount());
    }

    @Test
    public void aRepairNeedsATypeAndAText() {
        ServicesTaskTest.login("13800000001");
        RepairsActivity report = Robolectric.buildActivity(RepairsActivity.class).setup().get();
        // Text is given but no type, so the type check is expected to fail first.
        type(report, R.id.edt_content, "漏水");
        click(report, R.id.tv_submit);
        assertEquals("请选择报修类型", toast("请选择报修类型"));
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take the next click
        click(report, R.id.tv_repair_type);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        // A single space is typed as the text, and it is refused like empty text once a type is
        // chosen.
        type(report, R.id.edt_content, " ");
        click(report, R.id.tv_submit);
        assertEquals("请输入内容描述", toast("请输入内容描述"));
    }

    @Test
    public void anUnhandledRepairIsDeleted() {
        ActivityController<NewRepairsActivity1> controller = repairsFromThePropertyPage();
        NewRepairsActivity1 repairs = controller.get();
        // The delete icon in row 0 removes the only unhandled repair, and the inner list is empty
        // at once, before any reload.
        waiting(repairs).getAdapter().getView(0, null, waiting(repairs)).findViewById(R.id.img_shanchu).performClick();
        assertEquals("删除成功", toast("删除成功"));
        assertEquals(0, waiting(repairs).getAdapter().getCount());
        controller.pause().resume();
        // After the reload the outer list holds its headers, one handled repair and its footers,
        // and the unhandled list stays empty.
        await(() -> done(repairs).getAdapter().getCount() == done(repairs).getHeaderViewsCount() + 1 + done(repairs).getFooterViewsCount());
        assertEquals(0, waiting(repairs).getAdapter().getCount());
    }

    @Test
    public void feedbackIsSentFromThePropertyPage() {
        ServicesTaskTest.login("13800000001");
        Activity property = Robolectric.buildActivity(PropertyActivity.class).setup().get();
        click(property, R.id.rl_fangkui);
        Activity feedback = Robolectric.buildActivity(FeedBackActivity.class, nextStarted(property)).setup().get();
        // The first send is made with empty text and is refused with a toast.
        click(feedback, R.id.tv_button_right);
        assertEquals("请输入想要反馈的内容", toast("请输入想要反馈的内容"));
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take the next click
        type(feedback, R.id.edt_feedback, "小区路灯晚上太暗");
        click(feedback, R.id.tv_button_right);
        assertEquals("感谢您提交的意见反馈，我们会尽快处理", toast("感谢您提交的意见反馈，我们会尽快处理"));
        // A sent feedback closes the screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void thePaymentHistoryOpensFromTheFeesPage() {
        ServicesTaskTest.login("13800000001");
        Activity fees = Robolectric.buildActivity(PropertyCostActivity.class).setup().get();
        // The button at the right of the title bar on the fees page is expected to start
        // PayHistoryActivity.
        click(fees, R.id.tv_button_right);
        Intent next = nextStarted(fees);
        assertEquals(PayHistoryActivity.class.getName(), next.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(PayHistoryActivity.class, next).setup().get();
        assertEquals("缴费记录", text(history, R.id.tv_title));
    }

    @Test
    public void theTroublePageOpensItsListAndHistory() {
        // No login is done here; the two links each start their own screen.
        TroubleActivity trouble = Robolectric.buildActivity(TroubleActivity.class).setup().get();
        click(trouble, R.id.tv_trouble_list);
        assertEquals(TroubleListActivity.class.getName(), nextStarted(trouble).getComponent().getClassName());
        click(trouble, R.id.tv_trouble_history);
        assertEquals(TroubleHistroyActivity.class.getName(), nextStarted(trouble).getComponent().getClassName());
    }
}
