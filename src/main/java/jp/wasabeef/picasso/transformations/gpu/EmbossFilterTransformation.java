/*
 * Wraps an emboss filter for Picasso; the intensity is set on the filter after the base class
 * takes it, and it also appears in key().
 */
package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;

/**
 * Gives the image an embossed look
 */
public class EmbossFilterTransformation extends GPUFilterTransformation {
    private float mIntensity;

    public EmbossFilterTransformation(Context context, float intensity) {
        super(context, new GPUImageEmbossFilter());
        this.mIntensity = intensity;
        GPUImageEmbossFilter filter = getFilter();
        filter.setIntensity(this.mIntensity);
    }

    @Override
    public String key() {
        // Intensity 2 gives "EmbossFilterTransformation(intensity = 2.0)".
        return "EmbossFilterTransformation(intensity = " + mIntensity + ")";
    }
}
