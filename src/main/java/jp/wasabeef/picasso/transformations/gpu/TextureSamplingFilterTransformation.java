/*
 * Builds a 3x3 texture-sampling GPUImage filter on the pass-through fragment shader. It then sets
 * the filter's texel width, texel height and line size from the constructor arguments. The three
 * values are also kept in fields for key(), and they cannot change after construction.
 */
package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;

public class TextureSamplingFilterTransformation extends GPUFilterTransformation {
    private float mTexelWidth;
    private float mTexelHeight;
    /**
     * The initializer of 1.0 is always overwritten by the constructor's linesize argument.
     */
    private float mLineSize = 1.0f;

    /**
     * Defaults are texel width 0.1, texel height 0.1 and line size 1.0.
     */
    public TextureSamplingFilterTransformation(Context context) {
        this(context, 0.1f, 0.1f, 1.0f);

    }

    public TextureSamplingFilterTransformation(Context context,float texelWidth,float texelHeight,float linesize) {
        // The filter is built with the pass-through fragment shader, then receives the texel size and
        // line size.
        super(context, new GPUImage3x3TextureSamplingFilter(GPUImage3x3TextureSamplingFilter.NO_FILTER_FRAGMENT_SHADER));
        this.mTexelWidth=texelWidth;
        this.mTexelHeight=texelHeight;
        this.mLineSize=linesize;

        GPUImage3x3TextureSamplingFilter filter = getFilter();
        filter.setTexelWidth(this.mTexelWidth);
        filter.setTexelHeight(this.mTexelHeight);
        filter.setLineSize(this.mLineSize);
    }

    @Override
    public String key() {
        // With the defaults this gives mTexelWidth = 0.1, mTexelHeight = 0.1 and mLineSize = 1.0,
        // and each parameter change alters the string.
        return "TextureSamplingFilterTransformation(mTexelWidth = " + mTexelWidth + ",mTexelHeight = " + mTexelHeight + ",mLineSize = " + mLineSize + ")";
    }
}
