/*
 * Follows one after-sale application from the photo pick to its upload. The test opens an order's
 * detail from the awaiting-receipt list, presses its first action into RefundActivity, feeds a
 * generated PNG back as the pick result, submits, and then runs ImageUploadService by hand from
 * the intent the screen started. The queue in ImageUploadDBService is the shared state. It holds a
 * record after submission and must be empty once the service has run, with the screen finishing
 * and the saved files deleted.
 */
package com.quanevo.huishe.me;

import static com.quanevo.huishe.me.OrderTest.orders;
import static com.quanevo.huishe.me.RefundTest.detail;
import static com.quanevo.huishe.me.RefundTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.activity.order.OrderDetailActivity;
import com.quanevo.huishe.me.activity.order.RefundActivity;
import com.quanevo.huishe.me.fragment.order.AcceptGoodsFragment;
import com.quanevo.huishe.me.pic1.ImageUploadDBService;
import com.quanevo.huishe.me.pic1.ImageUploadService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Photo upload: the photos picked for an after-sale application go through the upload queue and service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class WalletPhotoUploadTest extends AppTest {

    @After
    public void destroyScreens() {
        OrderTest.destroyAll();
    }

    @Test
    public void aPickedPhotoIsUploadedAfterTheApplicationThenTheScreenCloses() throws IOException {
        OrderDetailActivity detail = detail(orders("13800000002", R.id.rl_fg_my_daishouhuo), AcceptGoodsFragment.class, "103");
        RefundActivity refund = press(detail, 0, RefundActivity.class);

        // the last cell of the grid picks a photo
        GridView grid = refund.findViewById(R.id.imageGridview);
        // Before any pick, the grid holds only the picker cell, so its count is one; each picked
        // photo adds a cell.
        assertEquals(1, grid.getAdapter().getCount());
        // A null view is enough for the click, since the only cell at this point is the picker
        // cell at position 0.
        grid.performItemClick(null, 0, 0);
        Intent pick = nextStarted(refund);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(refund.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64 by 48 ARGB bitmap written as PNG gives the screen a real, decodable image file
            // to read.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file URI as a successful pick result, so the screen's result handling runs
        // as it would after a gallery pick.
        shadowOf(refund).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(2, grid.getAdapter().getCount());
        File[] saved = new File(refund.getCacheDir(), "refund").listFiles();
        // The array is taken once here and checked again at the end, to show that both files are
        // removed after the upload.
        assertEquals(2, saved.length); // the photo and its small copy

        // Opens each picker and confirms its current choice, filling the application type and the
        // reason before submitting.
        click(refund, R.id.lil_refund_shenqing);
        click(refund, R.id.picker_yes);
        click(refund, R.id.lil_refund_yuanyin);
        click(refund, R.id.picker_yes1);
        click(refund, R.id.tev_tijiao);

        // the application is made; its photos wait in the queue for the upload service
        await(() -> shadowOf(refund).peekNextStartedService() != null);
        Intent upload = shadowOf(refund).getNextStartedService();
        assertEquals(ImageUploadService.class.getName(), upload.getComponent().getClassName());
        assertEquals("1031", ImageUploadDBService.getInstance(refund).getImage().getRole_id());
        // The screen stays open while its photos are still queued, and closes only after the
        // upload.
        assertFalse(refund.isFinishing());

        // Robolectric does not run started services on its own, so the test creates the service
        // from the captured intent and delivers one start command.
        Robolectric.buildService(ImageUploadService.class, upload).create().startCommand(0, 1);
        // Both conditions are awaited together, since the queue is emptied and the screen closes
        // only as the upload proceeds.
        await(() -> ImageUploadDBService.getInstance(refund).getImage() == null && refund.isFinishing());
        assertNull(ImageUploadDBService.getInstance(refund).getImage());
        assertTrue(refund.isFinishing());
        for (File f : saved) assertFalse(f.getName() + " is still there", f.exists());
    }
}
