/*
 * Runs the camera path against Robolectric's camera shadow, with cameras registered by facing and
 * a shutter that returns a prepared JPEG at once. The app opens the back camera while starting.
 * The test creates the preview surface by hand, then takes a picture, retakes it, uses it and
 * swaps lenses; a second test starts with no cameras.
 */
package com.orange.sketch1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraTest.PictureCamera.class)
public class CameraTest {
    /** The device: its shutter hands over the test's JPEG. */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        /**
         * Static, so it is set before the activity starts and read by whichever Camera the app has
         * opened.
         */
        static byte[] jpeg;
        @RealObject Camera real;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpegCallback) {
            // The JPEG callback runs synchronously inside takePicture, so PictureTaken has been
            // raised by the time the camera button tap returns.
            jpegCallback.onPictureTaken(jpeg, real);
        }
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** Android creates the preview surface once the camera panel shows. */
    private static void surfaceCreated(main activity) {
        ViewGroup viewPanel = activity._viewpanel.getObject();
        // The preview SurfaceView is taken to be the last child added to the camera's view panel.
        SurfaceView preview = (SurfaceView) viewPanel.getChildAt(viewPanel.getChildCount() - 1);
        ShadowSurfaceView.FakeSurfaceHolder holder = org.robolectric.Shadows.shadowOf(preview).getFakeSurfaceHolder();
        // A copy is iterated so that a callback which adds or removes callbacks on this holder
        // does not break the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks()))
            callback.surfaceCreated(holder);
    }

    @Test
    public void takeUseRetakeAndSwap() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        Bitmap photo = AppDriver.picture(1200, 800);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        PictureCamera.jpeg = jpeg.toByteArray();

        main activity = AppDriver.start();
        // Camera 0, the back one, is opened during start, before the camera button is tapped.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        AppDriver.tap(activity._button_opencamera);
        assertTrue(activity._camerapanel.getVisible());
        surfaceCreated(activity);
        Camera camera = activity._camera1._camera;
        assertEquals(90, camera.getParameters().getJpegQuality());
        assertTrue(((ShadowCamera) Shadow.extract(camera)).isPreviewing());

        AppDriver.tap(activity._camerabutton);
        assertFalse(activity._camerabutton.getObject().isEnabled());
        assertTrue(activity._panel_control.getVisible());

        AppDriver.tap(activity._button_retake);
        assertTrue(activity._camerabutton.getObject().isEnabled());
        assertFalse(activity._panel_control.getVisible());

        AppDriver.tap(activity._camerabutton);
        AppDriver.tap(activity._button_use);
        assertTrue(activity._panel_zoomview.getVisible());
        assertFalse(activity._camerapanel.getVisible());
        // 1200x800 scaled to 600x400, then turned 90 degrees.
        Bitmap used = activity._touchimageview1.getBitmap();
        assertEquals(400, used.getWidth());
        assertEquals(600, used.getHeight());
        // Traced: halving moves photo (10, 789) to about (5, 394) in 600x400, and a clockwise
        // quarter turn sends (x, y) to (399 - y, x), which is (5, 5); the photo's bottom-left ends
        // up at the top-left.
        AlbumAndCropTest.assertColorNear(photo.getPixel(10, 789), used.getPixel(5, 5));

        AppDriver.tap(activity._button_swap);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The Camera held before the swap was released when the front lens was opened.
        assertTrue(((ShadowCamera) Shadow.extract(camera)).isReleased());
    }

    @Test
    public void noCameraSaysSo() throws Exception {
        main activity = AppDriver.start();
        // With no camera registered, no back-facing camera is found, Ready is raised with False
        // during start, and the app shows this toast.
        assertEquals("Cannot open camera.", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(activity._button_opencamera);
        // The camera panel still opens without a camera.
        assertTrue(activity._camerapanel.getVisible());
    }
}
