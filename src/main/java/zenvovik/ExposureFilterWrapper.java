/*
 * Gives B4A code the exposure filter. The exposure value set through the setter is stored and read
 * when apply constructs the transformation.
 */
package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.ExposureFilterTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("ExposureFilterTransformation")
public class ExposureFilterWrapper {
	private BA ba;
	private ExposureFilterTransformation eft;
	private Bitmap bm = null;
	private float mExposure = 1.0f;
    
    public ExposureFilterWrapper() {
    }
	
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
    
    public void setExposure(float Exposure) {
    	mExposure = Exposure;
    }
    
    /**
     * Reads ba.context, so Initialize must have been called. The exposure is 1.0 unless it was
     * changed, and it is read anew on each call.
     */
    public Object applyExposureFilterTransformation() {
    	eft = new ExposureFilterTransformation(ba.context, mExposure);
    	return eft.transform(bm);
    }

}
