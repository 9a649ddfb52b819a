/*
 * A two-argument function that takes a Composer and its change flags and composes the order-card
 * welcome UI. An instance with switchId 0 uses ViennaUiUtils.wrapContent to wrap a remembered
 * instance with switchId 1 built from the same fragment. That inner instance creates three
 * navigation actions and passes them to OrderCardScreen.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.welcome.presentation.navigation.Router;
import ru.telvoro.welcome.presentation.ui.cardorder.OrderCardWelcomeFragment;

import app.cache.state.ComposerUtils;
import app.navigation.route.ReceiverActionFunction;
import app.ui.vienna.ViennaUiUtils;

public final class OrderCardWelcomeContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the wrapper, and every other value builds the screen.
     */
    public final int switchId;
    public final OrderCardWelcomeFragment fragment;

    public OrderCardWelcomeContent(OrderCardWelcomeFragment orderCardWelcomeFragment, int i) {
        this.switchId = i;
        this.fragment = orderCardWelcomeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // When the low two bits equal 2, false is passed as the first argument: flags 2 or
                // 6 give false, and flags 3 give true. When shouldExecute returns false, the group
                // is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Outer wrapper hosting the screen content (switchId 1)
                    ViennaUiUtils.wrapContent(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-798696143, new OrderCardWelcomeContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                OrderCardWelcomeFragment orderCardWelcomeFragment = this.fragment;
                boolean z = true;
                // router is a Kotlin Lazy whose getValue runs only inside the executed body, so a
                // skipped pass never resolves it.
                Lazy lazy = orderCardWelcomeFragment.router;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue & 1)) {
                    // The three remember steps below use positional slots, so their order must
                    // stay fixed across recompositions; reordering them would hand one action's
                    // stored value to another.
                    boolean fragmentChanged = composer2.changedInstance(orderCardWelcomeFragment);
                    Object fragmentAction = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The action is rebuilt and stored through B only when J returns true for the
                    // fragment or H yields the Composer.Companion.getEmpty() sentinel. Otherwise the stored one is reused.
                    if (fragmentChanged || fragmentAction == empty) {
                        fragmentAction = new ReceiverActionFunction(orderCardWelcomeFragment, 10);
                        composer2.updateRememberedValue(fragmentAction);
                    }
                    // This cast, and the later Function0 cast, need ReceiverActionFunction to
                    // implement both types; otherwise a ClassCastException is thrown.
                    KFunction kFunction = (KFunction) fragmentAction;
                    // The Router is fetched and checked twice, once per action, and each time it
                    // is compared by instance with what the previous composition saw.
                    Router value = (Router) lazy.getValue();
                    boolean routerChanged = composer2.changedInstance(value);
                    Object consentAction = composer2.rememberedValue();
                    if (routerChanged || consentAction == empty) {
                        // Binds the current Router's no-argument openPDConsentScreen method, so a
                        // new Router instance yields a fresh action.
                        consentAction = new ReceiverActionFunction(0, value, Router.class, "openPDConsentScreen", "openPDConsentScreen()V", 0, 11);
                        composer2.updateRememberedValue(consentAction);
                    }
                    KFunction kFunction2 = (KFunction) consentAction;
                    Router value2 = (Router) lazy.getValue();
                    boolean routerChanged2 = composer2.changedInstance(value2);
                    Object conditionsAction = composer2.rememberedValue();
                    if (routerChanged2 || conditionsAction == empty) {
                        conditionsAction = new ReceiverActionFunction(0, value2, Router.class, "openCardConditionsScreen", "openCardConditionsScreen()V", 0, 12);
                        composer2.updateRememberedValue(conditionsAction);
                    }
                    // The arguments go in the reverse of construction order: the conditions action
                    // first, the consent action second and the fragment action third.
                    OrderCardScreenKt.OrderCardScreen((Function0) ((KFunction) conditionsAction), (Function0) kFunction2, (Function0) kFunction, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        // Both branches return this, whether the content ran or was skipped.
        return Unit.INSTANCE;
    }
}
