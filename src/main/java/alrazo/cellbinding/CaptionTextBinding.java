/*
 * Stores a caption text view and a detail text view, fixed when the binding is built. Since no
 * container is kept, getRoot hands back captionView, and detailView is reached only through its
 * own field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class CaptionTextBinding implements ViewBinding {

    @NonNull
    public final ViennaTextView captionView;

    @NonNull
    public final ViennaTextView detailView;

    public CaptionTextBinding(
            @NonNull ViennaTextView captionView,
            @NonNull ViennaTextView detailView
    ) {
        this.captionView = captionView;
        this.detailView = detailView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return captionView;
    }
}
