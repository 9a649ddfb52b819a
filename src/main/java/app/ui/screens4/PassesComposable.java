/*
 * Renders one of three parts of the payroll tariff screen from the same captured content and event
 * callback, chosen by index. Index 0 gives the privileges section followed by one more layout
 * call, index 1 the bottom section with cost and conditions, and any other index the whole screen
 * content. The three-argument constructor always selects the whole-screen branch, and the
 * four-argument one keeps the index it is given.
 */
package app.ui.screens4;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.screens9.EventMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel;
import ru.telvoro.privilege.presentation.model.PayrollTariffViewState;

public final class PassesComposable implements Function2 {
    public final PayrollTariffViewState.ScreenState.Content privileges;
    public final Function1 onEvent;
    public final int index;

    /**
     * i is ignored and index is fixed at 2, so invoke always takes the default branch.
     */
    public PassesComposable(PayrollTariffViewState.ScreenState.Content content, Function1 function1, int i) {
        this.index = 2;
        this.privileges = content;
        this.onEvent = function1;
    }

    /**
     * The byte only tells this signature apart from the other one, and i is stored as given.
     */
    public PassesComposable(PayrollTariffViewState.ScreenState.Content content, Function1 function1, int i, byte b) {
        this.index = i;
        this.privileges = content;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.onEvent;
        PayrollTariffViewState.ScreenState.Content content = this.privileges;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.index) {
            case 0:
                int intValue = num.intValue();
                // Both checks read the low bits of the flags. With intValue 6, 6 & 3 is 2, so the
                // first argument is false, and 6 & 1 is 0. composer.shouldExecute then decides
                // whether to draw or skip.
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    PayrollScreenKt.PrivilegesSection(0, composer, content.getPassesText(), function1);
                    j2_2.c(composer, b3_2.e(androidx.compose.ui.j_2.b, 12));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = num.intValue();
                if (composer.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    int subscriptionCost = content.getSubscriptionCost();
                    List<FreePremiumConditionModel> conditions_yDbq390 = content.getConditions_yDbq390();
                    // changed reports whether function1 differs from the value recorded at this
                    // spot in the last composition, so a new callback leads to a new mapper.
                    boolean q = composer.changed(function1);
                    Object H0 = composer.rememberedValue();
                    // A new EventMapper is built only when the check on function1 is true or the
                    // stored value equals androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored
                    // mapper is passed on.
                    if (q || H0 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        H0 = new EventMapper(3, function1);
                        composer.updateRememberedValue(H0);
                    }
                    // BottomSection gets the remembered mapper, not function1 itself.
                    PayrollScreenKt.BottomSection(subscriptionCost, 0, composer, conditions_yDbq390, (Function1) H0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Only null-checks the flags and passes k_2.w(1) in their place.
                num.getClass();
                PayrollScreenKt.ScreenContent(content, function1, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
