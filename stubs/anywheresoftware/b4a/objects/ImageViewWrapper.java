// Stand-in for the Basic4Android runtime's ImageViewWrapper, written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected View createView(Context context) {
        return new ImageView(context);
    }

    public Bitmap getBitmap() {
        Drawable d = getObject().getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageDrawable(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    /** The gravity of the background image; FILL when there is none. */
    public int getGravity() {
        Drawable d = getObject().getBackground();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getGravity() : Gravity.FILL;
    }
}
