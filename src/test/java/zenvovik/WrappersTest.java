/*
 * Exercises the image-transformation wrappers: each is initialized with a BA, given a bitmap, and
 * asked to apply its transformation, whose Object result is cast to Bitmap. The test pictures are
 * opaque solid fills, so any pixel whose alpha reads 0 was cleared by the transformation. Size
 * checks cover the circle crop (shorter side), rounded corners and GPU filters (input size), and
 * blur sampling (halved). The last test builds the GPU filter transformations directly and
 * requires their Picasso cache keys to differ when only the center or one size argument differs.
 */
package zenvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import jp.wasabeef.picasso.transformations.gpu.BuldgeDistortionFilterTransformation;
import jp.wasabeef.picasso.transformations.gpu.GlassSphereFilterTransformation;
import jp.wasabeef.picasso.transformations.gpu.SphereRefractionFilterTransformation;
import jp.wasabeef.picasso.transformations.gpu.TextureSamplingFilterTransformation;

/** The wrappers as main uses them: Initialize with a BA, setImageBitmap, apply. */
@RunWith(RobolectricTestRunner.class)
public class WrappersTest {
    private BA ba;

    @Before
    public void processBA() {
        // There is no layout and no process BA, so this BA gets a fresh SharedProcessBA and a null
        // activity, because the application context is not an Activity. The constructor also sets
        // the static applicationContext and packageName.
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.orange.sketch1", "com.orange.sketch1.main");
    }

    private static Bitmap picture(int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Color.rgb gives alpha 255, so clear() is false for every pixel the transformation leaves
        // alone.
        b.eraseColor(Color.rgb(200, 120, 40));
        return b;
    }

    private static boolean clear(Bitmap b, int x, int y) {
        return Color.alpha(b.getPixel(x, y)) == 0;
    }

    @Test
    public void cropCircleGivesASquareWithClearCorners() {
        CropCircleWrapper cct = new CropCircleWrapper();
        cct.Initialize(ba);
        // From a 200x120 picture the circle crop yields a square on the shorter side: 120x120.
        cct.setImageBitmap(picture(200, 120));
        Bitmap circle = (Bitmap) cct.applyCropCircleTransformation();
        assertEquals(120, circle.getWidth());
        assertEquals(120, circle.getHeight());
        // The corners (0,0) and (119,119) lie outside the inscribed circle and must be
        // transparent, while the center (60,60) keeps its color.
        assertTrue(clear(circle, 0, 0) && clear(circle, 119, 119));
        assertFalse(clear(circle, 60, 60));
    }

    @Test
    public void roundedCornersKeepTheSizeAndClearTheCorners() {
        RoundedCornersWrapper rc = new RoundedCornersWrapper();
        rc.Initialize(ba);
        rc.setImageBitmap(picture(160, 100));
        // A radius of 30 with no margin rounds only the top-left corner. So (0,0) clears, while
        // the bottom-right corner (159,99) and the center (80,50) stay opaque.
        rc.setCornerRadius(30);
        rc.setImageMargin(0);
        rc.setCornerType(rc.CornerType_TOP_LEFT);
        Bitmap rounded = (Bitmap) rc.applyRoundedCornersTransformation();
        assertEquals(160, rounded.getWidth());
        assertEquals(100, rounded.getHeight());
        assertTrue(clear(rounded, 0, 0));
        assertFalse(clear(rounded, 159, 99));
        assertFalse(clear(rounded, 80, 50));
    }

    @Test
    public void gpuWrappersReturnAPictureOfTheInputSize() {
        EmbossFilterWrapper emboss = new EmbossFilterWrapper();
        emboss.Initialize(ba);
        emboss.setImageBitmap(picture(90, 70));
        emboss.setIntensity(3);
        Bitmap out = (Bitmap) emboss.applyEmbossFilterTransformation();
        assertEquals(90, out.getWidth());
        assertEquals(70, out.getHeight());
        // This anonymous zenvoVik subclass calls Initialize(ba) in its instance initializer, so
        // the swirl is built and applied in one expression; only the width is checked.
        Bitmap swirl = (Bitmap) new zenvoVik() {{ Initialize(ba); }}.applySwirlFilterTransformation(picture(50, 40));
        assertEquals(50, swirl.getWidth());
    }

    @Test
    public void zenvoVikSamplesForBlurAndCropsCircles() {
        zenvoVik z = new zenvoVik();
        z.Initialize(ba);
        // Sampling 2 halves the picture; the blur itself is RenderScript's, which does nothing here.
        Bitmap blurred = (Bitmap) z.applyBlurTransformation(picture(80, 60));
        assertEquals(40, blurred.getWidth());
        assertEquals(30, blurred.getHeight());
        // A 60x90 picture crops to a 60x60 square on its shorter side, with clear corners.
        Bitmap circle = (Bitmap) z.applyCropCircleTransformation(picture(60, 90));
        assertEquals(60, circle.getHeight());
        assertTrue(clear(circle, 0, 0));
    }

    @Test
    public void gpuTransformationKeysTellCentersAndLineSizesApart() {
        Context c = RuntimeEnvironment.getApplication();
        PointF middle = new PointF(0.5f, 0.5f), corner = new PointF(0.2f, 0.2f);
        // Each pair differs only in its center point, or for TextureSampling in the last size.
        // Equal keys would let Picasso's cache return one transformation's result for the other.
        assertNotEquals(new GlassSphereFilterTransformation(c, middle, 0.25f, 0.71f).key(),
                new GlassSphereFilterTransformation(c, corner, 0.25f, 0.71f).key());
        assertNotEquals(new SphereRefractionFilterTransformation(c, middle, 0.25f, 0.71f).key(),
                new SphereRefractionFilterTransformation(c, corner, 0.25f, 0.71f).key());
        assertNotEquals(new BuldgeDistortionFilterTransformation(c, 0.25f, 0.5f, middle).key(),
                new BuldgeDistortionFilterTransformation(c, 0.25f, 0.5f, corner).key());
        assertNotEquals(new TextureSamplingFilterTransformation(c, 0.1f, 0.1f, 1f).key(),
                new TextureSamplingFilterTransformation(c, 0.1f, 0.1f, 2f).key());
    }
}
