/*
 * Wraps a cross-hatch filter for Picasso: the base class gets a new filter, then spacing and line
 * width are set on the one that getFilter() returns.
 */
package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;

/**
 * Draws the image as black and white cross-hatching
 */
public class CrosshatchFilterTransformation extends GPUFilterTransformation {
    private float mCrossHatchSpacing;
    private float mLineWidth;

    public CrosshatchFilterTransformation(Context context, float crossHatchSpacing, float lineWidth) {
        super(context, new GPUImageCrosshatchFilter());
        this.mCrossHatchSpacing = crossHatchSpacing;
        this.mLineWidth = lineWidth;
        GPUImageCrosshatchFilter filter = getFilter();
        filter.setCrossHatchSpacing(this.mCrossHatchSpacing);
        filter.setLineWidth(this.mLineWidth);
    }

    @Override
    public String key() {
        // Both values go into the cache key, so spacing 0.03 with width 0.003 and spacing 0.03
        // with width 0.005 are cached apart.
        return "CrosshatchFilterTransformation(crossHatchSpacing = " + mCrossHatchSpacing + ",lineWidth = " + mLineWidth + ")";
    }
}
