package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;

/**
 * Gives the image an embossed look
 */
public class EmbossFilterTransformation extends GPUFilterTransformation {
    private float mIntensity;

    public EmbossFilterTransformation(Context mContext, float intensity) {
        super(mContext, new GPUImageEmbossFilter());
        this.mIntensity = intensity;
        GPUImageEmbossFilter mFilter = (GPUImageEmbossFilter) getFilter();
        mFilter.setIntensity(this.mIntensity);
    }

    @Override
    public String key() {
        return "EmbossFilterTransformation(intensity = " + mIntensity + ")";
    }
}
