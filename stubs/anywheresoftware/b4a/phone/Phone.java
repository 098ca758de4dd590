// Stand-in for the Basic4Android Phone library's Phone and ContentChooser, written for this project.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
    public void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }

    /** Lets the user pick content; raises eventName_result(success, dir, fileName) once the activity runs again. */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType(mimeType);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent intent) {
                    boolean ok = resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null;
                    // Results come while the activity is still paused: the event waits for it to run again.
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_result", true,
                            new Object[] {ok, ok ? File.ContentDir : "", ok ? intent.getData().toString() : ""});
                }
            }, Intent.createChooser(pick, title));
        }
    }
}
