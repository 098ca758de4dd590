package zenvovik;

import android.graphics.Bitmap;
import android.graphics.PointF;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.VignetteFilterTransformation;

@BA.Author("Github: Alex Example, Wrapped by: Sam Sample")
@BA.ShortName("VignetteFilterTransformation")
public class VignetteFilterWrapper {
    private BA ba;
	private VignetteFilterTransformation vft;
	private Bitmap bm=null;
	private float CenterX=0.5f; //Default: 0.5f
    private float CenterY=0.5f; //Default: 0.5f
    private float mVignetteStart=0.0f; //Default: 0.0f
    private float mVignetteEnd=0.75f; //Default: 0.75f
    /**
     * Starts as black (0, 0, 0). Three components are expected, in the order red, green, blue.
     */
    private float[] mVignetteColor = {0.0f, 0.0f, 0.0f}; //RGB
      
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
     * Set the centre point X value for the transformation (default:0.5f)
     * @param CenterX - input float (see above)
     */    
    public void setCenterX(float CenterX) {
        this.CenterX = CenterX;
    }
    /**
     * Set the centre point Y value for the transformation (default:0.5f)
     * @param CenterY - input float (see above)
     */    
    public void setCenterY(float CenterY) {
        this.CenterY = CenterY;
    }
    /**
     * Set the start position for the vignette (default:0.0f)
     * @param VignetteStart - input float (see above)
     */      
    public void setVignetteStart(float VignetteStart) {
        mVignetteStart = VignetteStart;
    }
    /**
     * Set the end position for the vignette (default:0.75f)
     * @param VignetteEnd - input float (see above)
     */     
    public void setVignetteEnd(float VignetteEnd) {
        mVignetteEnd = VignetteEnd;
    }
    /**
     * Set the color value for the vignette (default:0,0,0)
     * @param VignetteColor - array containing RGB value:
     * VignetteColor[0] = red
     * VignetteColor[1] = green
     * VignetteColor[2] = blue
     */     
    public void setVignetteColor(float[] VignetteColor) {
        // Keeps the caller's array itself, not a copy. Later changes to that array before apply
        // show up in the effect.
        mVignetteColor = VignetteColor;
    }        

    /**
     * Apply a vignette effect transformation on an image
     * 
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */      
	public Object applyVignetteFilterTransformation() {	
	    // Requires Initialize first, since ba.context is dereferenced. The centre fields are
	    // packed into a new PointF on each call, so setCenterX and setCenterY may be called in any
	    // order.
	    vft = new VignetteFilterTransformation(ba.context,new PointF(CenterX,CenterY),
	        mVignetteColor,mVignetteStart,mVignetteEnd);
		// Uses the bitmap last given to setImageBitmap, which is null by default.
		return vft.transform(bm);	
	}	    
  
}
