/*
 * Renders the successful-consent fragment from its view model's state inside the surface wrapper.
 * The index 0 instance wraps an index 1 copy. For a non-null state that copy remembers a
 * one-argument SwitchFunction1 with index 12 and a no-argument CaseInvoker with index 19, both
 * built over the fragment, and calls fragment.Content with them. Until a state arrives only an
 * empty group is emitted.
 */
package app.ui.update;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge6.SwitchFunction1;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.coroutine4.SuccessfulConsentViewModel;
import phonecalls.dao.CaseInvoker;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.ixberix.presentation.state.SuccessfulConsentState;
import ru.telvoro.ixberix.presentation.ui.fragment.SuccessfulConsentFragment;

public final class SuccessfulConsentContent implements Function2 {
    public final SuccessfulConsentFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) a1;
                int changed = (int) a2;
                // With changed = 2 the first argument becomes false and the composer may skip
                // through skipToGroupEnd. Any other low-bit value, such as 0, runs the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-249713917, new SuccessfulConsentContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) a1;
                int changed2 = (int) a2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final SuccessfulConsentFragment fragment = this.fragment;
                    SuccessfulConsentState successfulConsentState = (SuccessfulConsentState) CommonFactories.rememberLiveDataState(((SuccessfulConsentViewModel) fragment.viewModel.getValue()).state(), composer2).getValue();
                    if (successfulConsentState != null) {
                        composer2.startReplaceGroup(-343825385);
                        boolean changed3 = composer2.changedInstance(fragment);
                        Object obj = composer2.rememberedValue();
                        // The marker is fetched once and compared by reference against both slots.
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // Each callback is rebuilt only when its changed flag is true or its slot
                        // holds the Composer.Companion.getEmpty() marker. Otherwise the stored object is reused.
                        if (changed3 || obj == emptyMarker) {
                            obj = new SwitchFunction1(fragment, 12);
                            composer2.updateRememberedValue(obj);
                        }
                        // The first slot must hold a Function1 and the second a Function0. The
                        // casts here and in the Content call rely on the slots being read in this
                        // fixed order.
                        Function1 function1 = (Function1) obj;
                        boolean changed4 = composer2.changedInstance(fragment);
                        Object obj2 = composer2.rememberedValue();
                        if (changed4 || obj2 == emptyMarker) {
                            obj2 = new CaseInvoker(fragment, 19);
                            composer2.updateRememberedValue(obj2);
                        }

                        fragment.Content(successfulConsentState, function1, (Function0) obj2, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // The empty branch still opens and closes a group under its own key, so
                        // both branches leave a group in the same position.
                        composer2.startReplaceGroup(-343387169);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }



    public SuccessfulConsentContent(SuccessfulConsentFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
