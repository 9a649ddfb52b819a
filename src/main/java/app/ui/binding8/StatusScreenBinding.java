/*
 * View binding for a status screen, holding its constraint layout root and seven child views,
 * including two Compose hosts, a status template, an action button and a toolbar. getRoot returns
 * the constraint layout, so attaching the binding attaches the whole screen.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaStatusScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class StatusScreenBinding implements ViewBinding {
    public final FrameLayout container;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final TorleVia statusActionButton;
    public final ViennaStatusScreenTemplate statusScreenTemplate;
    public final ViennaToolbar statusToolbar;
    public final ComposeView statusTopCompose;
    public final ComposeView statusViennaCompose;

    /**
     * Parameter order differs from field declaration order; statusTopCompose and
     * statusViennaCompose share a type, as do nothing else here, so swapping those two at a call
     * site compiles but binds the wrong views.
     */
    public StatusScreenBinding(ConstraintLayout rootLayout, ComposeView statusTopCompose,
                                ComposeView statusViennaCompose, FrameLayout container, View divider,
                                ViennaStatusScreenTemplate statusScreenTemplate, TorleVia statusActionButton, ViennaToolbar statusToolbar) {
        this.rootLayout = rootLayout;
        this.statusTopCompose = statusTopCompose;
        this.statusViennaCompose = statusViennaCompose;
        this.container = container;
        this.divider = divider;
        this.statusScreenTemplate = statusScreenTemplate;
        this.statusActionButton = statusActionButton;
        this.statusToolbar = statusToolbar;
    }

    @Override
    public View getRoot() {
        // ConstraintLayout is already a View, so this cast only widens the type.
        return (View) this.rootLayout;
    }
}
