/*
 * Holds a caption and a detail text view as a view binding; both final fields come from the
 * constructor, and getRoot returns the caption view as the binding's root.
 */
package app.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class DetailTextBinding implements ViewBinding {

    public final ViennaTextView captionView;
    public final ViennaTextView detailView;

    public DetailTextBinding(
            ViennaTextView captionView,
            ViennaTextView detailView) {
        this.captionView = captionView;
        this.detailView = detailView;
    }

    @Override
    public final View getRoot() {
        return captionView;
    }
}
