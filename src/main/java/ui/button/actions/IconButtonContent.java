/*
 * Compose content lambda that draws a Vienna icon button from label-button settings. Each invoke
 * either skips the group or calls ViennaComposables.ViennaIconButtonImpl. That call receives
 * icon-level appearance and dimensions taken from the stored label objects, a fresh
 * ChildIconButtonState around the interaction source, and the stored painter and enabled, loading
 * and selected flags.
 */
package ui.button.actions;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import graphics.paint.BasePainter;

import zh5.ChildIconButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance;
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions;
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonAppearance;
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonDimensions;

import garnenix.ui.ViennaComposables;

public final class IconButtonContent implements Function2 {
    public final MutableInteractionSource interactionSource;
    public final BasePainter content;
    public final boolean enabled;
    public final boolean loading;
    public final boolean selected;
    public final ViennaLabelButtonAppearance appearance;
    public final ViennaLabelButtonDimensions dimensions;

    public IconButtonContent(MutableInteractionSource mutableInteractionSource, BasePainter basePainter, boolean enabled, boolean loading, boolean selected, ViennaLabelButtonAppearance viennaLabelButtonAppearance, ViennaLabelButtonDimensions viennaLabelButtonDimensions) {
        this.interactionSource = mutableInteractionSource;
        this.content = basePainter;
        this.enabled = enabled;
        this.loading = loading;
        this.selected = selected;
        this.appearance = viennaLabelButtonAppearance;
        this.dimensions = viennaLabelButtonDimensions;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the replay wrappers that only type-check their Integer, this one reads it as the
        // changed mask, so a null second argument throws here.
        int changed = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 gives false, while changed = 0 or 3 gives true. When composer.shouldExecute returns
        // false, composer.skipToGroupEnd() runs instead of the button.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

            // Both icon-level objects are fetched from the label-level ones on each execution that
            // is not skipped.
            ViennaIconButtonAppearance iconAppearance = appearance.getIconButtonAppearance();
            ViennaIconButtonDimensions iconDimensions = dimensions.iconDimensions();
            // The first and seventh arguments are null and the trailing ints are fixed at 512 and
            // 1; a new ChildIconButtonState wraps the same interactionSource each time.
            ViennaComposables.ViennaIconButtonImpl(
                    null,
                    new ChildIconButtonState(interactionSource),
                    content,
                    enabled,
                    loading,
                    selected,
                    null,
                    iconAppearance,
                    iconDimensions,
                    composer,
                    512, 1
            );
        } else {
            // Nothing is drawn on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}//IconButtonContent
