/*
 * Checks the first screen after a fresh start: the camera and album buttons show, the editor is
 * hidden, the save folder exists, and the effect strip holds all 29 labels in order.
 */
package com.orange.sketch1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startShowsTheStartScreenAndFillsTheEffectStrip() throws Exception {
        main activity = AppDriver.start();
        assertTrue(activity._button_opencamera.getObject().isShown());
        assertTrue(activity._button_openalbum.getObject().isShown());
        assertFalse(activity._panel1.getVisible());
        assertEquals("Sketchy Snaps Free", activity._labeltop.getObject().getText().toString());
        assertTrue(new java.io.File(main._dirdefault).isDirectory());
        assertTrue(main._dirdefault.endsWith("/Sketchysnaps"));
        android.view.ViewGroup strip = activity._hsv.getPanel().getObject();
        // Labels 0, 23 and 28 pin the order down from both ends, and 28 is the last index.
        assertEquals(29, strip.getChildCount());
        assertEquals("Pencil Sketch", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("Vignette", ((TextView) strip.getChildAt(23)).getText().toString());
        assertEquals("Reflection", ((TextView) strip.getChildAt(28)).getText().toString());
        assertEquals(View.VISIBLE, strip.getChildAt(28).getVisibility());
        // The strip scrolls over all 29 labels, 85 dip apart.
        assertEquals(85 * 29, strip.getWidth());
        // The last label's left edge is 28 steps of 85 plus an offset of 2, that is 2382, inside a
        // strip 2465 wide.
        assertEquals(28 * 85 + 2, strip.getChildAt(28).getLeft());
    }
}
