package uk.co.jalmevik.b4a.touchimageview;

import android.view.MotionEvent;

/**
 * The touch event as TouchImageView reads it: the action and the position of each pointer (by
 * pointer index).
 */
public class WrapMotionEvent {
	private final MotionEvent event;

	private WrapMotionEvent(MotionEvent event) {
		this.event = event;
	}

	/**
	 * Each call makes a new wrapper over the same event object.
	 */
	public static WrapMotionEvent wrap(MotionEvent event) {
		return new WrapMotionEvent(event);
	}

	public int getAction() {
		return event.getAction();
	}

	public float getX() {
		return event.getX();
	}

	public float getY() {
		return event.getY();
	}

	/**
	 * pointerIndex runs from 0 to the event's pointer count minus one; it is not a pointer id.
	 */
	public float getX(int pointerIndex) {
		return event.getX(pointerIndex);
	}

	public float getY(int pointerIndex) {
		return event.getY(pointerIndex);
	}
}
