/*
 * Exposes the pixelation filter to B4A. A pixel size is stored by its setter, defaulting to 15.0,
 * and apply builds a new transformation from it each time.
 */
package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.PixelationFilterTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("PixelationFilterTransformation")
public class PixelationFilterWrapper {
	private BA ba;
	private PixelationFilterTransformation pft;
	private Bitmap bm = null;
	private float PixelSize = 15.0f;
    
    public PixelationFilterWrapper() {
    }
	
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
    
    public void setPixelSize(float PixelSize_) {
    	PixelSize = PixelSize_;
    }
    
    /**
     * ba.context is read here, so Initialize must have been called first.
     */
    public Object applyPixelationFilterTransformation() {
    	pft = new PixelationFilterTransformation(ba.context, PixelSize);
    	return pft.transform(bm);
    }

}
