/*
 * Exercises the editor's effects on a 600x400 album picture that was selected as it first showed:
 * each of the 29 strip labels, the watermark on a GPU effect, and the brightness and contrast
 * buttons. Results are compared pixel by pixel, or by the mean and spread of their brightness from
 * meanAndSpread.
 */
package com.orange.sketch1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    @Test
    public void everyStripLabelAppliesItsEffectToTheCrop() throws Exception {
        main activity = AppDriver.startInEditor();
        Bitmap crop = activity._imageview1.getBitmap(), whiteEdge = null;
        for (int i = 0; i <= 28; i++) {
            // Set before each tap, so finding it false afterwards shows that this effect cleared
            // it.
            main._saved = true;
            AppDriver.tap(activity._imvarray[i]);
            Bitmap result = activity._imageview1.getBitmap();
            String name = main._rssname[i];
            assertFalse(name + " left the crop as it was", result.sameAs(crop));
            assertEquals(name, activity._label_status.getObject().getText().toString());
            assertFalse(name, activity._label_process.getVisible());
            assertFalse(name, main._saved);
            if (i == 15)
                whiteEdge = result;
        }
        // Each effect starts from the crop, not from the effect shown before it.
        AppDriver.tap(activity._imv15);
        // It equals the first run even though 13 other effects ran in between.
        assertTrue(activity._imageview1.getBitmap().sameAs(whiteEdge));
    }

    @Test
    public void watermarkIsStampedBottomRight() throws Exception {
        main activity = AppDriver.startInEditor();
        Bitmap crop = activity._imageview1.getBitmap();
        // "cartoon" runs through the GPU renderer stand-in, which leaves the picture as it was.
        AppDriver.tap(activity._imv26);
        Bitmap result = activity._imageview1.getBitmap();
        int w = crop.getWidth(), h = crop.getHeight(), changedTop = 0, darkened = 0;
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int before = crop.getPixel(x, y), after = result.getPixel(x, y);
                if (before == after)
                    continue;
                // Any change outside the bottom 40 rows of the right two-thirds counts against the
                // test; with w = 300 that band starts at x = 100.
                if (y < h - 40 || x < w / 3)
                    changedTop++;
                else if ((after & 255) + ((after >> 8) & 255) < (before & 255) + ((before >> 8) & 255))
                    darkened++;
            }
        assertEquals(0, changedTop);
        // A pixel counts as darkened when its blue plus green fell; more than 50 of them show the
        // stamp landed in the band.
        assertTrue(darkened > 50);
    }

    private static double[] meanAndSpread(Bitmap b) {
        double sum = 0, squares = 0;
        int n = b.getWidth() * b.getHeight();
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) {
                int c = b.getPixel(x, y);
                // The average of red, green and blue stands for a pixel's brightness.
                double v = (((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255)) / 3.0;
                sum += v;
                squares += v * v;
            }
        double mean = sum / n;
        // The spread is the standard deviation, taken as E[v²] minus mean²: values 0 and 100 give
        // a mean of 50 and sqrt(5000 - 2500) = 50.
        return new double[] {mean, Math.sqrt(squares / n - mean * mean)};
    }

    @Test
    public void brightnessAndContrastButtons() throws Exception {
        main activity = AppDriver.startInEditor();
        double[] crop = meanAndSpread(activity._imageview1.getBitmap());
        AppDriver.tap(activity._button_brightplus);
        double[] brighter = meanAndSpread(activity._imageview1.getBitmap());
        assertTrue(brighter[0] > crop[0] + 5);
        AppDriver.tap(activity._button_brightminus);
        AppDriver.tap(activity._button_brightminus);
        double[] darker = meanAndSpread(activity._imageview1.getBitmap());
        assertTrue(darker[0] < crop[0] - 5);
        AppDriver.tap(activity._button_contrastplus);
        // Contrast plus must widen the spread by at least half again over the darkened image, and
        // contrast minus then narrows it.
        assertTrue(meanAndSpread(activity._imageview1.getBitmap())[1] > darker[1] * 1.5);
        double[] wide = meanAndSpread(activity._imageview1.getBitmap());
        AppDriver.tap(activity._button_contrastminus);
        assertTrue(meanAndSpread(activity._imageview1.getBitmap())[1] < wide[1]);
    }
}
