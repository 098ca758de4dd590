// Stand-in for the Basic4Android runtime's HorizontalScrollViewWrapper, written for this project.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    /** The panel inside the scroll view; its width sets the scroll range. */
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }
}
