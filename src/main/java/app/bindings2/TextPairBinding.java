/*
 * Holds a title and a subtitle text view as a view binding; both final fields are set once by the
 * constructor, and getRoot returns the title view as the root.
 */
package app.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextPairBinding implements ViewBinding {

    public final ViennaTextView titleView;
    public final ViennaTextView subtitleView;

    public TextPairBinding(
            ViennaTextView titleView,
            ViennaTextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return titleView;
    }
}
