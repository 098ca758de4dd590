/*
 * Exposes the swirl filter to B4A. The center coordinates, swirl radius and angle are stored by
 * setters, and apply builds a transformation from them and returns the swirled bitmap. Initialize
 * must be called before apply.
 */
package zenvovik;

import android.graphics.Bitmap;
import android.graphics.PointF;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.SwirlFilterTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("SwirlFilterTransformation")
public class SwirlFilterWrapper {
	private BA ba;
	private SwirlFilterTransformation swirlft;
	private Bitmap bm = null;
	/**
	 * By default the swirl is centered at (0.5, 0.5) with radius 0.5 and angle 1.0.
	 */
	private float CenterX = 0.5f, CenterY = 0.5f, mRadius = 0.5f, mAngle = 1.0f;
    
    public SwirlFilterWrapper() {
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
    
    public void setSwirlRadius(float SwirlRadius) {
    	mRadius = SwirlRadius;
    }
    
    public void setSwirlAngle(float SwirlAngle) {
    	mAngle = SwirlAngle;
    }
    
    public Object applySwirlFilterTransformation() {
    	// The argument order is radius, angle, center, so the center comes last, as in the bulge
    	// wrapper.
    	swirlft = new SwirlFilterTransformation(ba.context, mRadius, mAngle, new PointF(CenterX,CenterY));
    	return swirlft.transform(bm);
    }

}
