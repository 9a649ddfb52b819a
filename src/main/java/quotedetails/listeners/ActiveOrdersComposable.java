/*
 * Compose content lambdas for the active-orders indicator on the quote details screen. Id 0 wraps
 * its content in a viennaSurface, and that content is an id-1 instance over the same page state.
 * Id 1 reads the active order count from QuoteDetailsState and renders it as an indicator. Both
 * take a Composer and an Integer flag word, and the casts throw on other types. Both skip their
 * group when shouldExecute returns false.
 */
package quotedetails.listeners;

import androidx.compose.runtime.Composer;

import app.brokerage.TestTagModifier;
import app.cache.state.ComposerUtils;
import app.di.cylafen.CommonUtils2;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState;
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment;

public final class ActiveOrdersComposable implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final QuoteDetailsState $pageState;

    public ActiveOrdersComposable(QuoteDetailsState quoteDetailsState, int i) {
        this.$id = i;
        this.$pageState = quoteDetailsState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                KProperty[] kPropertyArr = QuoteDetailsFragment.BINDING_PROPERTIES;
                // The flags are passed as bit 0 and as whether the low two bits differ from 2. For
                // example, 2 gives (0, false) and 3 gives (1, true). When the check is false,
                // composer.skipToGroupEnd() runs instead of the content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested content is a fresh id-1 instance, passed through
                    // rememberUpdatedFunction under a fixed integer key together with the
                    // composer.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-314499235, new ActiveOrdersComposable(this.$pageState, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles id 1 and any value other than 0.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                KProperty[] kPropertyArr2 = QuoteDetailsFragment.BINDING_PROPERTIES;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // $pageState is final, so the count comes from the state this lambda was built
                    // with. A new count shows only through a new instance holding a new state.
                    int activeOrders = this.$pageState.getActiveOrders();
                    // The indicator's modifier carries the test tag "number_of_active_orders".
                    CommonUtils2.ViennaIndicatorWithDefaults(TestTagModifier.testTag(androidx.compose.ui.j_2.b, "number_of_active_orders"), false, activeOrders, false, null, false, composer2, 6, 58);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
