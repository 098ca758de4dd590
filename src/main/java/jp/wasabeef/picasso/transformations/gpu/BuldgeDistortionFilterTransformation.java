package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;

/**
 * Distorts the image around a given point by an amount and scale
 */
public class BuldgeDistortionFilterTransformation extends GPUFilterTransformation {
    private float mAspectRatio;
    private float mRadius;
    private float mScale;
    private PointF mCenter;

    /**
     * Defaults: radius 0.25, scale 0.5, center at the middle (0.5, 0.5) in normalized image
     * coordinates.
     */
    public BuldgeDistortionFilterTransformation(Context mContext) {
        this(mContext, 0.25f, 0.5f, new PointF(0.5f,0.5f));
    }

    /**
     * Stores the parameters, then pushes radius, scale and center into the filter created for the
     * superclass.
     */
    public BuldgeDistortionFilterTransformation(Context mContext, float radius,float scale,PointF center) {
        super(mContext, new GPUImageBulgeDistortionFilter());
        this.mRadius = radius;
        this.mScale = scale;
        this.mCenter=center;
        // The filter is the one built in the super call, so this cast always matches.
        GPUImageBulgeDistortionFilter mFilter = (GPUImageBulgeDistortionFilter) getFilter();
        mFilter.setRadius(this.mRadius);
        mFilter.setScale(this.mScale);
        mFilter.setCenter(this.mCenter);
    }

    @Override
    public String key() {
        return "BuldgeDistortionFilterTransformation(radius = " + mRadius + ",scale = " + mScale + ",center = " + mCenter.toString() + ")";
    }
}
