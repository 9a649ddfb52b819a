/*
 * Captures every argument of a ProgressButtons.ProgressButton call so the call can be replayed
 * later as a two-argument function of a Composer and an integer. The constructor copies each value
 * into a final field, and invoke hands them back in the same order. It adds the Composer it
 * receives and change flags derived from a fixed value. Because the fields are final, each replay
 * requests the same button with the same label, text, state flags and styling.
 */
package app.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.TorleViaAppearance;
import ru.telvoro.alrazo.compose.widget.TorleViaDimensions;
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressColors;
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions;

public final class TorleViaLambda implements Function2 {
    public final TorleViaAppearance $appearance;
    public final ViennaCircularProgressColors $progressColors;
    public final ViennaCircularProgressDimensions $progressDimensions;
    public final TorleViaDimensions $dimensions;
    public final Modifier $modifier;
    public final String $text;
    public final Function0 $onClick;
    public final boolean $enabled;
    public final boolean $loading;
    public final String $label;
    public final boolean $fullWidth;

    public TorleViaLambda(final String label, final String text, final Function0 onClick, final Modifier modifier, final boolean enabled, boolean loading, final boolean fullWidth, final TorleViaAppearance torleViaAppearance, final TorleViaDimensions torleViaDimensions, final ViennaCircularProgressDimensions viennaCircularProgressDimensions, final ViennaCircularProgressColors viennaCircularProgressColors, final int changed) {
        this.$label = label;
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$fullWidth = fullWidth;
        this.$appearance = torleViaAppearance;
        this.$dimensions = torleViaDimensions;
        this.$progressDimensions = viennaCircularProgressDimensions;
        this.$progressColors = viennaCircularProgressColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        // The first argument must be a Composer and the second an Integer. The Integer is only
        // type-checked and its value is never read. A null or any other type stops the call with
        // an exception before the button is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are built from the fixed value 3073, so every replay hands ProgressButton the
        // same adjusted flags.
        ProgressButtons.ProgressButton(this.$label, this.$text, this.$onClick, this.$modifier, this.$enabled, this.$loading, this.$fullWidth, this.$appearance, this.$dimensions, this.$progressDimensions, this.$progressColors, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
