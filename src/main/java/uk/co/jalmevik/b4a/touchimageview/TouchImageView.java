package uk.co.jalmevik.b4a.touchimageview;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@BA.Author("Chris Placeholder")
@BA.ShortName("TouchImageView")
@BA.Version(1.10f)
@BA.ActivityObject
public class TouchImageView extends ImageViewWrapper implements View.OnTouchListener {
	/**
	 * Gesture state. DRAG is entered only by a press inside the image, ZOOM only from DRAG, and
	 * any finger lifting returns to NONE.
	 */
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	
	private static final String TAG = "B4A";
	
	private ImageView img;
	private BA ba;
	private float minScale = 0.5f;
	private float maxScale = 2.5f;
	private boolean touchEnabled = true;
	private int srcHeight;
	private int srcWidth;
	/**
	 * Minimum number of pixels of the scaled image that must stay inside the view on each axis.
	 * normaliseTranslate enforces it.
	 */
	private int translatePadding = 10;
	
	private Matrix matrix = new Matrix();
	private Matrix savedMatrix = new Matrix();

	private int mode = NONE;

	private PointF startPoint = new PointF();
	private PointF midPoint = new PointF();
	/**
	 * Finger spacing when the pinch started. Zoom scale is newDistance divided by this value.
	 */
	private float oldDistance = 1f;
	
	
	// CreateLog writes the original size, scaled size, translate position and scale of the image to the log
	public void CreateLog(){
		float[] values = new float[9];
		matrix.getValues(values);

		Log.i(TAG, "** TouchImageView.CreateLog **");
		Log.i(TAG, "Original image: width = " + srcWidth + ", height = " + srcHeight);
		// Scaled size is source size times the matrix scale. For example, a 200 px wide source at
		// scale 1.5 logs 300.
		Log.i(TAG, "Scaled image: width = " + (int)(srcWidth * values[Matrix.MSCALE_X]) + ", height = " + (int)(srcHeight * values[Matrix.MSCALE_Y]));
		Log.i(TAG, "Translate position: x = " + (int)values[Matrix.MTRANS_X] + ", y = " + (int)values[Matrix.MTRANS_Y]);
		Log.i(TAG, "ScaleX = " + values[Matrix.MSCALE_X] + ", ScaleY = " + values[Matrix.MSCALE_Y]);
	}
	
	
	
	// GetMinScale returns the current value of the minimum scale allowed
	public float getMinScale(){
		return minScale;
	}
	
	
	
	// GetMaxScale returns the current value of the maximum scale allowed
	public float getMaxScale(){
		return maxScale;
	}

	

	// GetScaleRect returns a rect representing the current scaled image's left/top/right/bottom co-ordinates
	public CanvasWrapper.RectWrapper GetScaleRect(){
		// Reading only scale and translate assumes the matrix holds no rotation or skew. The code
		// here only ever applies scales and translations.
		float[] values = new float[9];
		matrix.getValues(values);
		float transX = values[Matrix.MTRANS_X];
		float transY = values[Matrix.MTRANS_Y];
		float scaleX = values[Matrix.MSCALE_X];
		float scaleY = values[Matrix.MSCALE_Y];
		int l = (int)transX;
		int t = (int)transY;
		// Right edge is the left edge plus the scaled width. For example, translate 10, scale 2
		// and width 100 gives r = 210.
		int r = l + (int)(srcWidth * scaleX);
		int b = t + (int)(srcHeight * scaleY);
		CanvasWrapper.RectWrapper scaleRect = new CanvasWrapper.RectWrapper();
		scaleRect.Initialize(l,t,r,b);

		return scaleRect;
	}
	
	
	
	// getSpacing returns the distance between two points on the screen
	private float getSpacing(WrapMotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		// Pythagorean distance between pointers 0 and 1. It requires at least two pointers in the
		// event.
		return (float) Math.sqrt(x * x + y * y);
	}
	
	
	
	// GetTouchEnabled returns true if touch is currently enabled
	public boolean getTouchEnabled(){
		return touchEnabled;
	}

	
	
	// GetTranslatePadding returns the current translate padding value
	public int getTranslatePadding(){
		return translatePadding;
	}
	
	
	
	//Called by B4A when Initialize is run
	@BA.Hide
	@Override
	public void innerInitialize(BA ba1, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba1, eventName, keepOldObject);

		// Must come after super.innerInitialize, which creates the underlying view that getObject
		// returns.
		this.img = getObject();
		this.ba = ba1;
		
		matrix.setTranslate(1f, 1f);
		// setImageMatrix only takes effect with ScaleType.MATRIX, so this must be set before any
		// gesture or SetScaleRect.
		img.setScaleType(ImageView.ScaleType.MATRIX);

		//Enable touch (by default)
		setTouchEnabled(touchEnabled);		
	}
	
	
	
	// normaliseScale enforces the minScale and maxScale values
	private void normaliseScale(){
		// Rescales about the pinch midpoint so the point under the fingers stays put. For example,
		// a scale of 0.25 with a minScale of 0.5 gives an adjustment of 2.
		float[] values = new float[9];
		matrix.getValues(values);
		float scaleX = values[Matrix.MSCALE_X];
		float scaleY = values[Matrix.MSCALE_Y];
		float adjustment;

		float smallest = Math.min(scaleX, scaleY);
		if(smallest < minScale) {
			adjustment = minScale / smallest;
			matrix.postScale(adjustment, adjustment, midPoint.x, midPoint.y);
		}

		float largest = Math.max(scaleX, scaleY);
		if(largest > maxScale) {
			adjustment = maxScale / largest;
			matrix.postScale(adjustment, adjustment, midPoint.x, midPoint.y);
		}
	} 
	
	
	
	//normaliseTranslate enforces translatePadding property
	private void normaliseTranslate(){
		// Keeps at least translatePadding pixels of image visible. The right or bottom edge may
		// not pass left of or above the padding, and the left or top edge may not pass beyond the
		// view size minus the padding.
		float[] values = new float[9];
		matrix.getValues(values);
		float scaleX = values[Matrix.MSCALE_X];
		float scaleY = values[Matrix.MSCALE_Y];
		float currentX = values[Matrix.MTRANS_X];
		float currentY = values[Matrix.MTRANS_Y];
		float transX = 0;
		float transY = 0;
		float minX, maxX, minY, maxY, scaledSrcWidth, scaledSrcHeight;
		scaledSrcWidth = srcWidth * scaleX;
		scaledSrcHeight = srcHeight * scaleY;

		minX = scaledSrcWidth + currentX;
		if(minX < translatePadding) {
			// The right edge is left of the padding, so the image shifts right. For example, width
			// 100, scale 1 and x = -95 gives an edge at 5, which with padding 10 shifts by 5.
			transX = -(minX - translatePadding);
		} else 
		{
			maxX = currentX;
			if (maxX > img.getWidth() - translatePadding) {
				// The left edge is past the view width minus the padding, so the image shifts
				// left. For example, a 300 px view, padding 10 and x = 295 shifts by -5.
				transX = -(maxX - (img.getWidth() - translatePadding)); 
			}
		}

		minY = scaledSrcHeight + currentY;
		if(minY < translatePadding) {
			transY = -(minY - translatePadding);
		} else 
		{
			maxY = currentY;
			if (maxY > img.getHeight() - translatePadding) {
				transY = -(maxY - (img.getHeight() - translatePadding)); 
			}
		}

		if(transX != 0 || transY != 0) {
			matrix.postTranslate(transX, transY);
		}
	}
	
	
	//onTouch is an override event that controls the TouchImageView
	@BA.Hide
	@Override
	public boolean onTouch(View v, MotionEvent unwrappedEvent) {
		WrapMotionEvent event = WrapMotionEvent.wrap(unwrappedEvent);

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			float[] values = new float[9];
			matrix.getValues(values);
			float currentX = values[Matrix.MTRANS_X];
			float currentY = values[Matrix.MTRANS_Y];
			// Right and bottom edges of the displayed image, used to test whether the press landed
			// on it.
			float currentRightX = currentX + (srcWidth * values[Matrix.MSCALE_X]);
			float currentBottomY = currentY + (srcHeight * values[Matrix.MSCALE_Y]);			

			//Only set mode to drag if we are pressing inside the image
			if((event.getX() < currentX) || (event.getY() < currentY) || (event.getX() > currentRightX) || (event.getY() > currentBottomY)){
			} else {
				// DRAG moves are computed from this snapshot and this start point. Each move is
				// the total offset since the press, so rounding does not accumulate.
				savedMatrix.set(matrix);
				startPoint.set(event.getX(), event.getY());
				mode = DRAG;			
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			//Zoom can only start from a drag
			if(mode == DRAG) {
				oldDistance = getSpacing(event);
				// Pinches with the fingers closer than 10 px are ignored. This keeps oldDistance
				// from being tiny, which would make the scale ratio jump.
				if(oldDistance > 10f) {
					savedMatrix.set(matrix);
					float midPointX = (event.getX(0) + event.getX(1)) / 2f;
					float midPointY = (event.getY(0) + event.getY(1)) / 2f;
					// The zoom pivot is fixed at the midpoint from the start of the pinch. It is
					// not recomputed during the move.
					midPoint.set(midPointX, midPointY);
					mode = ZOOM;
				}
			}
			break;
		case MotionEvent.ACTION_UP: 
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			// Lifting any pointer, or a cancel from a parent view, ends the gesture. Dropping from
			// two fingers to one does not resume dragging until a new press.
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			switch (mode) {
			case DRAG:
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
				break;
			case ZOOM:
				float newDistance = getSpacing(event);
				if(newDistance > 10f) {
					// Scales relative to the matrix saved when the pinch began, so the ratio to
					// oldDistance is the total zoom for the gesture.
					matrix.set(savedMatrix);
					float scale = newDistance / oldDistance;
					matrix.postScale(scale, scale, midPoint.x, midPoint.y);
					//Enforce the minimum and maximum scale size
					normaliseScale();
				}
				break;
			}
			//Ensure the image isn't allowed to scroll off the screen
			normaliseTranslate();
			//Finally, set the View's matrix
			img.setImageMatrix(matrix);
			break;
		}
		// Always consumes the event, even when the press falls outside the image.
		return true;
	}
	
	
	
	// SetBackgroundImage sets the ImageView's background to the bitmap, using the current gravity
	@Override
	public void SetBackgroundImage(Bitmap Bitmap1){
		int gravity = getGravity();
	    BitmapDrawable bd = new BitmapDrawable();
	    bd.Initialize(Bitmap1);
		bd.setGravity(gravity);
		// Applies the gravity currently read from the view to the new background.
		img.setBackgroundDrawable(bd.getObject());
	}
	
	
	
	// SetBitmap is a standard ImageView Method
	@Override
	public void setBitmap(Bitmap bitmap) {
	    //A new android bitmap drawable is used to retrieve the intrinsic height/width 
		//needed for the scale and translate calculations.
		Drawable d = new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), bitmap);
		// Intrinsic size comes from a resource-based drawable, so it is density-adjusted. Every
		// bounds calculation here uses these values, not the raw bitmap pixels.
		srcHeight = d.getIntrinsicHeight();
		srcWidth = d.getIntrinsicWidth();
		img.setImageDrawable(d);
	}
	
	
	
	// SetMinScale changes the default minimum scale allowed
	public void setMinScale(float MinScale){
		minScale = MinScale;
	}

	
	
	// SetMaxScale method changes the default maximum scale allowed
	public void setMaxScale(float MaxScale){
		maxScale = MaxScale;
	}

	
		
	// SetScaleRect method sets the current scale based on a rect.
	// Rect should consist of the left/top/right/bottom pixel co-ordinates
	// of where you want to scale the image to
	// scaleToFit should be one of the following:
	// FILL, CENTER, END, START
	// FILL: Scale in X and Y independently, so that src matches dst exactly. This may change the aspect ratio of the src.
	// CENTER:	Compute a scale that will maintain the original src aspect ratio, but will also ensure that src fits entirely inside dst. 
	// 			At least one axis (X or Y) will fit exactly. CENTER aligns the result to the center.
	// END:	 Same as SCALE_TO_CENTER but align the result to the right side (in vertical case, to the bottom).
	// START:	Same as SCALE_TO_CENTER but align the result to the left side (in vertical case, to the top).
	public void SetScaleRect(Rect ScaleRect, String scaleToFit){ 
		// Maps the whole source image onto ScaleRect.
		RectF srcRectF = new RectF(0, 0, srcWidth, srcHeight);
		RectF destRectF = new RectF(ScaleRect);
		
		//Store current matrix position
		savedMatrix.set(matrix);
		
		//Now perform the transformation
		matrix.setRectToRect(srcRectF, destRectF,  Matrix.ScaleToFit.valueOf(scaleToFit));
		
		//Set the View's matrix
		img.setImageMatrix(matrix);
		
	    //Check to ensure that minimum and maximum scale sizes are not breached
		//First get current scale
		float[] values = new float[9];
		matrix.getValues(values);
		float scaleX = values[Matrix.MSCALE_X];
		float scaleY = values[Matrix.MSCALE_Y];
		
		//If either the X or Y scale sizes are less than the minimum scale set the minimum scale size  
		//equal to the smallest value
		float smallest = Math.min(scaleX, scaleY);
		if(smallest < minScale) {
			// Widens the allowed limits to include the result, rather than clamping it. Otherwise
			// the next pinch would snap the image back inside the old limits.
			minScale = smallest;
		}

		//If either the X or Y scale sizes are greater than the maximum scale set the maximum scale size  
		//equal to the largest value
		float largest = Math.max(scaleX, scaleY);
		if(largest > maxScale) {
			maxScale = largest;
		}
	}
	
	
	
	//SetTouchEnabled method determines whether the image can respond to touch events
	public void setTouchEnabled(boolean Enabled){
		// The stored flag and the registered listener are kept in step. Passing null removes
		// gesture handling entirely.
		touchEnabled = Enabled;
		if (Enabled){
			img.setOnTouchListener(this);
		} else {
			img.setOnTouchListener(null);
		}
	}
	
	
	
	// SetTranslatePadding sets the amount of image that must remain within the view
	public void setTranslatePadding(int TranslatePadding){
		translatePadding = TranslatePadding;
	}
}
