/*
 * One global-layout listener class with three behaviours chosen by $value. Modes 0 and 1 measure
 * how much of the root view lies below the visible window frame and write the result into a
 * Compose MutableState, as a KeyboardState or as a Boolean. Mode 2, built by the second
 * constructor, detaches a FirstDrawDoneListener from the view's observer.
 */
package app.compose.ui2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int $value;
    /**
     * Holds a MutableState in modes 0 and 1 and a FirstDrawDoneListener in mode 2, so the cast
     * used depends on $value.
     */
    public final Object state;
    public final View view;

    public KeyboardVisibilityListener(View view, MutableState mutableState, int i) {
        this.$value = i;
        this.state = mutableState;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.$value) {
            case 0:
                MutableState mutableState = (MutableState) this.state;
                Rect rect = new Rect();
                View view = this.view;
                view.getWindowVisibleDisplayFrame(rect);
                int height = view.getRootView().getHeight();
                // The keyboard counts as open when more than 15 percent of the root height lies
                // below the visible frame. With a root height of 2000 and rect.bottom of 1600, 400
                // exceeds 300 and the state becomes Opened. With rect.bottom of 1750, 250 does
                // not, so it becomes Closed.
                mutableState.setValue(((double) (height - rect.bottom)) > ((double) height) * 0.15d ? KeyboardState.Opened : KeyboardState.Closed);
                return;
            case 1:
                MutableState mutableState2 = (MutableState) this.state;
                Rect rect2 = new Rect();
                View view2 = this.view;
                view2.getWindowVisibleDisplayFrame(rect2);
                int height2 = view2.getRootView().getHeight();
                mutableState2.setValue(Boolean.valueOf(((double) (height2 - rect2.bottom)) > ((double) height2) * 0.15d));
                return;
            default:
                FirstDrawDoneListener firstDrawDoneListener = (FirstDrawDoneListener) this.state;
                firstDrawDoneListener.getClass();
                // Only the draw listener is removed; this layout listener stays registered on its
                // observer.
                this.view.getViewTreeObserver().removeOnDrawListener(firstDrawDoneListener);
                return;
        }
    }

    public KeyboardVisibilityListener(FirstDrawDoneListener firstDrawDoneListener, View view) {
        this.$value = 2;
        this.state = firstDrawDoneListener;
        this.view = view;
    }
}
