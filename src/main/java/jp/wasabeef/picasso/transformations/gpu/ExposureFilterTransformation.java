package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;

/**
 * Adjusts the exposure of the image
 */
public class ExposureFilterTransformation extends GPUFilterTransformation {
    private float mExposure;

    public ExposureFilterTransformation(Context mContext, float exposure) {
        super(mContext, new GPUImageExposureFilter());
        this.mExposure = exposure;
        GPUImageExposureFilter mFilter = (GPUImageExposureFilter) getFilter();
        mFilter.setExposure(this.mExposure);
    }

    @Override
    public String key() {
        return "ExposureFilterTransformation(exposure = " + mExposure + ")";
    }
}
