// Stand-in for the Basic4Android library class com.rootsoft.imageprocessing.RSImageProcessing,
// written for this project; it does the pixel work on android.graphics.Bitmap.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RSImageProcessing {

    public void Initialize() {
    }

    public Bitmap createScaledBitmap(Bitmap b, int w, int h, boolean filter) {
        return own(Bitmap.createScaledBitmap(b, Math.max(1, w), Math.max(1, h), filter), b);
    }

    public Bitmap rotateBitmap(Bitmap b, float degrees) {
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return own(Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true), b);
    }

    // Writes the bitmap as JPEG to new File(dir, fileName); throws on a null bitmap or a failed write.
    public void writeBitmapToFile(Bitmap b, String dir, String fileName, int quality) throws IOException {
        if (b == null) throw new IOException("No bitmap to write");
        try (OutputStream os = new FileOutputStream(new File(dir, fileName))) {
            if (!b.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), os))
                throw new IOException("Cannot encode " + fileName);
        }
    }

    // Guarantees a new, mutable ARGB_8888 result that is not the input object.
    private static Bitmap own(Bitmap r, Bitmap src) {
        if (r == src || !r.isMutable() || r.getConfig() != Bitmap.Config.ARGB_8888)
            return r.copy(Bitmap.Config.ARGB_8888, true);
        return r;
    }
}
