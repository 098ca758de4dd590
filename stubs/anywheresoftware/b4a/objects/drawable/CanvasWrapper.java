// Stand-in for the Basic4Android runtime's CanvasWrapper, with its BitmapWrapper and RectWrapper,
// written for this project: drawing on bitmaps with android.graphics.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    private Canvas canvas;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /** A canvas on a new bitmap the size of the view, shown as the view's background. */
    public void Initialize(View view) {
        Initialize2(Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888));
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }

    /** A canvas on the given mutable bitmap. */
    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
    }

    public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
        canvas.drawBitmap(bitmap, src, dest, paint);
    }

    private Paint textPaint(Typeface typeface, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(textSize * Common.Density);
        return p;
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color, Paint.Align align) {
        Paint p = textPaint(typeface, textSize);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        return textPaint(typeface, textSize).measureText(text);
    }

    public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
        Rect r = new Rect();
        textPaint(typeface, textSize).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public BitmapWrapper getBitmap() {
        BitmapWrapper bw = new BitmapWrapper();
        bw.setObject(bitmap);
        return bw;
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** From the assets, a folder, or the content URI a chooser returned. */
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in;
            if (dir.equals(File.DirAssets))
                in = BA.applicationContext.getAssets().open(fileName);
            else if (dir.equals(File.ContentDir))
                in = BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName));
            else
                in = new FileInputStream(new java.io.File(dir, fileName));
            try {
                Initialize2(in);
            } finally {
                in.close();
            }
        }

        public void Initialize2(InputStream in) throws IOException {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new IOException("Error loading bitmap.");
            setObject(b);
        }

        /** A copy, so that the original survives whatever is done to this one. */
        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
            getObject().compress(format, quality, out);
            out.flush();
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public int getTop() {
            return getObject().top;
        }

        public int getRight() {
            return getObject().right;
        }

        public int getBottom() {
            return getObject().bottom;
        }
    }
}
