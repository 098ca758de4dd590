// Stand-in for the Basic4Android library class com.rootsoft.imageprocessing.RSImageFilters,
// written for this project; it does the pixel work on android.graphics.Bitmap.
package com.rootsoft.imageprocessing;

import static com.rootsoft.imageprocessing.RSImageEffects.*;

import android.graphics.Bitmap;

public class RSImageFilters {

    // Rotates the hue by the given degrees (luminance-preserving colour matrix).
    public Bitmap HueFilter(Bitmap b, int degrees) {
        double a = Math.toRadians(degrees), c = Math.cos(a), s = Math.sin(a);
        return mat(b, new double[] {
            0.213 + c * 0.787 - s * 0.213, 0.715 - c * 0.715 - s * 0.715, 0.072 - c * 0.072 + s * 0.928,
            0.213 - c * 0.213 + s * 0.143, 0.715 + c * 0.285 + s * 0.140, 0.072 - c * 0.072 - s * 0.283,
            0.213 - c * 0.213 - s * 0.787, 0.715 - c * 0.715 + s * 0.715, 0.072 + c * 0.928 + s * 0.072});
    }

    // Changes saturation by the given percentage (10 = 10% more saturated).
    public Bitmap SaturationFilter(Bitmap b, int percent) {
        double s = Math.max(0, 1 + percent / 100.0);
        return mat(b, new double[] {
            0.213 + 0.787 * s, 0.715 - 0.715 * s, 0.072 - 0.072 * s,
            0.213 - 0.213 * s, 0.715 + 0.285 * s, 0.072 - 0.072 * s,
            0.213 - 0.213 * s, 0.715 - 0.715 * s, 0.072 + 0.928 * s});
    }

    // Separable Gaussian blur: sigma = max(1, sigma), kernel radius = min(radius, ceil(3 * sigma)), at least 1.
    public Bitmap GaussianFilter(Bitmap b, int radius, int sigma) {
        double sg = Math.max(1, sigma);
        int r = Math.max(1, Math.min(radius, (int) Math.ceil(3 * sg)));
        int[] k = new int[2 * r + 1];
        for (int i = -r; i <= r; i++) k[i + r] = (int) Math.round(1000 * Math.exp(-i * i / (2 * sg * sg)));
        int w = b.getWidth(), h = b.getHeight();
        return mk(sep(px(b), w, h, k), w, h);
    }

    // Dark edge lines on white: 255 - gain * (|dx| + |dy|) / 2 of the luminance, neighbours dist pixels away.
    public Bitmap FindEdge2(Bitmap b, int dist, int gain) {
        int w = b.getWidth(), h = b.getHeight(), d = Math.max(1, dist), g = Math.max(1, gain);
        int[] p = px(b), l = new int[p.length];
        for (int i = 0; i < p.length; i++) l[i] = lum(p[i]);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int gx = l[y * w + Math.min(w - 1, x + d)] - l[y * w + Math.max(0, x - d)];
                int gy = l[Math.min(h - 1, y + d) * w + x] - l[Math.max(0, y - d) * w + x];
                int v = 255 - g * (Math.abs(gx) + Math.abs(gy)) / 2;
                p[y * w + x] = rgb(p[y * w + x], v, v, v);
            }
        }
        return mk(p, w, h);
    }

    // Pixels darker than mid grey become black; lighter ones are kept.
    public Bitmap BlackFilter(Bitmap b) {
        int[] p = px(b);
        for (int i = 0; i < p.length; i++) if (lum(p[i]) < 128) p[i] &= 0xFF000000;
        return mk(p, b.getWidth(), b.getHeight());
    }

    // Soft glow: average of the image and its screen blend with a box blur of the given radius,
    // plus a brightness offset.
    public Bitmap Wedding(Bitmap b, int radius, int brightness) {
        int w = b.getWidth(), h = b.getHeight(), r = Math.max(1, radius);
        int[] p = px(b), k = new int[2 * r + 1];
        java.util.Arrays.fill(k, 1);
        int[] q = sep(p, w, h, k);
        for (int i = 0; i < p.length; i++) {
            int c = p[i], d = q[i];
            p[i] = rgb(c, glow(c >> 16 & 255, d >> 16 & 255) + brightness,
                    glow(c >> 8 & 255, d >> 8 & 255) + brightness, glow(c & 255, d & 255) + brightness);
        }
        return mk(p, w, h);
    }

    private static int glow(int a, int d) {
        return (a + 255 - (255 - a) * (255 - d) / 255) / 2;
    }

    private static Bitmap mat(Bitmap b, double[] m) {
        int[] p = px(b);
        for (int i = 0; i < p.length; i++) {
            int c = p[i], r = c >> 16 & 255, g = c >> 8 & 255, u = c & 255;
            p[i] = rgb(c, (int) Math.round(m[0] * r + m[1] * g + m[2] * u),
                    (int) Math.round(m[3] * r + m[4] * g + m[5] * u), (int) Math.round(m[6] * r + m[7] * g + m[8] * u));
        }
        return mk(p, b.getWidth(), b.getHeight());
    }

    // Separable convolution with a symmetric integer kernel, edges clamped; alpha is kept.
    private static int[] sep(int[] p, int w, int h, int[] k) {
        int[] t = new int[p.length], o = new int[p.length];
        pass(p, t, w, h, k, 1, w);
        pass(t, o, h, w, k, w, 1);
        return o;
    }

    // Filters lines of length n (element step st), m lines (line step ls).
    private static void pass(int[] s, int[] d, int n, int m, int[] k, int st, int ls) {
        int r = k.length / 2, sum = 0;
        for (int v : k) sum += v;
        for (int j = 0; j < m; j++) {
            int base = j * ls;
            for (int i = 0; i < n; i++) {
                int R = 0, G = 0, B = 0;
                for (int t = -r; t <= r; t++) {
                    int c = s[base + Math.min(n - 1, Math.max(0, i + t)) * st], kv = k[t + r];
                    R += kv * (c >> 16 & 255); G += kv * (c >> 8 & 255); B += kv * (c & 255);
                }
                d[base + i * st] = s[base + i * st] & 0xFF000000
                        | (R + sum / 2) / sum << 16 | (G + sum / 2) / sum << 8 | (B + sum / 2) / sum;
            }
        }
    }
}
