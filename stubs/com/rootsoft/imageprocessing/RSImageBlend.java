// Stand-in for the Basic4Android library class com.rootsoft.imageprocessing.RSImageBlend,
// written for this project; it does the pixel work on android.graphics.Bitmap.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.util.function.IntBinaryOperator;

// Per-channel blends: a is the base (first bitmap), b the blend layer (second bitmap).
public class RSImageBlend {

    public Bitmap AddBlend(Bitmap x, Bitmap y) {
        return blend(x, y, (a, b) -> a + b);
    }

    public Bitmap AverageBlend(Bitmap x, Bitmap y) {
        return blend(x, y, (a, b) -> (a + b) / 2);
    }

    public Bitmap MultiplyBlend(Bitmap x, Bitmap y) {
        return blend(x, y, (a, b) -> a * b / 255);
    }

    public Bitmap DarkenBlend(Bitmap x, Bitmap y) {
        return blend(x, y, Math::min);
    }

    public Bitmap ColorDodgeBlend(Bitmap x, Bitmap y) {
        return blend(x, y, (a, b) -> b == 255 ? 255 : a * 255 / (255 - b));
    }

    public Bitmap ColorBurnBlend(Bitmap x, Bitmap y) {
        return blend(x, y, (a, b) -> b == 0 ? 0 : 255 - (255 - a) * 255 / b);
    }

    public Bitmap ReflectBlend(Bitmap x, Bitmap y) {
        return blend(x, y, (a, b) -> b == 255 ? 255 : a * a / (255 - b));
    }

    public Bitmap OverlayBlend(Bitmap x, Bitmap y) {
        return blend(x, y, (a, b) -> a < 128 ? 2 * a * b / 255 : 255 - 2 * (255 - a) * (255 - b) / 255);
    }

    public Bitmap DifferenceBlend(Bitmap x, Bitmap y) {
        return blend(x, y, (a, b) -> Math.abs(a - b));
    }

    // Draws b2 over a copy of b1 with its top-left corner at (left, top); sizes may differ.
    public Bitmap Blend(Bitmap b1, Bitmap b2, float left, float top) {
        Bitmap o = b1.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(o).drawBitmap(b2, left, top, null);
        return o;
    }

    // Output has the size of x; only the area both bitmaps cover is blended, alpha comes from x.
    private static Bitmap blend(Bitmap x, Bitmap y, IntBinaryOperator f) {
        int w = x.getWidth(), h = x.getHeight(), w2 = y.getWidth(), h2 = y.getHeight();
        int[] p = new int[w * h], q = new int[w2 * h2];
        x.getPixels(p, 0, w, 0, 0, w, h);
        y.getPixels(q, 0, w2, 0, 0, w2, h2);
        for (int j = 0; j < Math.min(h, h2); j++) {
            for (int i = 0; i < Math.min(w, w2); i++) {
                int c = p[j * w + i], d = q[j * w2 + i], o = c & 0xFF000000;
                for (int s = 16; s >= 0; s -= 8) {
                    int v = f.applyAsInt(c >> s & 255, d >> s & 255);
                    o |= (v < 0 ? 0 : v > 255 ? 255 : v) << s;
                }
                p[j * w + i] = o;
            }
        }
        Bitmap o = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        o.setPixels(p, 0, w, 0, 0, w, h);
        return o;
    }
}
