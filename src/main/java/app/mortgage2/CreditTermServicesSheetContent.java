/*
 * Composes the credit term services bottom sheet from two variants of one class. Variant 0 places
 * a remembered variant-1 instance for the same fragment inside a themed sheet. Variant 1 gets
 * CreditTermServicesBottomState from the fragment's view model and skips drawing while it is null.
 * Otherwise it calls creditTermServicesContent with that state and a remembered reference to the
 * view model's perform.
 */
package app.mortgage2;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.sheets2.CreditTermComponents;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sybeza.bottomsheet.CreditTermServicesViewModel;

import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesBottomState;
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.CreditTermServicesBottomFragment;

import transactionhistory.ViewEventForwarder;

public final class CreditTermServicesSheetContent implements Function2 {
    public final int variant;
    public final CreditTermServicesBottomFragment fragment;

    public CreditTermServicesSheetContent(CreditTermServicesBottomFragment creditTermServicesBottomFragment, int n) {
        this.variant = n;
        this.fragment = creditTermServicesBottomFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer;
        int $changed;
        Lazy viewModel$delegate;
        // Variant 0 produces the wrapper; any other number produces the content it wraps.
        switch (this.variant) {
            case 0: {
                $composer = (Composer)object;
                $changed = (Integer)object2;
                // For example, $changed 2 makes the first argument false, so the body may be
                // skipped; $changed 0 or 1 makes it true and the body runs. Skipping requires
                // skipToGroupEnd so the slot table stays in step.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Wraps the sheet content (variant 1) in the themed container
                    ViennaUiUtils.themedSheet(null, null, 0.0F, ComposerUtils.rememberLambda(-367968123, new CreditTermServicesSheetContent(this.fragment, 1), $composer), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                viewModel$delegate = this.fragment.viewModel;
                $composer = (Composer)object;
                $changed = (Integer)object2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The view model is obtained through the fragment's Lazy, so it is created on
                    // first access and reused afterwards.
                    CreditTermServicesBottomState state = (CreditTermServicesBottomState)CommonFactories.rememberLiveDataState(((CreditTermServicesViewModel)viewModel$delegate.getValue()).state(), $composer).getValue();
                    if (state == null) {
                        // An absent state still opens and closes a group, keyed one below the
                        // present-state group, so the two branches never share slots.
                        $composer.startReplaceGroup(-1381747211);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-1381747210);
                        CreditTermServicesViewModel v$4 = (CreditTermServicesViewModel)viewModel$delegate.getValue();
                        // Keying the remembered reference on the view model instance avoids
                        // handing the content a new Function1 on every recomposition.
                        final boolean i3 = $composer.changedInstance(v$4);
                        Object obj5 = $composer.rememberedValue();
                        // The perform forwarder is recreated and stored through B only when J(v$4)
                        // is true or H() returned Composer.Companion.getEmpty(). Otherwise the object from H() is used.
                        if (i3 || obj5 == Composer.Companion.getEmpty()) {
                            // The stored reference carries the view model plus the name and JVM
                            // signature of its perform method.
                            ViewEventForwarder ref$FunctionReference = new ViewEventForwarder(1, v$4, CreditTermServicesViewModel.class, "perform", "perform(Lru/telvoro/sybeza/presentation/model/credittermservices/CreditTermServicesBottomEvent;)V", 0, 4);
                            $composer.updateRememberedValue(ref$FunctionReference);
                            obj5 = ref$FunctionReference;
                        }
                        // Content receives the full state and the remembered Function1.
                        CreditTermComponents.creditTermServicesContent(state, (Function1)obj5, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
