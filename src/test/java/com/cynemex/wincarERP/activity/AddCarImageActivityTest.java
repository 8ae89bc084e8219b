/*
 * Covers the car photo grid: showing the slots already filled, uploading a picked photo at once,
 * and uploading the next picked photo after an upload fails. Each test launches the screen with a
 * list of photo URLs, where an empty string is an empty slot, and reads the list the screen
 * returns. The third test replaces the server's uploadfile handler with one that fails its first
 * call, held on a latch until the second photo has been picked.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddCarImageActivityTest extends TransferTestCase {

    /**
     * Builds a mutable list of n empty strings, one per slot, so a test can fill single slots with
     * set.
     */
    private static ArrayList<String> slots(int n) {
        return new ArrayList<>(Collections.nCopies(n, ""));
    }

    /** P4-15: the car photos show their filled slots; a tap opens the viewer on that photo. */
    @Test
    public void showsTheCarPhotos() {
        // Only the first three of 27 slots are filled, and the grid's item count of 3 matches
        // them.
        ArrayList<String> urls = slots(27);
        urls.set(0, "http://127.0.0.1:18080/photo/files/a.png");
        urls.set(1, "http://127.0.0.1:18080/photo/files/b.png");
        urls.set(2, "http://127.0.0.1:18080/photo/files/c.png");
        AddCarImageActivity a = launch(AddCarImageActivity.class, 105, new Intent().putStringArrayListExtra("add_image_list", urls));
        RecyclerView grid = a.findViewById(R.id.car_img_recycler);
        assertEquals(3, grid.getAdapter().getItemCount());
        // 右后45° is the second filled slot, which is why the viewer's title reads 2/3.
        row(grid, "右后45°").performClick();

        // The tap starts the viewer, not a picker; its intent is then launched by hand to check
        // the title.
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoDetailsBannerActivity.class.getName(), viewer.getComponent().getClassName());
        PhotoDetailsBannerActivity banner = launch(PhotoDetailsBannerActivity.class, 0, viewer);
        assertEquals("右后45°（2/3）", text(banner, R.id.title_text));
    }

    /** P4-16: a picked photo is uploaded at once; done is refused while it uploads, then returns the stored URL. */
    @Test
    public void uploadsAPickedPhoto() throws Exception {
        galleryWith("leftfront.png");
        AddCarImageActivity a = launch(AddCarImageActivity.class, 102, new Intent().putStringArrayListExtra("add_image_list", slots(27)));
        row((RecyclerView) a.findViewById(R.id.car_img_recycler), "左前45°*").performClick();
        // leftfront.png, set up by galleryWith, is the photo that ends up in slot 0.
        answer(a, picker -> { });
        // Pressing done while the upload is still running is refused with this toast.
        a.findViewById(R.id.car_img_btn).performClick();
        assertEquals("图片上传中，请稍候~", toast());

        waitFor(() -> "图片上传成功".equals(toast()));
        a.findViewById(R.id.car_img_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String url = result(a).getStringArrayListExtra("add_image_list").get(0);
        // The stored URL starts with the server's file URL prefix and keeps the picked file's
        // name, while slot 1 stays empty.
        assertTrue(url, url.startsWith(server.fileUrl("")) && url.endsWith("leftfront.png"));
        assertEquals("", result(a).getStringArrayListExtra("add_image_list").get(1));
    }

    /** An upload that fails hands on to the photo picked behind it, which is uploaded and returned. */
    @Test
    public void uploadsTheWaitingPhotoAfterAFailedOne() throws Exception {
        CountDownLatch secondPicked = new CountDownLatch(1);
        AtomicInteger uploads = new AtomicInteger();
        // On its first call the handler waits up to 30 seconds for the second pick and then fails.
        // Later calls return the first request field whose string starts with the file URL prefix,
        // or fail when none does.
        server.on("uploadfile", r -> {
            if (uploads.getAndIncrement() == 0) {
                try {
                    // Holding the first upload open until the second photo is picked makes the
                    // second photo wait behind a running upload.
                    secondPicked.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                throw new ErpServer.Fail(20004, "图片为空");
            }
            for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().startsWith(server.fileUrl(""))) return f.getValue().getAsString();
            }
            throw new ErpServer.Fail(20004, "图片为空");
        });
        galleryWith("first.png");
        // Started with no slots, so both picks go through rows whose label is an empty string.
        AddCarImageActivity a = launch(AddCarImageActivity.class, 104, new Intent().putStringArrayListExtra("add_image_list", new ArrayList<>()));
        RecyclerView grid = a.findViewById(R.id.car_img_recycler);
        row(grid, "").performClick();
        answer(a, picker -> { });
        galleryWith("second.png");
        // The returned row is not used; the second pick taps the grid's second child directly.
        row(grid, "");
        grid.getChildAt(1).performClick();
        answer(a, picker -> { });
        // Releasing the latch lets the first upload fail only once the second photo is waiting.
        secondPicked.countDown();

        waitFor(() -> "图片上传成功".equals(toast()));
        a.findViewById(R.id.car_img_btn).performClick();
        ArrayList<String> photos = result(a).getStringArrayListExtra("add_image_list");
        // The failed first photo leaves slot 0 empty, and slot 1 holds the stored URL of
        // second.png.
        assertEquals("", photos.get(0));
        assertTrue(photos.get(1), photos.get(1).startsWith(server.fileUrl("")) && photos.get(1).endsWith("second.png"));
    }
}
