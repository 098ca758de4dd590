// Stand-in for the ICOS library's ICOSSlideAnimation, written for this project: a slide in from
// the left with a fade, done with Android's view animations.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class ICOSSlideAnimation {
    private AnimationSet animation;

    /** Prepares a slide in from the left edge with a fade in, lasting duration ms after delay ms. */
    public void SlideFadeFromLeft(BA ba, String eventName, float duration, long delay) {
        animation = new AnimationSet(true);
        animation.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, -1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f));
        animation.addAnimation(new AlphaAnimation(0f, 1f));
        animation.setDuration((long) duration);
        animation.setStartOffset(delay);
    }

    public void StartAnim(Object view) {
        ((View) view).startAnimation(animation);
    }
}
