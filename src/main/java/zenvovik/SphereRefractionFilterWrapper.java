/*
 * Lets B4A code run the sphere-refraction filter. The center coordinates, refractive index and
 * sphere radius are stored by setters and turned into a transformation when apply is called.
 * Initialize must come first so ba.context is available.
 */
package zenvovik;

import android.graphics.Bitmap;
import android.graphics.PointF;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.SphereRefractionFilterTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("SphereRefractionFilterTransformation")
public class SphereRefractionFilterWrapper {
	private BA ba;
	private SphereRefractionFilterTransformation srft;
	private Bitmap bm = null;
	/**
	 * The defaults match the transformation's no-argument constructor: center (0.5, 0.5), index
	 * 0.71 and radius 0.25.
	 */
	private float CenterX = 0.5f, CenterY = 0.5f, mRefractiveIndex = 0.71f, mRadius = 0.25f;
    
    public SphereRefractionFilterWrapper() {
    }
	
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
    
    public void setCenterX(float cx) {
    	CenterX = cx;
    }
    
    public void setCenterY(float cy) {
    	CenterY = cy;
    }
    
    public void setRefractiveIndex(float RefractiveIndex) {
    	mRefractiveIndex = RefractiveIndex;
    }
    
    public void setSphereRadius(float SphereRadius) {
    	mRadius = SphereRadius;
    }
    
    public Object applySphereRefractionFilterTransformation() {
    	// The PointF is built from the two center fields, and the radius is passed before the
    	// index, matching the constructor's order.
    	srft = new SphereRefractionFilterTransformation(ba.context, new PointF(CenterX,CenterY), mRadius, mRefractiveIndex);
    	return srft.transform(bm);
    }

}
