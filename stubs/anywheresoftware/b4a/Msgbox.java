// Stand-in for the Basic4Android runtime's Msgbox, written for this project: keeps the modal
// dialog that Common.Msgbox2 shows, so that a pause can dismiss it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog visibleDialog;

    /** Closes the dialog that is showing; a waiting Msgbox2 then returns its cancel answer. */
    public static void dismiss(boolean onlyIfVisible) {
        Dialog d = visibleDialog;
        visibleDialog = null;
        if (d != null && (!onlyIfVisible || d.isShowing())) {
            isDismissing = true;
            d.dismiss();
        }
    }
}
