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
    public BuldgeDistortionFilterTransformation(Context context) {
        this(context, 0.25f, 0.5f, new PointF(0.5f,0.5f));
    }

    /**
     * Stores the parameters, then pushes radius, scale and center into the filter created for the
     * superclass.
     */
    public BuldgeDistortionFilterTransformation(Context context, float radius,float scale,PointF center) {
        super(context, new GPUImageBulgeDistortionFilter());
        this.mRadius = radius;
        this.mScale = scale;
        this.mCenter=center;
        // getFilter returns the filter built in the super call.
        GPUImageBulgeDistortionFilter filter = getFilter();
        filter.setRadius(this.mRadius);
        filter.setScale(this.mScale);
        filter.setCenter(this.mCenter);
    }

    @Override
    public String key() {
        return "BuldgeDistortionFilterTransformation(radius = " + mRadius + ",scale = " + mScale + ",center = " + mCenter.toString() + ")";
    }
}
