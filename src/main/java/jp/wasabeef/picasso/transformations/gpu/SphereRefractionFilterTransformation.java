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
     * Defaults: center at the middle (0.5, 0.5), radius 0.25, refractive index 0.71, the same as
     * the glass sphere.
     */
    public SphereRefractionFilterTransformation(Context mContext) {
        this(mContext, new PointF(0.5f,0.5f),0.25f, 0.71f);
    }

    /**
     * Stores the parameters, then pushes center, radius and refractive index into the filter built
     * for the superclass.
     */
    public SphereRefractionFilterTransformation(Context mContext, PointF center,float radius,float refractiveIndex) {
        super(mContext, new GPUImageSphereRefractionFilter());
        this.mRadius = radius;
        this.mRefractiveIndex = refractiveIndex;
        this.mCenter=center;
        // The filter is the one built in the super call, so this cast always matches.
        GPUImageSphereRefractionFilter mFilter = (GPUImageSphereRefractionFilter) getFilter();
        mFilter.setCenter(this.mCenter);
        mFilter.setRadius(this.mRadius);
        mFilter.setRefractiveIndex(this.mRefractiveIndex);
    }

    @Override
    public String key() {
        return "SphereRefractionFilterTransformation(radius = " + mRadius + ",RefractiveIndex = " + mRefractiveIndex + ",center = " + mCenter.toString() + ")";
    }
}
