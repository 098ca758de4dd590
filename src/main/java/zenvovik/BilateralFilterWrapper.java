/*
 * Exposes the bilateral filter transformation to B4A code. Initialize stores the BA object, and
 * the setters store the source bitmap and the distance normalization factor. The apply method
 * builds a transformation from those values and returns its output.
 */
package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.BilateralFilterTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("BilateralFilterTransformation")
public class BilateralFilterWrapper {
	private BA ba;
	private BilateralFilterTransformation bft;
	private Bitmap bm = null;
	private float mDistanceNormalizationFactor = 8.0f;
    
    public BilateralFilterWrapper() {
    }
	
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
    
    public void setDistanceNormalizationFactor(float DistanceNormalizationFactor) {
    	mDistanceNormalizationFactor = DistanceNormalizationFactor;
    }
    
    /**
     * Initialize must have run first, because this reads ba.context. A new transformation is made
     * on every call, so setter changes take effect on the next apply. The factor is 8.0 unless it
     * was set.
     */
    public Object applyBilateralFilterTransformation() {
    	bft = new BilateralFilterTransformation(ba.context, mDistanceNormalizationFactor);
    	return bft.transform(bm);
    }

}
