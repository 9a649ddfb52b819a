/*
 * Composes the loan repayment error screen. Built with two arguments, it is variant 0 and draws a
 * StatusItem with the vienna_icon_heart_broken icon in a squircle, the screen's title and
 * subtitle, and one button whose click goes to onAction. Built with the extra int, it is variant 1
 * and calls LoanRepaymentScreenKt.ErrorScreen again with the same screen and callback.
 */
package loanrepayment3;

import resources.ComposeResources;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import graphics.paint.BasePainter;
import loanrepaymentres.LoanRepaymentStrings;
import app.loanschedule.filters.LoanScheduleEventClick;
import app.squircle.compose.DefaultViennaSquircleColors;
import strings.StringResources;
import app.ui.theme2.ColorTokens;
import app.vienna.TorleViaModel;
import app.resources8.ViennaIconIds;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState;
import androidx.compose.ui.Modifier;

public final class ErrorScreenLambda implements Function2 {
    public final int variant;
    public final LoanRepaymentState.ErrorScreen screen;
    public final Function1 onAction;

    public ErrorScreenLambda(LoanRepaymentState.ErrorScreen screen, Function1 onAction) {
        variant = 0;
        this.screen = screen;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Function1 onAction = this.onAction;
        LoanRepaymentState.ErrorScreen screen = this.screen;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // This is the Compose skip check. When the low two bits of changed equal 2,
                    // the first argument is false and the composer may skip the body. For example,
                    // changed 2 gives (2 & 3) == 2, so skipToGroupEnd can run, while changed 3
                    // makes the first argument true and the body runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fillModifier = b3_2.c;
                        BasePainter painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer, 0);
                        ColorTokens tokens = ColorTokens.INSTANCE;
                        long primary = ColorTokens.primaryColor(composer);
                        long secondary = ColorTokens.secondaryColor(composer);
                        long primaryAgain = ColorTokens.primaryColor(composer);
                        long tertiary = ColorTokens.tertiaryColor(composer);
                        // The color tokens are read from the composer on every execution, and the
                        // constructor receives primary twice, then secondary, then tertiary.
                        DefaultViennaSquircleColors colors = new DefaultViennaSquircleColors(primary, primaryAgain, secondary, tertiary);
                        IconSquircle iconSquircle = new IconSquircle(painter, colors);
                        String title = screen.getTitle();
                        String subtitle = screen.getSubtitle();
                        String buttonText = StringResources.getString(composer, LoanRepaymentStrings.loanrepayment_validation_not_filled);
                        // The click lambda is kept in the composer's remembered slot. It is
                        // rebuilt only when onAction differs from the last composition or nothing
                        // has been stored yet, so recompositions with the same callback reuse one
                        // Function0 instance.
                        boolean actionChanged = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new LoanScheduleEventClick(15, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The button is described by a TorleViaModel that holds the resolved
                        // string resource and the remembered click lambda.
                        StatusItemComposables.StatusItem(fillModifier, iconSquircle, title, subtitle,
                                new TorleViaModel(12, buttonText, onClick, false), null, null, composer, 6, 96);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Re-enters the error screen with the fixed flag value 1 passed through
                    // updateChangedFlags, whatever value the Integer argument holds.
                    LoanRepaymentScreenKt.ErrorScreen(screen, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor always selects variant 1, the re-entry path.
     */
    public ErrorScreenLambda(LoanRepaymentState.ErrorScreen screen, Function1 onAction, int changed) {
        variant = 1;
        this.screen = screen;
        this.onAction = onAction;
    }
}
