/*
 * Lets B4A code run the bulge distortion. Setters store the bitmap, the center coordinates, the
 * scale and the radius, and apply turns them into a transformation. Initialize must be called
 * before apply, which reads ba.context.
 */
package zenvovik;

import android.graphics.Bitmap;
import android.graphics.PointF;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.BuldgeDistortionFilterTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("BuldgeDistortionFilterTransformation")
public class BuldgeDistortionFilterWrapper {
	private BA ba;
	private BuldgeDistortionFilterTransformation bdft;
	private Bitmap bm = null;
	/**
	 * These defaults match the transformation's own no-argument values: radius 0.25, scale 0.5 and
	 * center (0.5, 0.5).
	 */
	private float CenterX = 0.5f, CenterY = 0.5f, mScale = 0.5f, mRadius = 0.25f;
    
    public BuldgeDistortionFilterWrapper() {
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
    
    public void setDistortionScale(float DistortionScale) {
    	mScale = DistortionScale;
    }
    
    public void setDistortionRadius(float DistortionRadius) {
    	mRadius = DistortionRadius;
    }
    
    public Object applyBuldgeDistortionFilterTransformation() {
    	// The constructor takes radius, scale and center in that order. The two center fields are
    	// combined into one PointF here on each call.
    	bdft = new BuldgeDistortionFilterTransformation(ba.context, mRadius, mScale, new PointF(CenterX,CenterY));
    	return bdft.transform(bm);
    }

}
