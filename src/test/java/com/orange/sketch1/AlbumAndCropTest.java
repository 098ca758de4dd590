/*
 * Drives the album path from end to end in Robolectric: Open Album starts a content chooser, the
 * picked picture is scaled into the zoom view, a drag and Select copy a square of it into the
 * editor, and the rotate buttons turn it. Each test starts a fresh app through AppDriver and
 * answers the chooser with a generated gradient picture. It then checks sizes and pixel colours,
 * and assertColorNear compares the colours with a small tolerance.
 */
package com.orange.sketch1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumAndCropTest {
    private static Bitmap zoomPicture(main activity) {
        return activity._touchimageview1.getBitmap();
    }

    @Test
    public void albumPictureIsScaledIntoTheZoomView() throws Exception {
        main activity = AppDriver.start();
        AppDriver.tap(activity._button_openalbum);
        // peek leaves the chooser intent queued, so answerChooser can still take it afterwards.
        Intent chooser = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        AppDriver.answerChooser(activity, AppDriver.picture(1200, 800));
        assertTrue(activity._panel_zoomview.getVisible());
        assertFalse(activity._panel_open.getVisible());
        assertEquals(600, zoomPicture(activity).getWidth());
        assertEquals(400, zoomPicture(activity).getHeight());

        // A portrait picture is 480 wide and keeps its shape.
        AppDriver.tap(activity._button_gallery);
        AppDriver.answerChooser(activity, AppDriver.picture(800, 1200));
        assertEquals(480, zoomPicture(activity).getWidth());
        // The third argument makes this a double comparison with a delta of 1, so a height of 719
        // or 721 from rounding 1200 x 0.6 also passes.
        assertEquals(720, zoomPicture(activity).getHeight(), 1);
    }

    @Test
    public void cancelledChooserReturnsToTheStartScreen() throws Exception {
        main activity = AppDriver.start();
        AppDriver.openAlbum(activity, null);
        assertEquals("No image selected", ShadowToast.getTextOfLatestToast());
        assertTrue(activity._panel_open.getVisible());
        assertFalse(activity._panel_zoomview.getVisible());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0, and the event goes straight to
        // the view's dispatchTouchEvent.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void dragThenSelectPutsTheVisibleSquareIntoTheEditor() throws Exception {
        main activity = AppDriver.start();
        Bitmap picture = AppDriver.picture(600, 400);
        AppDriver.openAlbum(activity, picture);
        View zoom = activity._touchimageview1.getObject();
        touch(zoom, MotionEvent.ACTION_DOWN, 200, 200);
        touch(zoom, MotionEvent.ACTION_MOVE, 100, 150);
        touch(zoom, MotionEvent.ACTION_UP, 100, 150);
        AppDriver.tap(activity._button_zoomselect);

        assertTrue(activity._panel1.getVisible());
        Bitmap crop = activity._imageview1.getBitmap();
        // The crop is a square whose side equals the zoom view's height.
        int side = activity._touchimageview1.getHeight();
        assertEquals(side, crop.getWidth());
        assertEquals(side, crop.getHeight());
        // The image moved 100 left and 50 up from (1, 1): the crop starts at the picture's (99, 49).
        assertColorNear(picture.getPixel(99, 49), crop.getPixel(0, 0));
        // The bottom-right pixel matches as well, which shows the crop is copied at one picture
        // pixel per crop pixel, without scaling.
        assertColorNear(picture.getPixel(99 + side - 1, 49 + side - 1), crop.getPixel(side - 1, side - 1));
    }

    @Test
    public void rotateButtonsTurnThePictureInTheZoomView() throws Exception {
        main activity = AppDriver.start();
        Bitmap picture = AppDriver.picture(600, 400);
        AppDriver.openAlbum(activity, picture);
        AppDriver.tap(activity._button_anticlock);
        Bitmap turned = zoomPicture(activity);
        assertEquals(400, turned.getWidth());
        assertEquals(600, turned.getHeight());
        // Turned anticlockwise: the picture's top-right corner is now the top-left one.
        assertColorNear(picture.getPixel(599, 0), turned.getPixel(0, 0));
        AppDriver.tap(activity._button_clock);
        // Turning clockwise undoes the turn: the size is back to 600x400 and the top-right corner
        // is at (599, 0) again.
        assertColorNear(picture.getPixel(599, 0), zoomPicture(activity).getPixel(599, 0));
    }

    /**
     * Compares blue (shift 0), green (8) and red (16) but not alpha, allowing 6 per channel for
     * rounding in scaling and compression; expected 0xFF8040A0 against actual 0xFF8443A0 passes
     * with differences of 4 and 3.
     */
    static void assertColorNear(int expected, int actual) {
        for (int shift = 0; shift <= 16; shift += 8)
            assertTrue(String.format("expected %08x, was %08x", expected, actual),
                    Math.abs(((expected >> shift) & 255) - ((actual >> shift) & 255)) <= 6);
    }
}
