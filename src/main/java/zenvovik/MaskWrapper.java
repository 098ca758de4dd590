/*
 * Lets B4A code mask a bitmap with a drawable resource. addImageMask turns a resource name into a
 * drawable ID, and apply builds a mask transformation from that ID and runs it on the stored
 * bitmap.
 */
package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.MaskTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.ShortName("MaskTransformation")
public class MaskWrapper {
	private BA ba;
	private MaskTransformation mt;
	/**
	 * Stays 0 until addImageMask finds a resource.
	 */
	private int DrawableID = 0;
	private Bitmap bm = null;

    public MaskWrapper(){
    }
    
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void addImageMask(String resourcename) {
    	// The name is looked up among the app's drawables. getIdentifier returns 0 when no match
    	// exists. This uses static BA fields, so it works before Initialize.
    	DrawableID = BA.applicationContext.getResources().getIdentifier(resourcename, "drawable", BA.packageName);
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
   
    public Object applyMaskTransformation() {
    	mt = new MaskTransformation(ba.context, DrawableID);
    	return mt.transform(bm);
    }

}
