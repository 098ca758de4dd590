/*
 * Wraps a GPUImage sphere-refraction filter as a transformation. The constructor passes the new
 * filter to the superclass, then fetches it back and sets the center, radius and refractive index.
 * The same values are stored for key(). The settings are fixed at construction because there are
 * no setters.
 */
package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;

public class SphereRefractionFilterTransformation extends GPUFilterTransformation {
    private float mAspectRatio;
    private float mRadius;
    private float mRefractiveIndex;
    private PointF mCenter;

    /**
     * Uses the same defaults as the glass-sphere transformation: center (0.5, 0.5), radius 0.25,
     * index 0.71.
     */
    public SphereRefractionFilterTransformation(Context context) {
        this(context, new PointF(0.5f,0.5f),0.25f, 0.71f);
    }

    public SphereRefractionFilterTransformation(Context context, PointF center,float radius,float refractiveIndex) {
        super(context, new GPUImageSphereRefractionFilter());
        this.mRadius = radius;
        this.mRefractiveIndex = refractiveIndex;
        this.mCenter=center;
        // getFilter returns the filter built in the super call.
        GPUImageSphereRefractionFilter filter = getFilter();
        filter.setCenter(this.mCenter);
        filter.setRadius(this.mRadius);
        filter.setRefractiveIndex(this.mRefractiveIndex);
    }

    @Override
    public String key() {
        // Every value pushed into the filter appears here, so the string changes whenever any
        // setting does.
        return "SphereRefractionFilterTransformation(radius = " + mRadius + ",RefractiveIndex = " + mRefractiveIndex + ",center = " + mCenter.toString() + ")";
    }
}
