/*
 * Draws the ESIA how-to sheet as a themed sheet holding a primary button. Variant 0 wraps a
 * variant-1 instance for the same fragment in ViennaUiUtils.themedSheet. Variant 1 takes a Router
 * from the fragment's lazyContent and remembers a DispatchingFunction naming the router's
 * closeBottomDialog. It passes that object to SheetComponents.primaryButton as a Function0.
 */
package app.mortgage2;

import androidx.compose.runtime.Composer;

import app.bindings.DispatchingFunction;
import app.cache.state.ComposerUtils;
import app.sheets2.SheetComponents;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.navigation.Router;
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageEsiaHowToBottomSheetFragment;

public final class MortgageEsiaHowToSheetContent implements Function2 {
    public final int variant;
    public final MortgageEsiaHowToBottomSheetFragment fragment;

    public MortgageEsiaHowToSheetContent(MortgageEsiaHowToBottomSheetFragment mortgageEsiaHowToBottomSheetFragment, int n) {
        this.variant = n;
        this.fragment = mortgageEsiaHowToBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer;
        int $changed;
        // 0 picks the themed wrapper, and every other variant picks the button content.
        switch (this.variant) {
            case 0: {
                $composer = (Composer)object;
                $changed = (Integer)object2;
                // When the low two bits of $changed are 2 and the composer permits skipping, the
                // body is bypassed and skipToGroupEnd keeps the groups aligned.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Wraps the sheet content (variant 1) in the themed container
                    ViennaUiUtils.themedSheet(null, null, 0.0F, ComposerUtils.rememberLambda(-1341276597, new MortgageEsiaHowToSheetContent(this.fragment, 1), $composer), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                $composer = (Composer)object;
                $changed = (Integer)object2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The Router comes from the fragment's lazyContent, not from a view model, and
                    // is the key for the remembered reference.
                    Router it = (Router)this.fragment.lazyContent.getValue();
                    final boolean i3 = $composer.changedInstance(it);
                    Object func = $composer.rememberedValue();
                    // The closeBottomDialog reference is rebuilt and passed to B only when J(it)
                    // is true or H() returned Composer.Companion.getEmpty(). Otherwise the button gets the object from H().
                    if (i3 || func == Composer.Companion.getEmpty()) {
                        // The reference records the Router instance, its class, and the name and
                        // JVM signature of closeBottomDialog, a method that takes no arguments.
                        DispatchingFunction ref$DispatchingFunction = new DispatchingFunction(0, it, Router.class, "closeBottomDialog", "closeBottomDialog()V", 0, 8);
                        $composer.updateRememberedValue(ref$DispatchingFunction);
                        func = ref$DispatchingFunction;
                    }
                    // The remembered object is typed as Function0 here because closeBottomDialog
                    // takes no arguments.
                    SheetComponents.primaryButton((Function0)func, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
