/*
 * Draws the co-borrowers income sheet as a themed sheet wrapping an action button. Variant 0 nests
 * a variant-1 instance for the same fragment in ViennaUiUtils.themedSheet. Variant 1 reads no view
 * model state. It only remembers a ViewEventForwarder built from the fragment and passes it to
 * ActionButtonKt.ActionButton.
 */
package app.mortgage2;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.sheets2.ActionButtonKt;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageUseCoBorrowersIncomeBottomSheetFragment;

import transactionhistory.ViewEventForwarder;

public final class MortgageCoBorrowersIncomeSheetContent implements Function2 {
    public final int variant;
    public final MortgageUseCoBorrowersIncomeBottomSheetFragment fragment;

    public MortgageCoBorrowersIncomeSheetContent(MortgageUseCoBorrowersIncomeBottomSheetFragment mortgageUseCoBorrowersIncomeBottomSheetFragment, int n) {
        this.variant = n;
        this.fragment = mortgageUseCoBorrowersIncomeBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer;
        int $changed;
        Object callback;
        MortgageUseCoBorrowersIncomeBottomSheetFragment this_with;
        // Variant 0 is the wrapper; any other value draws the button.
        switch (this.variant) {
            case 0: {
                $composer = (Composer)object;
                $changed = (Integer)object2;
                // A low-two-bits value of 2 in $changed lets the composer skip; the skip path must
                // call skipToGroupEnd.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Wraps the sheet content (variant 1) in the themed container
                    ViennaUiUtils.themedSheet(null, null, 0.0F, ComposerUtils.rememberLambda(1890883361, new MortgageCoBorrowersIncomeSheetContent(this.fragment, 1), $composer), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                $composer = (Composer)object;
                $changed = (Integer)object2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    this_with = this.fragment;
                    // The remembered callback depends only on the fragment instance, so it
                    // survives recompositions for as long as the same fragment is composing.
                    final boolean i4 = $composer.changedInstance(this_with);
                    callback = $composer.rememberedValue();
                    // The callback is keyed on the fragment itself, not a view model. It is
                    // rebuilt only when J(this_with) is true or H() returned Composer.Companion.getEmpty().
                    if (i4 || callback == Composer.Companion.getEmpty()) {
                        // This forwarder is built from the fragment alone, not from a view model
                        // method reference.
                        callback = new ViewEventForwarder(this_with, 6);
                        $composer.updateRememberedValue(callback);
                    }
                    // The callback is cast to Function1 and passed last, after the composer and a
                    // null argument.
                    ActionButtonKt.ActionButton(0, $composer, null, (Function1)callback);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
