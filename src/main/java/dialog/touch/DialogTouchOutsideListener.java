/*
 * Forwards touches that land outside a dialog's content area to the dialog itself. onTouch
 * rebuilds the content bounds from android.R.id.content, shifted by the left and top offset taken
 * at construction. Touches inside are left unconsumed. Touches outside are copied, rewritten and
 * passed to Dialog.onTouchEvent, whose result becomes the return value.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect offset) {
        this.dialog = dialog;
        this.left = offset.left;
        this.top = offset.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // v must contain a view with android.R.id.content, because its bounds are read without a
        // null check.
        View content = v.findViewById(android.R.id.content);
        int contentLeft = content.getLeft() + this.left;
        int contentTop = content.getTop() + this.top;
        RectF dialogRect = new RectF(contentLeft, contentTop, content.getWidth() + contentLeft, content.getHeight() + contentTop);
        if (dialogRect.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // ACTION_UP becomes ACTION_OUTSIDE
        if (event.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        // Older versions: a down event placed just outside the window bounds
        if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            // With a window touch slop of 8 px, the event moves to (-9, -9), one pixel past the
            // slop margin.
            int offset = this.touchSlop;
            outsideEvent.setLocation(-offset - 1, -offset - 1);
        }
        v.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
