/*
 * Replays one of five screen-level composables with a stored modifier, callback and boolean,
 * chosen by kind. Every branch calls its target with the same argument order: the updated changed
 * flags first, then the Composer from the first invoke argument, then modifier, onChange and
 * enabled. The second invoke argument is never read.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zallelix.ui2.ZalleLixComposables;
import lounges.ui.LoungeDetailsComposablesKt;
import paymentproviders.ui.PaymentProvidersScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int kind;
    public final Function1 onChange;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Flags saved from the original call. Invoke ors in 1 before updateChangedFlags, setting bit
     * 0, which Compose uses as the force-recompose bit, so the replayed call does not reuse the
     * old skip state.
     */
    public final int changedFlags;

    public ModifierLambda(Function1 function1, boolean z, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.onChange = function1;
        this.enabled = z;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ApplicationStatusScreensKt.UnableLoadStatus(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.modifier, this.onChange, this.enabled);
                return Unit.INSTANCE;
            case 1:
                DocScannerScreenKt.ErrorContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.modifier, this.onChange, this.enabled);
                return Unit.INSTANCE;
            case 2:
                LoungeDetailsComposablesKt.AvailabilityCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.modifier, this.onChange, this.enabled);
                return Unit.INSTANCE;
            case 3:
                ZalleLixComposables.renderErrorScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.modifier, this.onChange, this.enabled);
                return Unit.INSTANCE;
            default:
                PaymentProvidersScreen.EmptySearchResult(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.modifier, this.onChange, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the first constructor but takes the modifier first, so callers can
     * use either order. Kind still comes from i2 and changedFlags from i.
     */
    public ModifierLambda(Modifier modifier, boolean z, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.enabled = z;
        this.onChange = function1;
        this.changedFlags = i;
    }
}
