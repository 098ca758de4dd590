/*
 * Wraps a GPUImage glass-sphere filter as a transformation. The constructor creates the filter,
 * hands it to the superclass, and then sets the center, radius and refractive index on it. The
 * same values are kept in fields so key() can describe them. There are no setters, so different
 * settings need a new instance.
 */
package jp.wasabeef.picasso.transformations.gpu;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;

/**
 * Distorts the image at a specified point to look like it\'s inside a glass sphere
 */
public class GlassSphereFilterTransformation extends GPUFilterTransformation {
    private float mAspectRatio;
    private float mRadius;
    private float mRefractiveIndex;
    private PointF mCenter;

    /**
     * Defaults are center (0.5, 0.5), radius 0.25 and refractive index 0.71.
     */
    public GlassSphereFilterTransformation(Context context) {
        this(context, new PointF(0.5f,0.5f),0.25f, 0.71f);
    }

    /**
     * Arguments come in the order center, radius, refractive index, while the bulge transformation
     * takes its center last.
     */
    public GlassSphereFilterTransformation(Context context, PointF center,float radius,float refractiveIndex) {
        super(context, new GPUImageGlassSphereFilter());
        this.mRadius = radius;
        this.mRefractiveIndex = refractiveIndex;
        this.mCenter=center;
        // getFilter returns the filter built in the super call.
        GPUImageGlassSphereFilter filter = getFilter();
        filter.setCenter(this.mCenter);
        filter.setRadius(this.mRadius);
        filter.setRefractiveIndex(this.mRefractiveIndex);
    }

    @Override
    public String key() {
        // The key holds radius, index and center, so instances that differ in any of them get
        // different keys.
        return "GlassSphereFilterTransformation(radius = " + mRadius + ",RefractiveIndex = " + mRefractiveIndex + ",center = " + mCenter.toString() + ")";
    }
}
