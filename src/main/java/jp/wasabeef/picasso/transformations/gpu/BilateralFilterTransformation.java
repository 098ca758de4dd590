/*
 * Wraps a bilateral blur for Picasso: the constructor gives the base class a new filter, then sets
 * the stored factor on the filter that getFilter() returns.
 */
package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;

/**
 * Smooths the image while keeping its edges
 */
public class BilateralFilterTransformation extends GPUFilterTransformation {
    private float mDistanceNormalizationFactor;

    public BilateralFilterTransformation(Context context, float distanceNormalizationFactor) {
        super(context, new GPUImageBilateralBlurFilter());
        this.mDistanceNormalizationFactor = distanceNormalizationFactor;
        GPUImageBilateralBlurFilter filter = getFilter();
        filter.setDistanceNormalizationFactor(this.mDistanceNormalizationFactor);
    }

    @Override
    public String key() {
        // Picasso caches by key, so the factor is part of it: 8f gives
        // "BilateralFilterTransformation(distanceNormalizationFactor = 8.0)", which is cached
        // apart from 4f.
        return "BilateralFilterTransformation(distanceNormalizationFactor = " + mDistanceNormalizationFactor + ")";
    }
}
