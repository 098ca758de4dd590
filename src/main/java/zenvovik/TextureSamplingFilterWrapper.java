package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.gpu.TextureSamplingFilterTransformation;

@BA.Author("Github: Alex Example, Wrapped by: Sam Sample")
@BA.ShortName("TextureSamplingFilterTransformation")
public class TextureSamplingFilterWrapper {
    private BA ba;
	private TextureSamplingFilterTransformation tsft;
	private Bitmap bm=null;
	private float mTexelWidth=0.1f; //Default: 0.1f
    private float mTexelHeight=0.1f; //Default: 0.1f
    private float mLineSize=1.0f; //Default: 1.0f
      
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
     * Set the texel Width for the transformation (default: 0.1f)
     * @param TexelWidth - input float (see above)
     */    
    public void setTexelWidth(float TexelWidth) {
        mTexelWidth = TexelWidth;
    }
    /**
     * Set the texel Height for the transformation (default: 0.1f)
     * @param TexelHeight - input float (see above)
     */    
    public void setTexelHeight(float TexelHeight) {
        mTexelHeight = TexelHeight;
    }
    /**
     * Set the line width for the transformation (default: 1.0f)
     * @param LineWidth - input float (see above)
     */  
    public void setLineWidth(float LineWidth) {
        mLineSize = LineWidth;
    }
    /**
     * Apply a TextureSamplingFilter transformation on an image
     * 
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */      
	public Object applyTextureSamplingFilterTransformation() {	
	    // Requires Initialize first, since ba.context is read here and a null ba throws
	    // NullPointerException. A new transformation is built on each call, so setter changes made
	    // since the last call take effect. The field keeps only the most recent instance.
	    tsft = new TextureSamplingFilterTransformation(ba.context,mTexelWidth,mTexelHeight,mLineSize);
		// bm is null until setImageBitmap is called, and it is passed through unchecked.
		return tsft.transform(bm);	
	}	 
 
}
