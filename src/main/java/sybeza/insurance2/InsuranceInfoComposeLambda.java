/*
 * Supplies the composable body of InsuranceInfoBottomFragment in two layers selected by variant.
 * Variant 0 calls ViennaUiUtils.ContentContainer and hands it a variant 1 instance of this class
 * for the same fragment. Variant 1 calls SybeZaInsuranceContent.Content with a close action bound
 * to the fragment's Router. Both variants take a Composer and an Integer flag mask and return
 * Unit.
 */
package sybeza.insurance2;

import androidx.compose.runtime.Composer;

import app.bindings.DispatchingFunction;
import app.screens2.SybeZaInsuranceContent;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sybeza.presentation.navigation.Router;
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.insurance.InsuranceInfoBottomFragment;

import app.cache.state.q_2;

public final class InsuranceInfoComposeLambda implements Function2 {
    /**
     * 0 selects the outer container; any other value selects the inner content.
     */
    public final int variant;
    public final InsuranceInfoBottomFragment fragment;

    public InsuranceInfoComposeLambda(InsuranceInfoBottomFragment insuranceInfoBottomFragment, int variant) {
        this.variant = variant;
        this.fragment = insuranceInfoBottomFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Example: i = 2 passes false and 0 to shouldExecute, while i = 3 passes true and
                // 1.
                int i = (Integer) changedArg;
                // The body runs only when composer.shouldExecute returns true; otherwise composer.skipToGroupEnd is called
                // and nothing is drawn.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The fourth argument, built by q_2.d from a new variant 1 lambda, is the
                    // container's content; the preceding nulls and 0.0F are passed as given.
                    ViennaUiUtils.ContentContainer(null, null, 0.0F, q_2.d(-1884165491, new InsuranceInfoComposeLambda(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Read from the fragment on every executing pass rather than captured at
                    // construction.
                    Router router = (Router) this.fragment.router.getValue();
                    boolean changed = composer.changedInstance(router);
                    Object remembered = composer.rememberedValue();
                    // A new closeBottomDialog function is created only when composer.changedInstance returns
                    // true for this router or composer.rememberedValue returns Composer.Companion.getEmpty(); otherwise the stored one is
                    // reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Wraps router::closeBottomDialog as a callable reference; the name and
                        // JVM descriptor identify the bound method.
                        DispatchingFunction closeBottomDialog = new DispatchingFunction(0, router, Router.class, "closeBottomDialog",
                                "closeBottomDialog()V", 0, 17);
                        composer.updateRememberedValue(closeBottomDialog);
                        remembered = closeBottomDialog;
                    }
                    SybeZaInsuranceContent.Content((Function0) (KFunction) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
