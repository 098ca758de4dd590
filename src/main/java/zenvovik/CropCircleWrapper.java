/*
 * Gives B4A code a circle crop. Initialize stores the BA object, setImageBitmap stores the source,
 * and apply runs a new crop transformation on that bitmap.
 */
package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("CropCircleTransformation")
public class CropCircleWrapper {
	private BA ba;
	private CropCircleTransformation cct;
	private Bitmap bm = null;

    public CropCircleWrapper() {
    }
	
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
    
    /**
     * Unlike the GPU wrappers, this never reads ba, and the bitmap is null if setImageBitmap was
     * never called.
     */
    public Object applyCropCircleTransformation() {
    	cct = new CropCircleTransformation();
    	return cct.transform(bm);
    }

}
