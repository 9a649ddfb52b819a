/*
 * Adapts two composables to a function of a Composer and an int, picking between them by which
 * constructor built the wrapper. Both constructors take the same argument types in a different
 * order, so argument position alone sets the variant and decides which int lands in each field.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderNoSearchResultsKt;

public final class ComposableLambdaWrapper implements Function2 {
    // Selects which composable invoke() forwards to; set by the constructor used.
    public final int variant;
    public final int changed;
    public final Function1 onClick;
    public final Modifier modifier;
    /**
     * Despite its name, variant 0 uses this as the changed mask and sends size | 1 through
     * updateChangedFlags; the default branch forwards it raw beside the changed field.
     */
    public final int size;
    public final String text;

    public ComposableLambdaWrapper(String text, int changed, Function1 onClick, Modifier modifier, int size) {
        super();
        this.variant = 0;
        this.text = text;
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
    }

    public ComposableLambdaWrapper(String text, Modifier modifier, Function1 onClick, int changed, int size) {
        super();
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.size = size;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch(this.variant) {
            case 0: {
                Composer composer0 = (Composer)p1;
                ((Number)p2).intValue();
                int v = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                ActionButtonKt.ActionButton(this.text, this.modifier, this.onClick, composer0, this.changed, v);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer)p1;
                // Returns whatever the renderer returns rather than Unit, and also passes on the
                // caller's int from p2, which variant 0 discards.
                return PlaceholderNoSearchResultsKt.renderNoSearchResults(this.text, this.modifier, this.onClick, this.changed, this.size, composer1, ((Number)p2).intValue());
            }
        }
    }
}
