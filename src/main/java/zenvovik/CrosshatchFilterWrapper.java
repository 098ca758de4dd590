/*
 * Makes the crosshatch filter usable from B4A. The spacing and line width are stored by setters
 * and read only when apply builds a new transformation. Initialize must come before apply because
 * of ba.context.
 */
package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.CrosshatchFilterTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("CrosshatchFilterTransformation")
public class CrosshatchFilterWrapper {
	private BA ba;
	private CrosshatchFilterTransformation chft;
	private Bitmap bm = null;
	/**
	 * Default spacing is 0.03 and default line width is 0.003.
	 */
	private float mCrossHatchSpacing = 0.03f;
    private float mLineWidth = 0.003f;
    
    public CrosshatchFilterWrapper() {
    }
	
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
    
    public void setCrossHatchSpacing(float f) {
    	mCrossHatchSpacing = f;
    }
    
    public void setLineWidth(float f) {
    	mLineWidth = f;
    }
    
    public Object applyCrosshatchFilterTransformation() {
    	// Spacing is passed before line width.
    	chft = new CrosshatchFilterTransformation(ba.context, mCrossHatchSpacing, mLineWidth);
    	return chft.transform(bm);
    }

}
