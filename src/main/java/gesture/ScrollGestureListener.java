/*
 * Turns scroll callbacks into calls to onScrollMove, ignoring the first callback while
 * ignoreFirstScroll is set and any event that is not a move.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public boolean ignoreFirstScroll = true;

    public abstract boolean onScrollMove(float f, float f2);

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Runs at most once: while the flag is true, it is cleared and the callback returns false,
        // so setting the field to true again re-arms the skip.
        for (boolean z = this.ignoreFirstScroll; z; z = false) {
            this.ignoreFirstScroll = false;
            return false;
        }
        // Action 2 is MotionEvent.ACTION_MOVE; a null current event also returns false.
        if (motionEvent2 == null || motionEvent2.getActionMasked() != 2) {
            return false;
        }
        // Passes the vertical distance first and the horizontal distance second.
        return onScrollMove(f2, f);
    }
}
