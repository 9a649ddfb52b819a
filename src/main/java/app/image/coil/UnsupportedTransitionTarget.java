package app.image.coil;

import android.graphics.drawable.Drawable;
import android.view.View;

import coil3.transition.TransitionTarget;

/**
 * There is no backing view, so getView always throws UnsupportedOperationException.
 */
public final class UnsupportedTransitionTarget implements TransitionTarget {
    @Override
    public final View getView() {
        throw new UnsupportedOperationException();
    }

    /**
     * Nothing is shown without a view, so there is no current drawable.
     */
    @Override
    public final Drawable getDrawable() {
        return null;
    }
}
