/*
 * Drives a TouchImageView with synthetic MotionEvents and checks its scale rectangle, the area the
 * picture takes in view coordinates. Before each test, showPicture builds a bare activity holding
 * a BALayout. It initializes the view with a BA bound to that activity and layout, adds it at
 * (0,0) with size 300x300, idles the main looper, and only then sets a 200x100 bitmap. touch packs
 * one multi-pointer event and dispatches it to the view. assertScaleRect compares the Rect behind
 * GetScaleRect with the expected corners.
 */
package uk.co.jalmevik.b4a.touchimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** TouchImageView as a library on its own: a 300x300 view in an activity showing a 200x100 picture. */
@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {
    private TouchImageView tiv;
    private View view;

    @Before
    public void showPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout root = new BALayout(activity);
        activity.setContentView(root);
        tiv = new TouchImageView();
        tiv.Initialize(new BA(activity, root, null, "com.orange.sketch1", "test"), "tiv");
        view = tiv.getObject();
        root.addView(view, new BALayout.LayoutParams(0, 0, 300, 300));
        // Runs the pending layout pass so the view already has its 300x300 size when the bitmap is
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        tiv.setBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
    }

    /** One event with a finger at each (x, y) pair. */
    private void touch(int action, float... xy) {
        // Pointer i gets id i and the coordinates xy[2i] and xy[2i+1]; an odd trailing value is
        // dropped by the integer division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Down time, event time, meta state, button state, device, edge flags, source and flags
        // are all 0, and precision is 1 by 1; only the action, the pointer count, the ids and the
        // coordinates vary.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void assertScaleRect(int left, int top, int right, int bottom) {
        CanvasWrapper.RectWrapper r = tiv.GetScaleRect();
        assertEquals(new Rect(left, top, right, bottom), r.getObject());
    }

    @Test
    public void dragStartingInsideMovesWithinTheTranslatePadding() {
        // The 200x100 picture is at its own size, placed at (1,1).
        assertScaleRect(1, 1, 201, 101);
        // A press at (250,250) lies outside that rect, so the drag that follows moves nothing.
        touch(MotionEvent.ACTION_DOWN, 250, 250);
        touch(MotionEvent.ACTION_MOVE, 200, 200);
        touch(MotionEvent.ACTION_UP, 200, 200);
        assertScaleRect(1, 1, 201, 101);

        // A press inside, dragged by (+30,+20), shifts the rect by exactly that amount: (1,1)
        // becomes (31,21).
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 80, 70);
        touch(MotionEvent.ACTION_UP, 80, 70);
        assertScaleRect(31, 21, 231, 121);

        // With padding 50, a drag of 1000 px to the left stops where the right edge sits 50 px
        // into the view (right 50, left -150). A drag of 1000 px to the right stops where the left
        // edge sits 50 px short of the 300 px view's right side (left 250).
        tiv.setTranslatePadding(50);
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, -950, 50);
        assertScaleRect(-150, 21, 50, 121);
        touch(MotionEvent.ACTION_MOVE, 1050, 50);
        assertScaleRect(250, 21, 450, 121);

        // A cancelled drag ends too: a later press outside the picture moves nothing.
        touch(MotionEvent.ACTION_CANCEL, 1050, 50);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 100, 100);
        assertScaleRect(250, 21, 450, 121);
    }

    @Test
    public void pinchZoomsNoFurtherThanTheMaxScale() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        // The second finger goes down at (90,50): POINTER_DOWN with pointer index 1 shifted into
        // the action's index bits, a spacing of 40.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 90, 50);
        touch(MotionEvent.ACTION_MOVE, 50, 50, 130, 50);
        // Twice the spacing, about the pinch's midpoint (70, 50).
        assertScaleRect(-68, -48, 332, 152);
        // A spacing of 200 asks for 5 times the 40 px start, but the width stays at the cap: 2.5 ×
        // 200 = 500, within a tolerance of 1.
        touch(MotionEvent.ACTION_MOVE, 50, 50, 250, 50);
        assertEquals(2.5f * 200, tiv.GetScaleRect().getRight() - tiv.GetScaleRect().getLeft(), 1);
        tiv.CreateLog();
        // CreateLog writes several lines under the tag B4A; the third (index 2) must report the
        // capped width.
        assertTrue(ShadowLog.getLogsForTag("B4A").get(2).msg.contains("width = 500"));
    }

    @Test
    public void scaleRectBackgroundAndTouchOff() {
        // A 600x300 rect is three times the 200x100 picture, and getMaxScale reads back that 3.
        tiv.SetScaleRect(new Rect(10, 10, 610, 310), "FILL");
        assertScaleRect(10, 10, 610, 310);
        assertEquals(3f, tiv.getMaxScale(), 0);
        // A 40x20 rect is 0.2 of the picture, and getMinScale drops to 0.2.
        tiv.SetScaleRect(new Rect(0, 0, 40, 20), "CENTER");
        assertEquals(0.2f, tiv.getMinScale(), 0.001);

        // With touch off, a press and drag that start inside the 40x20 rect leave it unchanged.
        tiv.setTouchEnabled(false);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 100, 100);
        assertScaleRect(0, 0, 40, 20);

        Bitmap back = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        tiv.SetBackgroundImage(back);
        // This is an identity check: the background drawable must wrap this very bitmap object.
        assertTrue(((BitmapDrawable) view.getBackground()).getBitmap() == back);
    }
}
