/*
 * Exposes the sketch filter to B4A. It takes no parameters, only a bitmap and the BA object, and
 * apply builds a new transformation and runs it on the stored bitmap.
 */
package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.SketchFilterTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("SketchFilterTransformation")
public class SketchFilterWrapper {
	private BA ba;
	private SketchFilterTransformation sft;
	private Bitmap bm = null;
    
    public SketchFilterWrapper() {
    }
	
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
    
    /**
     * Needs Initialize first for ba.context.
     */
    public Object applySketchFilterTransformation() {
    	sft = new SketchFilterTransformation(ba.context);
    	return sft.transform(bm);
    }

}
