/*
 * View-binding holder for a FrameLayout root holding an icon, a product proposition view, a status
 * widget, a content LinearLayout and a spinner. It only stores what the constructor receives: no
 * view lookup or null check happens here. getRoot returns the FrameLayout root for the ViewBinding
 * contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.openproduct.UiProductPropositionView;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaStatus;

public final class PropositionBinding implements ViewBinding {

    public final LinearLayout content;
    public final FrameLayout root;
    public final ViennaSpinner spinner;
    public final UiProductPropositionView proposition;
    public final AppCompatImageView icon;
    public final ViennaStatus status;

    /**
     * Parameters follow the order root, icon, proposition, status, content, spinner, which callers
     * must match.
     */
    public PropositionBinding(FrameLayout root, AppCompatImageView icon, UiProductPropositionView proposition, ViennaStatus status, LinearLayout content, ViennaSpinner spinner) {
        this.root = root;
        this.icon = icon;
        this.proposition = proposition;
        this.status = status;
        this.content = content;
        this.spinner = spinner;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
