/*
 * Exposes the emboss filter to B4A. Initialize keeps the BA object, the setters keep the bitmap
 * and the intensity, and apply creates the transformation from the current intensity.
 */
package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.EmbossFilterTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("EmbossFilterTransformation")
public class EmbossFilterWrapper {
	private BA ba;
	private EmbossFilterTransformation eft;
	private Bitmap bm = null;
	private float mIntensity = 1.0f;
    
    public EmbossFilterWrapper() {
    }
	
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
    
    public void setIntensity(float Intensity) {
    	mIntensity = Intensity;
    }
    
    /**
     * A fresh transformation per call means the intensity, 1.0 by default, is read each time, and
     * ba must already be set.
     */
    public Object applyEmbossFilterTransformation() {
    	eft = new EmbossFilterTransformation(ba.context, mIntensity);
    	return eft.transform(bm);
    }

}
