/*
 * Wraps an exposure filter for Picasso; the exposure is set on the filter after the base class
 * takes it, and it is part of the cache key.
 */
package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;

/**
 * Adjusts the exposure of the image
 */
public class ExposureFilterTransformation extends GPUFilterTransformation {
    private float mExposure;

    public ExposureFilterTransformation(Context context, float exposure) {
        super(context, new GPUImageExposureFilter());
        this.mExposure = exposure;
        GPUImageExposureFilter filter = getFilter();
        filter.setExposure(this.mExposure);
    }

    @Override
    public String key() {
        // An exposure of -1 gives "ExposureFilterTransformation(exposure = -1.0)".
        return "ExposureFilterTransformation(exposure = " + mExposure + ")";
    }
}
