// Stand-in for the Basic4Android runtime's ActivityWrapper, written for this project: loads a
// layout into the activity and binds each named view to the activity's field of that name.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
    }

    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
    }

    /** Inflates res/layout/name; the view with id @+id/x goes into the field _x and its events go to the subs x_... */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        // B4A's LoadLayout reads a designer .bal file from the assets, while this stub takes an
        // Android XML layout resource.
        int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", BA.packageName);
        if (id == 0)
            throw new RuntimeException("Layout " + layoutFile + " was not found.");
        int before = this.ba.vg.getChildCount();
        LayoutInflater.from(ba.context).inflate(id, this.ba.vg, true);
        for (int i = before; i < this.ba.vg.getChildCount(); i++)
            bind(this.ba.vg.getChildAt(i), ba);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View view, BA ba) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            Field f = ba.activity.getClass().getField("_" + name);
            ViewWrapper wrapper = (ViewWrapper) f.get(ba.activity);
            if (wrapper == null) {
                wrapper = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
                f.set(ba.activity, wrapper);
            }
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, name, true);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), ba);
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }
}
