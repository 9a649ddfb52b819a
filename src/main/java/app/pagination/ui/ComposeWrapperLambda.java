/*
 * Adapts a composable drawing call to a Function2 that takes a Composer and an Integer. Id 0 draws
 * PaginationDot and id 1 draws AppHelpers.Indicator, both from the same two sizes, color and
 * modifier. The constructor a caller picks fixes the id, since the two constructors take the same
 * values in different orders.
 */
package app.pagination.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda implements Function2 {
    public final int id;
    public final float primarySize;
    public final long color;
    public final float secondarySize;
    public final Modifier modifier;

    /**
     * Builds the id 0 variant, which calls PaginationDot.
     */
    public ComposeWrapperLambda(float primarySize, long color, float secondarySize, Modifier modifier, int changed) {
        this.id = 0;
        this.primarySize = primarySize;
        this.color = color;
        this.secondarySize = secondarySize;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaginationKt.PaginationDot(primarySize, secondarySize, flags, color, composer, modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.Indicator(primarySize, secondarySize, flags, color, composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the id 1 variant, which calls AppHelpers.Indicator; here modifier comes before color,
     * unlike in the other constructor, and both are still stored in the same fields.
     */
    public ComposeWrapperLambda(float primarySize, Modifier modifier, long color, float secondarySize, int changed) {
        this.id = 1;
        this.primarySize = primarySize;
        this.modifier = modifier;
        this.color = color;
        this.secondarySize = secondarySize;
    }
}
