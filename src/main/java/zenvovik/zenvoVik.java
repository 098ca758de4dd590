package zenvovik;

import android.graphics.Bitmap;
import android.graphics.PointF;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;
import jp.wasabeef.picasso.transformations.gpu.KuwaharaFilterTransformation;
import jp.wasabeef.picasso.transformations.gpu.PixelationFilterTransformation;
import jp.wasabeef.picasso.transformations.gpu.SketchFilterTransformation;
import jp.wasabeef.picasso.transformations.gpu.SwirlFilterTransformation;
import jp.wasabeef.picasso.transformations.gpu.ToonFilterTransformation;
import jp.wasabeef.picasso.transformations.gpu.VignetteFilterTransformation;

/**
 * B4A Wrapper for Picasso transform library
 *
 */
@BA.Author("Github: Alex Example, Wrapped by: Sam Sample")
@BA.ShortName("PicassoTransform")
@BA.Version(1.00f)
public class zenvoVik {
    private BA ba;
	private CropCircleTransformation cct;
	private VignetteFilterTransformation vft;
	private KuwaharaFilterTransformation kft;
	private SketchFilterTransformation sft;
	private ToonFilterTransformation tft;
	private PixelationFilterTransformation pft;
	private SwirlFilterTransformation swirlft;
	private BlurTransformation bt;
	private RoundedCornersTransformation rct;  	
  //Public corner cornerType constants (for RoundedCornersTransformation in applyRoundedCornersTransformation method)
	public final int CornerType_ALL=0;
	public final int CornerType_TOP_LEFT=1;
	public final int CornerType_TOP_RIGHT=2;
	public final int CornerType_BOTTOM_LEFT=3;
	public final int CornerType_BOTTOM_RIGHT=4;
	public final int CornerType_TOP=5;
	public final int CornerType_BOTTOM=6;
	public final int CornerType_LEFT=7;
	public final int CornerType_RIGHT=8;
	public final int CornerType_OTHER_TOP_LEFT=9;
	public final int CornerType_OTHER_TOP_RIGHT=10;
	public final int CornerType_OTHER_BOTTOM_LEFT=11;
	public final int CornerType_OTHER_BOTTOM_RIGHT=12;
	public final int CornerType_DIAGONAL_FROM_TOP_LEFT=13;
	public final int CornerType_DIAGONAL_FROM_TOP_RIGHT=14;    	
	  
	/**
     * This must be called before applying a transformation
     */
	 public void Initialize(BA ba) {
		// Every apply method but applyCropCircleTransformation and applyRoundedCornersTransformation
		// reads ba.context. Those calls throw NullPointerException until this has run.
		this.ba = ba;
	}

   /**
     * Apply a circle crop on an image
     * 
     * @param bitmap		The original image wrapped in a bitmap
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */  
	public Object applyCropCircleTransformation(Bitmap bitmap) {	
	    // Needs no context, so this one works even before Initialize.
	    cct = new CropCircleTransformation();
		return cct.transform(bitmap);	
	}	

   /**
     * Apply a vignette effect transformation on an image (center = (0.5, 0.5), start = 0.0, end = 0.75)
     * 
     * @param bitmap		The original image wrapped in a bitmap
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */  
	public Object applyVignetteFilterTransformation(Bitmap bitmap) {	
	    // Uses the same defaults as VignetteFilterWrapper's fields: centre (0.5, 0.5), black,
	    // start 0.0, end 0.75. Use that class when any of these must vary.
	    vft = new VignetteFilterTransformation(ba.context,new PointF(0.5f,0.5f),
	    new float[] {0.0f, 0.0f, 0.0f}, 0.0f, 0.75f);
		return vft.transform(bitmap);	
	}	
	
   /**
     * Apply a sketch filter transformation on an image 
     * 
     * @param bitmap		The original image wrapped in a bitmap
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */  	
	public Object applySketchFilterTransformation(Bitmap bitmap) {	
	    sft = new SketchFilterTransformation(ba.context);
		return sft.transform(bitmap);	
	}		

   /**
     * Apply a toon filter transformation on an image 
     * 
     * @param bitmap		The original image wrapped in a bitmap
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */  	
	public Object applyToonFilterTransformation(Bitmap bitmap) {	
	    // Uses the library's default threshold and quantization levels. ToonFilterWrapper exposes
	    // them as settable values.
	    tft = new ToonFilterTransformation(ba.context);
		return tft.transform(bitmap);	
	}	
	
   /**
     * Apply a pixelation filter transformation on an image (amount = 20)
     * 
     * @param bitmap		The original image wrapped in a bitmap
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */  	
	public Object applyPixelationFilterTransformation(Bitmap bitmap) {	
	    // The pixel size is fixed at 20 here; callers cannot change it.
	    pft = new PixelationFilterTransformation(ba.context,20.0f);
		return pft.transform(bitmap);	
	}	
	
   /**
     * Apply a kuwahara filter transformation on an image (Radius = 25)
     * 
     * @param bitmap		The original image wrapped in a bitmap
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */  	
	public Object applyKuwaharaFilterTransformation(Bitmap bitmap) {	
	    // The radius is fixed at 25, passed as an int.
	    kft = new KuwaharaFilterTransformation(ba.context,25);
		return kft.transform(bitmap);	
	}	
	
   /**
     * Apply a swirl filter transformation on an image (radius = 0.5, angle = 1.0, center = (0.5, 0.5))
     * 
     * @param bitmap		The original image wrapped in a bitmap
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */  	
	public Object applySwirlFilterTransformation(Bitmap bitmap) {	
	    // Arguments are radius 0.5, angle 1.0, then a centre at the middle of the image in
	    // normalised coordinates.
	    swirlft = new SwirlFilterTransformation(ba.context,0.5f,1.0f,new PointF(0.5f,0.5f));
		return swirlft.transform(bitmap);	
	}	
	
   /**
     * Apply a blur transformation on an image (radius = 10, sampling = 2)
     * 
     * @param bitmap		The original image wrapped in a bitmap
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */  	
	public Object applyBlurTransformation(Bitmap bitmap) {	
	    // Arguments are radius 10, then sampling 2.
	    bt = new BlurTransformation(ba.context,10,2);
		return bt.transform(bitmap);	
	}		
	
   /**
     * Apply a rounded corners transformation on an image  
     * 
     * @param bitmap						The original image wrapped in a bitmap
     * @param cornerRadiusDp			The corner radius 
     * @param borderWidthDp				The border width
     * @param cornerType				The corner type index:   CornerType_ALL = 0,
									    CornerType_TOP_LEFT = 1,
									    CornerType_TOP_RIGHT = 2,
									    CornerType_BOTTOM_LEFT = 3,
									    CornerType_BOTTOM_RIGHT = 4,
									    CornerType_TOP = 5,
									    CornerType_BOTTOM = 6,
									    CornerType_LEFT = 7,
									    CornerType_RIGHT = 8,
									    CornerType_OTHER_TOP_LEFT = 9,
									    CornerType_OTHER_TOP_RIGHT = 10,
									    CornerType_OTHER_BOTTOM_LEFT = 11,
									    CornerType_OTHER_BOTTOM_RIGHT = 12,
									    CornerType_DIAGONAL_FROM_TOP_LEFT = 13,
									    CornerType_DIAGONAL_FROM_TOP_RIGHT = 14
     * @return Transformed bitmap image (use CastAsNonWrapper)
     */      
	public Object applyRoundedCornersTransformation(Bitmap bitmap,int cornerRadiusDp,int borderWidthDp,int cornerType) { 
       // Maps the integer index from the constants above onto the library's CornerType enum. Every
       // case builds the transformation with the same radius and border; only the corner selection
       // differs.
       switch (cornerType) {
           case CornerType_ALL:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.ALL);	
           	break;  
           case CornerType_TOP_LEFT:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.TOP_LEFT);	
           	break;               
           case CornerType_TOP_RIGHT:
         	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.TOP_RIGHT);	
           	break;  
           case CornerType_BOTTOM_LEFT:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);	
           	break;  
           case CornerType_BOTTOM_RIGHT:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);	
           	break;  
           case CornerType_TOP:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.TOP);	
           	break;  
           case CornerType_BOTTOM:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.BOTTOM);	
           	break;  
           case CornerType_LEFT:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.LEFT);	
           	break;  
           case CornerType_RIGHT:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.RIGHT);	
           	break;                                                                                                                              
           case CornerType_OTHER_TOP_LEFT:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT);	
           	break;                     
           case CornerType_OTHER_TOP_RIGHT:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT);	
           	break;  
           case CornerType_OTHER_BOTTOM_LEFT:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT);	
           	break;               
           case CornerType_OTHER_BOTTOM_RIGHT:
         	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT);	
           	break;           
           case CornerType_DIAGONAL_FROM_TOP_LEFT:
         	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT);	
           	break;     
           case CornerType_DIAGONAL_FROM_TOP_RIGHT:
        	   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT);	
           	break;                                          
         // Any index outside 0 to 14, negative ones included, rounds all corners instead of
         // failing. rct is therefore always assigned before transform is called.
         default:
		   //Default to all corners
		   rct = new RoundedCornersTransformation(cornerRadiusDp, borderWidthDp, RoundedCornersTransformation.CornerType.ALL);	              	  

       }
       
       //Return the transformed bitmap
    	return rct.transform(bitmap);
	}			
  
}
