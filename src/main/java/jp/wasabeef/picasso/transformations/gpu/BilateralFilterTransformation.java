package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;

/**
 * Smooths the image while keeping its edges
 */
public class BilateralFilterTransformation extends GPUFilterTransformation {
    private float mDistanceNormalizationFactor;

    public BilateralFilterTransformation(Context mContext, float distanceNormalizationFactor) {
        super(mContext, new GPUImageBilateralBlurFilter());
        this.mDistanceNormalizationFactor = distanceNormalizationFactor;
        GPUImageBilateralBlurFilter mFilter = (GPUImageBilateralBlurFilter) getFilter();
        mFilter.setDistanceNormalizationFactor(this.mDistanceNormalizationFactor);
    }

    @Override
    public String key() {
        return "BilateralFilterTransformation(distanceNormalizationFactor = " + mDistanceNormalizationFactor + ")";
    }
}
