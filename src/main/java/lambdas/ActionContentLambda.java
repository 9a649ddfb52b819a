/*
 * Adapts one of two composables to Compose's two-argument content lambda: invoke forwards the
 * stored title, sourceFlags and onAction with the Composer it is given, and caseIndex decides
 * which composable receives them.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ixtario.content.ScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import emailscreen.BraviTroEmailScreenKt;

public final class ActionContentLambda implements Function2 {
    /**
     * Zero selects the own-account transfer renderer; any other value, negative ones included,
     * falls through to the email input field.
     */
    public final int caseIndex;
    public final String title;
    public final int sourceFlags;
    public final Function1 onAction;
    /**
     * Base changed flags; invoke ORs in bit 1 before passing them through updateChangedFlags, so
     * in both branches the callee is told to recompose.
     */
    public final int mask;

    public ActionContentLambda(String title, int sourceFlags, Function1 onAction, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.sourceFlags = sourceFlags;
        this.onAction = onAction;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (index) {
            case 0:
                ScreenComponents.renderOwnAccountTransfer(this.title, this.sourceFlags, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            default:
                BraviTroEmailScreenKt.EmailInputField(this.title, this.sourceFlags, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
        }
    }
}
