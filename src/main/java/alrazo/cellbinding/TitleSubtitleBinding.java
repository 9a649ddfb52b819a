/*
 * Keeps a title text view and a subtitle text view, both fixed at construction. With no container
 * stored, getRoot reports titleView as the root, so subtitleView is reachable only through its own
 * field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TitleSubtitleBinding implements ViewBinding {

    @NonNull
    public final ViennaTextView titleView;

    @NonNull
    public final ViennaTextView subtitleView;

    public TitleSubtitleBinding(
            @NonNull ViennaTextView titleView,
            @NonNull ViennaTextView subtitleView
    ) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return titleView;
    }
}
