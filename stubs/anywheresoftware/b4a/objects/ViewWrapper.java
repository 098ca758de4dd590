// Stand-in for the Basic4Android runtime's ViewWrapper, written for this project: the members the
// app calls on any view. Position and size are the view's absolute layout values (BALayout), so
// they read back what was set even before a layout pass.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the view and sends its clicks to the sub eventName_click. */
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Wires the events of the view; keepOldObject keeps a view that already exists (one from a layout). */
    @SuppressWarnings("unchecked")
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject((T) createView(ba.context));
        final String click = eventName + "_click";
        if (ba.subExists(click)) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, click);
                }
            });
        }
    }

    protected View createView(Context context) {
        return new View(context);
    }

    private BALayout.LayoutParams params() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams lp = params();
        lp.left = left;
        lp.top = top;
        lp.width = width;
        lp.height = height;
        getObject().requestLayout();
    }

    public int getLeft() {
        return params().left;
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        lp.width = width;
        getObject().setLayoutParams(lp);
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    /** The bitmap, stretched, as the view's background. */
    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
    }
}
