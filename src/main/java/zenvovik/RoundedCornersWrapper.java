/*
 * Gives B4A code rounded corners. Initialize stores the BA object, and the setters store the
 * bitmap, the radius, the margin and an integer corner type. Apply maps that integer to the
 * library's CornerType enum and runs a new transformation on the stored bitmap. The defaults are
 * radius 40, margin 15 and type 0, which means all corners.
 */
package zenvovik;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

@BA.Author("Github: Jordan Sample, Wrapped by: Casey Example")
@BA.Version(1.0f)
@BA.ShortName("RoundedCornersTransformation")
public class RoundedCornersWrapper {
	private BA ba;
	private RoundedCornersTransformation rct;
	private Bitmap bm = null;
	private int radius = 40, margin = 15, mCornerType = 0;
	/**
	 * These public int constants let B4A code pick a corner type by number. Because they are final
	 * and set from constants, they are constant variables and can serve as case labels in the
	 * switch below.
	 */
	public final int CornerType_ALL = 0;
	public final int CornerType_TOP_LEFT = 1;
    public final int CornerType_TOP_RIGHT = 2;
    public final int CornerType_BOTTOM_LEFT = 3;
    public final int CornerType_BOTTOM_RIGHT = 4;
    public final int CornerType_TOP = 5;
    public final int CornerType_BOTTOM = 6;
    public final int CornerType_LEFT = 7;
    public final int CornerType_RIGHT = 8;
    public final int CornerType_OTHER_TOP_LEFT = 9;
    public final int CornerType_OTHER_TOP_RIGHT = 10;
    public final int CornerType_OTHER_BOTTOM_LEFT = 11;
    public final int CornerType_OTHER_BOTTOM_RIGHT = 12;
    public final int CornerType_DIAGONAL_FROM_TOP_LEFT = 13;
    public final int CornerType_DIAGONAL_FROM_TOP_RIGHT = 14;

    public RoundedCornersWrapper(){
    }
    
    public void Initialize(BA ba) {
    	this.ba = ba;
    }
    
    public void setImageBitmap(Bitmap b) {
    	bm = b;
    }
    
    public void setCornerRadius(int r) {
    	radius = r;
    }
    
    public void setImageMargin(int m) {
    	margin = m;
    }
    
    /**
     * Any int is accepted here without a check. Values outside 0 to 14 are only dealt with at
     * apply time.
     */
    public void setCornerType(int ct) {
    	mCornerType = ct;
    }
   
    public Object applyRoundedCornersTransformation() {
    	// Each case picks the enum value with the same name as the constant. For example,
    	// setCornerType(13) gives DIAGONAL_FROM_TOP_LEFT.
    	switch(mCornerType) {
    	  case CornerType_ALL:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL);
    	    break;
    	  case CornerType_TOP_LEFT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.TOP_LEFT);
    	    break;
    	  case CornerType_TOP_RIGHT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.TOP_RIGHT);
    	    break;
    	  case CornerType_BOTTOM_LEFT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
    	    break;
    	  case CornerType_BOTTOM_RIGHT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
    	    break;
    	  case CornerType_TOP:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.TOP);
    	    break;
    	  case CornerType_BOTTOM:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.BOTTOM);
    	    break;
    	  case CornerType_LEFT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.LEFT);
    	    break;
    	  case CornerType_RIGHT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.RIGHT);
    	    break;
    	  case CornerType_OTHER_TOP_LEFT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT);
    	    break;
    	  case CornerType_OTHER_TOP_RIGHT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT);
    	    break;
    	  case CornerType_OTHER_BOTTOM_LEFT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT);
    	    break;
    	  case CornerType_OTHER_BOTTOM_RIGHT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT);
    	    break;
    	  case CornerType_DIAGONAL_FROM_TOP_LEFT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT);
    	    break;
    	  case CornerType_DIAGONAL_FROM_TOP_RIGHT:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT);
    	    break;
    	  // Any value without a case, such as 15 or -1, falls back to rounding all corners.
    	  default:
    		  rct = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL);
    	}
    	// A new transformation is built on each call, so radius and margin changes made after one
    	// apply are used on the next.
    	return rct.transform(bm);
    }

}
