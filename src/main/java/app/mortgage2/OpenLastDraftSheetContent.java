/*
 * Draws the open-last-draft sheet as a themed sheet holding a navigation bar. Variant 0 wraps a
 * variant-1 instance for the same fragment in ViennaUiUtils.themedSheet. Variant 1 takes the
 * PromoDetailsViewModel from the fragment and remembers a reference to its perform method. It
 * gives that reference to NavigationBarKt.NavigationBar. No state is read, so there is no null
 * branch.
 */
package app.mortgage2;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.sheets2.NavigationBarKt;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mortgage.viewmodel.PromoDetailsViewModel;

import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.OpenLastDraftBottomFragment;

import transactionhistory.ViewEventForwarder;

public final class OpenLastDraftSheetContent implements Function2 {
    public final int variant;
    public final OpenLastDraftBottomFragment fragment;

    public OpenLastDraftSheetContent(OpenLastDraftBottomFragment openLastDraftBottomFragment, int n) {
        this.variant = n;
        this.fragment = openLastDraftBottomFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer;
        int $changed;
        Object bl;
        // Variant 0 yields the themed wrapper; other values yield the navigation bar content.
        switch (this.variant) {
            case 0: {
                $composer = (Composer)object;
                $changed = (Integer)object2;
                // For example, $changed 2 marks the parameters unchanged so the composer may skip,
                // in which case skipToGroupEnd is required.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Wraps the sheet content (variant 1) in the themed container
                    ViennaUiUtils.themedSheet(null, null, 0.0F, ComposerUtils.rememberLambda(266121281, new OpenLastDraftSheetContent(this.fragment, 1), $composer), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                $composer = (Composer)object;
                $changed = (Integer)object2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The fragment's Lazy supplies the view model, which then serves as the
                    // remember key.
                    PromoDetailsViewModel v$6 = (PromoDetailsViewModel)this.fragment.viewModel.getValue();
                    final boolean i3 = $composer.changedInstance(v$6);
                    bl = $composer.rememberedValue();
                    // The perform forwarder is recreated and handed to B only when J(v$6) is true
                    // or H() returned Composer.Companion.getEmpty(). Otherwise the stored object is reused.
                    if (i3 || bl == Composer.Companion.getEmpty()) {
                        // The forwarder records the view model, its class, and the name and JVM
                        // signature of perform, which takes a PromoDetailsEvent.
                        ViewEventForwarder ref$FunctionReference = new ViewEventForwarder(1, v$6, PromoDetailsViewModel.class, "perform", "perform(Lru/telvoro/sybeza/presentation/model/promodetails/PromoDetailsEvent;)V", 0, 7);
                        $composer.updateRememberedValue(ref$FunctionReference);
                        bl = ref$FunctionReference;
                    }
                    // Only the remembered Function1 is passed, so NavigationBar gets the same
                    // object while the view model is unchanged.
                    NavigationBarKt.NavigationBar((Function1)bl, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
