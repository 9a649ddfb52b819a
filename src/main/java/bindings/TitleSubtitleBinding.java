/*
 * Holds a title and a subtitle ViennaTextView passed in that order; getRoot returns titleText,
 * which serves as the root while subtitleText is exposed as a field.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TitleSubtitleBinding implements ViewBinding {
    public final ViennaTextView subtitleText;
    public final ViennaTextView titleText;

    public TitleSubtitleBinding(ViennaTextView titleText, ViennaTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return titleText;
    }
}
