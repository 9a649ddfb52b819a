/*
 * Binds a Modifier, a Function1 and a boolean so that Compose can later invoke a composable with
 * only a Composer and an Integer. Each constructor takes the same three values in a different
 * order, and that order alone fixes kind, which selects one of four composables. invoke forwards
 * the stored values with freshly computed changed flags and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.codeword.ui.SignInScreenKt;
import zallelix.ui2.ZalleLixComposables;

public final class ComposableDispatchLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function1 onClick;
    public final boolean enabled;

    /**
     * The order (boolean, Function1, Modifier) gives kind 2, renderShortCalcButtons; the trailing
     * int in this and the other three constructors is ignored.
     */
    public ComposableDispatchLambda(boolean z, Function1 function1, Modifier modifier, int i) {
        this.kind = 2;
        this.enabled = z;
        this.onClick = function1;
        this.modifier = modifier;
    }

    /**
     * The order (Modifier, boolean, Function1) gives kind 3, the only kind that reaches the
     * default branch, TopBarActions.
     */
    public ComposableDispatchLambda(Modifier modifier, boolean z, Function1 function1, int i) {
        this.kind = 3;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function1;
    }

    /**
     * The order (Modifier, Function1, boolean) gives kind 0, LoadingFailedContent.
     */
    public ComposableDispatchLambda(Modifier modifier, Function1 function1, boolean z, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = function1;
        this.enabled = z;
    }

    /**
     * The order (Function1, boolean, Modifier) gives kind 1, BirthCountryField.
     */
    public ComposableDispatchLambda(Function1 function1, boolean z, Modifier modifier, int i) {
        this.kind = 1;
        this.onClick = function1;
        this.enabled = z;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                MeetingDetailsScreenKt2.LoadingFailedContent(RecomposeScopeImplKt.updateChangedFlags(1), p0, this.modifier, this.onClick, this.enabled);
                unit = Unit.INSTANCE;
                break;
            case 1:
                BirthCountryComponents.BirthCountryField(RecomposeScopeImplKt.updateChangedFlags(1), p0, this.modifier, this.onClick, this.enabled);
                unit = Unit.INSTANCE;
                break;
            case 2:
                ZalleLixComposables.renderShortCalcButtons(RecomposeScopeImplKt.updateChangedFlags(1), p0, this.modifier, this.onClick, this.enabled);
                unit = Unit.INSTANCE;
                break;
            default:
                SignInScreenKt.TopBarActions(RecomposeScopeImplKt.updateChangedFlags(7), p0, this.modifier, this.onClick, this.enabled);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
