/*
 * Holds every argument of one LabelButtonKt.ViennaLabelButton call so Compose can replay it: the
 * constructor stores them as given, and invoke passes them back in the same order with the
 * supplied Composer. The Integer argument is only type-checked, and its value is unused.
 */
package ui.button.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.ui.compose4.IndicatorModel;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonAppearance;
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonDimensions;

public final class LabelButtonContent implements Function2 {
    public final Function0 onClick;
    public final BasePainter content;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean selected;
    /**
     * iconResource is an int and icon an IndicatorModel; both go to ViennaLabelButton right after
     * selected.
     */
    public final int iconResource;
    public final IndicatorModel icon;
    public final ViennaLabelButtonAppearance appearance;
    public final ViennaLabelButtonDimensions dimensions;
    public final int changedFlags;
    public final int changedFlags2;

    public LabelButtonContent(Function0 function0, BasePainter basePainter, String str, Modifier modifier, boolean enabled, boolean loading, boolean selected, int iconResource, IndicatorModel indicatorModel, ViennaLabelButtonAppearance viennaLabelButtonAppearance, ViennaLabelButtonDimensions viennaLabelButtonDimensions, int changedFlags, int changedFlags2) {
        this.onClick = function0;
        this.content = basePainter;
        this.text = str;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.selected = selected;
        this.iconResource = iconResource;
        this.icon = indicatorModel;
        this.appearance = viennaLabelButtonAppearance;
        this.dimensions = viennaLabelButtonDimensions;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word is adjusted: for example, changedFlags 0x30 becomes 0x31 before
        // k_2.w, while changedFlags2 is passed through as stored.
        int changedFlags_updateChangedFlags = k_2.w(this.changedFlags | 1);
        // All arguments are positional, and enabled, loading and selected share the boolean type,
        // so reordering them here or in the constructor would still compile but would mix the
        // states up.
        LabelButtonKt.ViennaLabelButton(this.onClick, this.content, this.text, this.modifier, this.enabled, this.loading, this.selected, this.iconResource, this.icon, this.appearance, this.dimensions, composer, changedFlags_updateChangedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
