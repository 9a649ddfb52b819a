/*
 * Holds direct references to the views of one form layout, so callers reach each widget through a
 * field instead of looking it up. The constructor stores every reference once in a final field.
 * getRoot returns the ConstraintLayout passed in as rootLayout. infoBlock is itself a nested
 * binding rather than a view, so its widgets are reached through that object.
 */
package alrazo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bindings.VariantViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.GarroVoSwitch;
import ru.telvoro.alrazo.widget.ViennaTips;

public final class FormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final GarroVoSwitch switchCell;

    @NonNull
    public final View divider;

    @NonNull
    public final ViennaTips tips;

    @NonNull
    public final VariantViewBinding infoBlock;

    @NonNull
    public final TorleVia actionButton;

    public FormBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ComposeView composeView,
            @NonNull GarroVoSwitch switchCell,
            @NonNull View divider,
            @NonNull ViennaTips tips,
            @NonNull VariantViewBinding infoBlock,
            @NonNull TorleVia actionButton
    ) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.switchCell = switchCell;
        this.divider = divider;
        this.tips = tips;
        this.infoBlock = infoBlock;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull public final View getRoot() {
        // Only rootLayout is reported as the root; the other fields are handles to views of the
        // same layout and are never returned here.
        return rootLayout;
    }
}
