/*
 * Adapts one of three Content composables to a Function2 that takes a Composer and a changed-flags
 * argument, so the content can be passed where a two-argument composable lambda is expected. The
 * fields captured at construction supply the balance text, the close callback and the padding
 * function, and variant picks which Content runs. changedArg is ignored. Each call passes fixed
 * flags through updateChangedFlags: 1 for variants 0 and 1, and 391 otherwise.
 */
package compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.support2.NavigationHelper;

import cashback.search.SearchBarKt;

import app.coverage.MbbCoverageScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int variant;
    public final String cardBalance;
    public final Function1 contentPadding;
    public final Function0 onClose;

    /**
     * The Function0 parameter is stored as onClose, and the fourth int is never read. Passing
     * variant 0 here behaves the same as the four-argument constructor.
     */
    public ComposeContentLambda(String cardBalance, Function1 contentPadding, Function0 onClick, int unused, int variant) {
        this.variant = variant;
        this.cardBalance = cardBalance;
        this.contentPadding = contentPadding;
        this.onClose = onClick;
    }

    /**
     * Always selects variant 0, the NavigationHelper content, and ignores the int argument.
     */
    public ComposeContentLambda(String cardBalance, Function0 onClose, Function1 contentPadding, int unused) {
        this.variant = 0;
        this.cardBalance = cardBalance;
        this.onClose = onClose;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                NavigationHelper.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer, cardBalance, onClose, contentPadding);
                return Unit.INSTANCE;
            case 1:
                SearchBarKt.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer, cardBalance, onClose, contentPadding);
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 renders the MbbCoverageScreens content.
            default:
                MbbCoverageScreens.Content(RecomposeScopeImplKt.updateChangedFlags(391), composer, cardBalance, onClose, contentPadding);
                return Unit.INSTANCE;
        }
    }
}
