/*
 * Replays an InvitationsDetailsScreens.InvitationsDetailsSheet call as a function of a Composer
 * and an integer. The call uses the captured column and row counts, selected index, enabled flag,
 * selection callback, Modifier and content.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectorLambda implements Function2 {
    /**
     * The caller's change flags, kept so that each replay can pass them on with the lowest bit
     * set.
     */
    public final int $changed;
    public final int $columns;
    public final ComposableLambda $content;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final int $rows;
    public final int $selected;
    public final Modifier $modifier;

    public SelectorLambda(final int columns, final int rows, final int selected, final boolean enabled, final Function1 onSelect, final Modifier modifier, final ComposableLambda content, final int changed) {
        this.$columns = columns;
        this.$rows = rows;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$content = content;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 before updateChangedFlags sets the lowest bit whatever was captured. For
        // example, captured flags of 6 become 7 before adjustment.
        InvitationsDetailsScreens.InvitationsDetailsSheet(this.$columns, this.$rows, this.$selected, this.$enabled, this.$onSelect, this.$modifier, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
