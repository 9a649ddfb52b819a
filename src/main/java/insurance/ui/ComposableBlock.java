/*
 * Deferred composable call: when Compose invokes it with a composer and a changed-flags integer,
 * it draws the loading placeholder using the four values captured at construction.
 */
package insurance.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2
{
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    
    public ComposableBlock(final int first, final int second, final int third, final int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    
    public final Object invoke(Object composer2, final Object o) {
        ((Integer)o).intValue();
        composer2 = (Composer)composer2;
        // The incoming flags argument is not used. The flags come from the stored third value with
        // its lowest bit set, passed through updateChangedFlags.
        final int w = RecomposeScopeImplKt.updateChangedFlags(this.third | 0x1);
        LoadingPlaceholderKt.showLoadingPlaceholder(this.first, this.second, w, this.fourth, (Composer)composer2);
        return Unit.INSTANCE;
    }
}
