// Stand-in for gpuimage's GPUImage renderer, written for this project. No GPU renderer runs here
// (there is no OpenGL ES): the filter is NOT applied, and the picture comes back as it was given,
// as an ARGB_8888 copy.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;

    /**
     * No OpenGL ES 2.0 check here, unlike gpuimage.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
    }

    public Bitmap getBitmapWithFilterApplied() {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
