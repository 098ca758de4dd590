/*
 * Walks the app's screens through the back key and the buttons, answering each dialog through
 * AppDriver. Tests start either from the start screen or from an edited, unsaved image made by
 * editedImage. Results are read from panel visibility, the _saved flag, the save folder, the
 * started intents and the latest dialog.
 */
package com.orange.sketch1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key, the end screen, the store panel, the editor's top bar and the ads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static main editedImage() throws Exception {
        main activity = AppDriver.startInEditor();
        // Applying an effect clears _saved, so the back key will ask before leaving.
        AppDriver.tap(activity._imv2);
        return activity;
    }

    @Test
    public void backOnAnUnsavedImageAnsweredSaveWritesIt() throws Exception {
        main activity = editedImage();
        // The positive button is Save: the image is written, then the editor closes.
        AppDriver.back(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, SaveAndShareTest.saved().length);
        assertTrue(activity._panel_open.getVisible());
        assertFalse(activity._panel1.getVisible());
    }

    @Test
    public void backOnAnUnsavedImageAnsweredCancelStaysThenNoLeaves() throws Exception {
        main activity = editedImage();
        // Neutral is Cancel, which closes the dialog and keeps the unsaved editor; the second
        // back, answered with negative (No), leaves without writing.
        AppDriver.back(activity, DialogInterface.BUTTON_NEUTRAL);
        AlertDialog asked = AppDriver.latestDialog();
        assertEquals("Save", asked.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", asked.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("No", asked.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(asked.isShowing());
        assertTrue(activity._panel1.getVisible());
        assertFalse(main._saved);
        AppDriver.back(activity, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity._panel_open.getVisible());
        assertFalse(activity._panel1.getVisible());
        assertEquals(0, SaveAndShareTest.saved().length);
    }

    @Test
    public void endScreenAsksToUpgradeAndNoExitEndsTheApp() throws Exception {
        main activity = AppDriver.start();
        // From the start screen, back goes to the end screen without a dialog.
        AppDriver.back(activity);
        assertTrue(activity._panel_end.getVisible());
        // On the end screen back asks about upgrading: neutral returns to the start screen,
        // positive opens the store panel and negative finishes the activity, as traced below.
        AppDriver.back(activity, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Upgrade to Premium", shadowOf(AppDriver.latestDialog()).getTitle().toString());
        assertTrue(activity._panel_open.getVisible());
        assertFalse(activity.isFinishing());

        AppDriver.back(activity);
        AppDriver.back(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity._panel_wantmore.getVisible());
        // Back on the store panel returns to the end screen it came from.
        AppDriver.back(activity);
        assertTrue(activity._panel_end.getVisible());

        AppDriver.back(activity, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    private static Intent started(main activity, Button button) {
        // The Android button is clicked directly and the queue is run, then the next started
        // intent is taken off the list, so a call reads the intent its own click started.
        button.performClick();
        AppDriver.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void endScreenButtonsStartTheirIntents() throws Exception {
        main activity = AppDriver.start();
        AppDriver.back(activity);
        assertFalse(activity._button_wantmore.getVisible());
        Intent like = started(activity, activity._button_like.getObject());
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        // Like opens the app's page with ACTION_VIEW, and rate opens the store listing of this
        // package.
        assertEquals("https://social.example/pages/app-page", like.getDataString());
        assertEquals("market://details?id=com.orange.sketch1", started(activity, activity._button_rate.getObject()).getDataString());
        assertEquals(Intent.ACTION_VIEW, started(activity, activity._button_visitus.getObject()).getAction());
        Intent share = started(activity, activity._button_sharethisapp.getObject());
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.orange.sketch1"));
    }

    @Test
    public void storePanelOffersToSaveFirstThenOpensTheStore() throws Exception {
        main activity = editedImage();
        assertEquals("Get Watermark Free snaps", activity._button_scrolltop.getObject().getText().toString());
        // Queued before the tap, because the tap shows a dialog that waits for an answer; the
        // posted click answers it with the negative button.
        AppDriver.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        AppDriver.tap(activity._button_scrolltop);
        // This dialog has no neutral button, unlike the one the back key shows.
        assertEquals(View.GONE, AppDriver.latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        assertEquals(View.VISIBLE, AppDriver.latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(main._saved);
        assertTrue(activity._panel_wantmore.getVisible());
        assertFalse(activity._button_wm.getVisible());
        // The panel's other button opens the store listing of a different package.
        assertEquals("market://details?id=com.orange.sketch3", started(activity, activity._button_wm1.getObject()).getDataString());
        // Back from the store panel returns here to the editor, not to the end screen.
        AppDriver.back(activity);
        assertFalse(activity._panel_wantmore.getVisible());
        assertTrue(activity._panel1.getVisible());
    }

    @Test
    public void topBarReopensTheCameraAndTheChooser() throws Exception {
        main activity = AppDriver.startInEditor();
        // The top bar's camera button swaps the editor for the camera panel.
        AppDriver.tap(activity._button_camera);
        assertTrue(activity._camerapanel.getVisible());
        assertFalse(activity._panel1.getVisible());
        // Gallery hides the camera panel and starts the chooser that answerChooser takes next.
        AppDriver.tap(activity._button_gallery);
        assertFalse(activity._camerapanel.getVisible());
        AppDriver.answerChooser(activity, AppDriver.picture(500, 500));
        assertTrue(activity._panel_zoomview.getVisible());
    }

    @Test
    public void bannerIsAddedAndShowsWithTheAlbum() throws Exception {
        main activity = AppDriver.start();
        assertTrue(activity._adview1.IsInitialized());
        View banner = activity._adview1.getObject();
        // The banner sits directly on the activity's root layout, not inside a panel.
        assertTrue(banner.getParent() == activity.layout);
        AppDriver.openAlbum(activity, AppDriver.picture(400, 300));
        assertTrue(activity._adview1.getVisible());
        // While the album picture shows, the banner is visible 70 from the top.
        assertEquals(70, activity._adview1.getTop());
    }
}
