package com.orange.sketch1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Drives the app as a person would: starts it as Android does, taps, picks pictures, answers dialogs. */
final class AppDriver {
    private AppDriver() {
    }

    /** A new process (the sandbox keeps main's statics between tests), then Android starts activity main. */
    static main start() throws Exception {
        main.isFirst = true;
        // setAccessible lets the test write the field whatever its access. Without the reset,
        // later tests would skip main's process setup.
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.setBoolean(null, false);
        main activity = Robolectric.buildActivity(main.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs main-looper work due within the next 100 ms, including work posted by taps and
        // results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void tap(ViewWrapper<?> view) {
        view.getObject().performClick();
        idle();
    }

    static void back(main activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The back key, whose handling runs on a later message and asks; the dialog's button is tapped. */
    static void back(main activity, int answer) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        answerDialog(answer);
        idle();
    }

    /** Queues a tap on a button of the dialog that is about to show; Msgbox2 waits for it. */
    static void answerDialog(final int which) {
        // Call this before the action that opens the dialog; the tap is queued and runs once the
        // main looper reaches it.
        BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick());
    }

    /** A picture whose red grows to the right and green downwards, so every spot of it can be told apart. */
    static Bitmap picture(int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                b.setPixel(x, y, Color.rgb(x * 255 / width, y * 255 / height, 160));
        return b;
    }

    /** Open Album, then the content chooser returns the picture as a content URI. */
    static void openAlbum(main activity, Bitmap picture) {
        tap(activity._button_openalbum);
        answerChooser(activity, picture);
    }

    static void answerChooser(main activity, Bitmap picture) {
        // getNext removes the intent, so each chooser can be answered only once.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = null;
        if (picture != null) {
            // The size in the path keeps URIs of different pictures apart. PNG keeps every pixel
            // as it was.
            Uri uri = Uri.parse("content://pictures/" + picture.getWidth() + "x" + picture.getHeight());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
            result = new Intent().setData(uri);
        }
        // Without a picture the chooser reports RESULT_CANCELED and returns no intent.
        shadowOf(activity).receiveResult(chooser, picture != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
        idle();
    }

    /** A picture from the album, selected as it first shows: the editor holds the crop. */
    static main startInEditor() throws Exception {
        main activity = start();
        openAlbum(activity, picture(600, 400));
        // The picture is selected without any drag or zoom.
        tap(activity._button_zoomselect);
        return activity;
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }
}
