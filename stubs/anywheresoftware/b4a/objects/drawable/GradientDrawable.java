// Stand-in for the Basic4Android runtime's GradientDrawable wrapper, written for this project.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.objects.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
        setObject(new android.graphics.drawable.GradientDrawable(orientation, colors));
    }
}
