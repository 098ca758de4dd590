// Stand-in for the Basic4Android AdMob library (banner and interstitial), written for this project.
// No ad service is here: the banner is a plain empty view, and every load reports that no ad came.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    static final String NO_AD_SERVICE = "No ad service is available here.";
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName, String adUnitId) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        innerInitialize(ba, this.eventName, false);
    }

    public void LoadAd() {
        failToLoad(ba, eventName);
    }

    /**
     * Every load here fails with NO_AD_SERVICE, while the AdMob library requests an ad.
     */
    static void failToLoad(BA ba, String eventName) {
        ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[] {NO_AD_SERVICE});
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void LoadAd() {
            failToLoad(ba, eventName);
        }

        /** Nothing was loaded, so nothing is shown. */
        public void Show() {
        }
    }
}
