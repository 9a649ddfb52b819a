/*
 * Holds direct references to the views of one details layout: title, subtitle and value texts, an
 * action button and a background squircle, all under a ConstraintLayout root. It is built once
 * with views already found, and callers then read the public fields.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class DetailsBinding implements ViewBinding {
    public final TorleVia actionButton;

    public final ViennaSquircle backgroundSquircle;

    public final ConstraintLayout root;

    public final ViennaTextView subtitleView;

    public final ViennaTextView titleView;

    public final ViennaTextView valueView;

    /**
     * The argument order (title, action button, subtitle, value, background) differs from the
     * field order, so callers must pass views in exactly this sequence.
     */
    public DetailsBinding(ConstraintLayout root, ViennaTextView titleView,
                           TorleVia actionButton, ViennaTextView subtitleView,
                           ViennaTextView valueView,
                           ViennaSquircle backgroundSquircle) {
        this.root = root;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.backgroundSquircle = backgroundSquircle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
