package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.ToonFilterTransformation;

@BA.Author("Github: Alex Example, Wrapped by: Sam Sample")
@BA.ShortName("ToonFilterTransformation")
public class ToonFilterWrapper {
    private BA ba;
	private ToonFilterTransformation tft;
	private Bitmap bm=null;
	private float mThreshold=0.2f; //Default: 0.2f
    private float mQuantizationLevels=10.0f; //Default: 10.0f
      
    /**
     * This must be called before applying the transformation
     */
	public void Initialize(BA ba) {
		this.ba = ba;
	}
    /**
     * Set the image bitmap for the transformation
     * @param bitmap - input bitmap to transform
     */
	public void setImageBitmap(Bitmap bitmap) {
		bm = bitmap;
	}
    /**
     * Set the threshold for the transformation (default: 0.2f)
     * @param Threshold - input float (see above)
     */    
    public void setThreshold(float Threshold) {
        mThreshold = Threshold;
    }
    /**
     * Set the QuantizationLevels for the transformation (default: 10.0f)
     * @param QuantizationLevels - input float (see above)
     */    
    public void setQuantizationLevels(float QuantizationLevels) {
        mQuantizationLevels = QuantizationLevels;
    }
    /**
     * Apply a ToonFilter transformation on an image
     * 
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */      
	public Object applyToonFilterTransformation() {	
	    // Requires Initialize first, because ba.context is dereferenced. The transformation is
	    // rebuilt from the current threshold and quantization values on every call.
	    tft = new ToonFilterTransformation(ba.context,mThreshold,mQuantizationLevels);
		// Passes bm as stored; it stays null until setImageBitmap has been called.
		return tft.transform(bm);	
	}	    
  
}
