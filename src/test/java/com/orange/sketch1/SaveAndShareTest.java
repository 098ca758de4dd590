/*
 * Checks where the editor's image goes. Save writes a JPEG into the app's default folder and
 * broadcasts it to the media scanner. A folder that is really a file makes saving fail, and an
 * activity rebuilt in the same process still saves to the same folder. Share writes the file and
 * offers it through a chooser. saved() and decode() read the folder back for the asserts.
 */
package com.orange.sketch1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveAndShareTest {
    static File[] saved() {
        File[] files = new File(main._dirdefault).listFiles();
        // listFiles returns null when the path is not a directory, and that case reads here as no
        // files.
        return files == null ? new File[0] : files;
    }

    static Bitmap decode(File file) throws Exception {
        // try-with-resources closes the stream after decoding; decodeStream gives null if the
        // bytes are not an image.
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void saveWritesTheEditorImageAndTellsTheMediaScanner() throws Exception {
        main activity = AppDriver.startInEditor();
        AppDriver.tap(activity._imv0);
        Bitmap shown = activity._imageview1.getBitmap();
        AppDriver.tap(activity._button_save);

        assertEquals("Image Saved Successfully !.", ShadowToast.getTextOfLatestToast());
        assertTrue(main._saved);
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("\\d{13}\\.jpg"));
        Bitmap written = decode(files[0]);
        // The file decodes to the same size as the image shown in the editor.
        assertEquals(shown.getWidth(), written.getWidth());
        assertEquals(shown.getHeight(), written.getHeight());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(files[0]), scan.getData());
    }

    @Test
    public void saveFolderThatCannotBeWritten() throws Exception {
        main activity = AppDriver.startInEditor();
        AppDriver.tap(activity._imv3);
        File folder = new File(main._dirdefault);
        // delete succeeds only on an empty folder, so the effect wrote nothing; a plain file then
        // takes the folder's path.
        assertTrue(folder.delete());
        assertTrue(folder.createNewFile());
        AppDriver.tap(activity._button_save);
        assertEquals("Cannot save image.", ShadowToast.getTextOfLatestToast());
        assertFalse(main._saved);
    }

    @Test
    public void saveStillGoesToTheFolderAfterTheActivityIsRecreated() throws Exception {
        AppDriver.start();
        String folder = main._dirdefault;
        // Built without resetting isFirst or the globals flag, so this is a second activity in the
        // same process, and mostCurrent is the one built last.
        org.robolectric.Robolectric.buildActivity(main.class).setup();
        AppDriver.idle();
        main activity = main.mostCurrent;
        AppDriver.openAlbum(activity, AppDriver.picture(300, 300));
        AppDriver.tap(activity._button_zoomselect);
        AppDriver.tap(activity._button_save);
        assertEquals(folder, main._dirdefault);
        assertEquals(1, saved().length);
    }

    @Test
    public void shareWritesTheImageAndHandsItToAShareChooser() throws Exception {
        main activity = AppDriver.startInEditor();
        AppDriver.tap(activity._imv6);
        AppDriver.tap(activity._button_share);
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(decode(files[0]) != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getType().startsWith("image/"));
        // The shared stream is a file URI whose path is the one file written.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", stream.getScheme());
        assertEquals(files[0].getPath(), stream.getPath());
    }
}
