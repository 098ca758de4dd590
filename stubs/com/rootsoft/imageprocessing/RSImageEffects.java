// Stand-in for the Basic4Android library class com.rootsoft.imageprocessing.RSImageEffects,
// written for this project; it does the pixel work on android.graphics.Bitmap.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;
import java.util.function.IntUnaryOperator;

public class RSImageEffects {

    public Bitmap GreyScale(Bitmap b) {
        return map(b, c -> { int l = lum(c); return rgb(c, l, l, l); });
    }

    // Moves each pixel towards its 3x3 neighbourhood mean; amount is a percentage (100 = full mean).
    public Bitmap Smooth(Bitmap b, double amount) {
        double t = Math.max(0, Math.min(100, amount)) / 100;
        int w = b.getWidth(), h = b.getHeight();
        int[] p = px(b), m = box(p, w, h, 1);
        for (int i = 0; i < p.length; i++) {
            int c = p[i], d = m[i];
            p[i] = rgb(c, mix(c >> 16 & 255, d >> 16 & 255, t), mix(c >> 8 & 255, d >> 8 & 255, t), mix(c & 255, d & 255, t));
        }
        return mk(p, w, h);
    }

    // Pixels outside the rounded corners of the given radius become fully transparent.
    public Bitmap RoundCorner(Bitmap b, float radius) {
        int w = b.getWidth(), h = b.getHeight();
        float r = Math.max(0, Math.min(radius, Math.min(w, h) / 2f));
        int[] p = px(b);
        for (int y = 0; y < h; y++) {
            float dy = Math.max(0, Math.max(r - y - 0.5f, y + 0.5f - (h - r)));
            for (int x = 0; x < w; x++) {
                float dx = Math.max(0, Math.max(r - x - 0.5f, x + 0.5f - (w - r)));
                if (dx * dx + dy * dy > r * r) p[y * w + x] = 0;
            }
        }
        return mk(p, w, h);
    }

    // Quantises every channel to the given number of levels (2..256).
    public Bitmap Posterize(Bitmap b, int levels) {
        int n = Math.max(2, Math.min(256, levels));
        return map(b, c -> ch(c, v -> v * n / 256 * 255 / (n - 1)));
    }

    // Luminance shifted per channel by depth * (tone - mean tone), e.g. (114, 38, 18) gives a brown cast.
    public Bitmap SepiaToning(Bitmap b, int depth, double red, double green, double blue) {
        double m = (red + green + blue) / 3;
        return map(b, c -> {
            int l = lum(c);
            return rgb(c, (int) (l + depth * (red - m)), (int) (l + depth * (green - m)), (int) (l + depth * (blue - m)));
        });
    }

    // Pencil sketch: colour dodge of the image with its blurred inverted luminance.
    // colour == 0 gives a grey sketch, any other value dodges each colour channel instead.
    public Bitmap Sketchify(Bitmap b, int radius, int colour) {
        int w = b.getWidth(), h = b.getHeight();
        int[] p = px(b), g = new int[p.length];
        for (int i = 0; i < p.length; i++) g[i] = (255 - lum(p[i])) * 0x010101;
        g = box(g, w, h, Math.max(1, radius));
        for (int i = 0; i < p.length; i++) {
            int c = p[i], v = g[i] & 255, l = lum(c);
            p[i] = colour == 0 ? rgb(c, dodge(l, v), dodge(l, v), dodge(l, v))
                    : rgb(c, dodge(c >> 16 & 255, v), dodge(c >> 8 & 255, v), dodge(c & 255, v));
        }
        return mk(p, w, h);
    }

    // Scales the distance from mid grey by ((100 + value) / 100)^2, truncated towards 128.
    public Bitmap Contrast(Bitmap b, double value) {
        double f = Math.pow((100 + value) / 100, 2);
        return map(b, c -> ch(c, v -> 128 + (int) ((v - 128) * f)));
    }

    public Bitmap Brightness(Bitmap b, int delta) {
        return map(b, c -> ch(c, v -> v + delta));
    }

    // Box blur of the given radius, repeated max(1, passes) times.
    public Bitmap Blur(Bitmap b, int radius, int passes) {
        int w = b.getWidth(), h = b.getHeight();
        int[] p = px(b);
        for (int i = 0; i < Math.max(1, passes); i++) p = box(p, w, h, Math.max(1, radius));
        return mk(p, w, h);
    }

    // The picture, a transparent gap, then a half-height mirror image fading from 50% to 0 opacity.
    public Bitmap Reflection(Bitmap b, int gap) {
        int w = b.getWidth(), h = b.getHeight(), g = Math.max(0, gap), rh = Math.max(1, h / 2), hh = h + g + rh;
        int[] p = px(b), o = new int[w * hh];
        System.arraycopy(p, 0, o, 0, p.length);
        for (int y = 0; y < rh; y++) {
            int f = 128 * (rh - y) / rh;
            for (int x = 0; x < w; x++) {
                int c = p[(h - 1 - y) * w + x];
                o[(h + g + y) * w + x] = ((c >>> 24) * f / 255) << 24 | (c & 0xFFFFFF);
            }
        }
        return mk(o, w, hh);
    }

    // Multiplies one channel (1 red, 2 green, otherwise blue) by (1 + percent / 100).
    public Bitmap ColorBoost(Bitmap b, int type, float percent) {
        double f = 1 + percent / 100.0;
        int s = type == 1 ? 16 : type == 2 ? 8 : 0;
        return map(b, c -> c & ~(255 << s) | cl((int) ((c >> s & 255) * f)) << s);
    }

    public Bitmap Rotate(Bitmap b, float degrees) {
        return new RSImageProcessing().rotateBitmap(b, degrees);
    }

    static int[] px(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] p = new int[w * h];
        b.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    static Bitmap mk(int[] p, int w, int h) {
        Bitmap o = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        o.setPixels(p, 0, w, 0, 0, w, h);
        return o;
    }

    private static Bitmap map(Bitmap b, IntUnaryOperator f) {
        int[] p = px(b);
        for (int i = 0; i < p.length; i++) p[i] = f.applyAsInt(p[i]);
        return mk(p, b.getWidth(), b.getHeight());
    }

    static int cl(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }

    static int rgb(int c, int r, int g, int b) {
        return c & 0xFF000000 | cl(r) << 16 | cl(g) << 8 | cl(b);
    }

    private static int ch(int c, IntUnaryOperator f) {
        return rgb(c, f.applyAsInt(c >> 16 & 255), f.applyAsInt(c >> 8 & 255), f.applyAsInt(c & 255));
    }

    static int lum(int c) {
        return ((c >> 16 & 255) * 299 + (c >> 8 & 255) * 587 + (c & 255) * 114) / 1000;
    }

    private static int mix(int a, int b, double t) {
        return (int) Math.round(a + (b - a) * t);
    }

    private static int dodge(int a, int v) {
        return v >= 255 ? 255 : Math.min(255, a * 255 / (255 - v));
    }

    // Separable box blur (edges clamped); alpha is kept.
    private static int[] box(int[] p, int w, int h, int r) {
        int[] t = new int[p.length], o = new int[p.length];
        pass(p, t, w, h, r, 1, w);
        pass(t, o, h, w, r, w, 1);
        return o;
    }

    // Averages along lines of length n (element step st), lines m apart (line step ls).
    private static void pass(int[] s, int[] d, int n, int m, int r, int st, int ls) {
        int k = 2 * r + 1;
        for (int j = 0; j < m; j++) {
            int base = j * ls, R = 0, G = 0, B = 0;
            for (int i = -r; i <= r; i++) {
                int c = s[base + Math.min(n - 1, Math.max(0, i)) * st];
                R += c >> 16 & 255; G += c >> 8 & 255; B += c & 255;
            }
            for (int i = 0; i < n; i++) {
                d[base + i * st] = s[base + i * st] & 0xFF000000 | (R + r) / k << 16 | (G + r) / k << 8 | (B + r) / k;
                int a = s[base + Math.max(0, i - r) * st], c = s[base + Math.min(n - 1, i + r + 1) * st];
                R += (c >> 16 & 255) - (a >> 16 & 255); G += (c >> 8 & 255) - (a >> 8 & 255); B += (c & 255) - (a & 255);
            }
        }
    }
}
