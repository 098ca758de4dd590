// Stand-in for the Basic4Android runtime's ServiceHelper, written for this project.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** There is no starter service: the activity runs its layout poll itself. */
        public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean dontWait) {
            return true;
        }
    }
}
