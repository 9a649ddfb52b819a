/*
 * Wraps one account details render call as a two-argument function over a Composer and an Integer,
 * so it can be passed where Compose expects composable content. The stored state, widgets, enabled
 * flag and event callback go unchanged to AccountDetailsContent2.render when classId is 0, and to
 * AccountDetailsScreen.render for any other classId.
 */
package accountdetails.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState;
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets;

public final class AccountDetailsContent implements Function2 {
    public final int classId;
    public final boolean enabled;
    public final AccountDetailsState state;
    public final Function1 onEvent;
    public final ExternalWidgets widgets;

    /**
     * The fifth int parameter is accepted but not stored; only the last int becomes classId.
     */
    public AccountDetailsContent(AccountDetailsState accountDetailsState, ExternalWidgets externalWidgets, boolean z, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.state = accountDetailsState;
        this.widgets = externalWidgets;
        this.enabled = z;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed value comes from k_2.w(1) in both branches, not from the incoming
                // Integer, which is unboxed and then ignored.
                int changed2 = androidx.compose.runtime.k_2.w(1);
                AccountDetailsContent2.render(this.state, this.widgets, this.enabled, this.onEvent, composer, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = androidx.compose.runtime.k_2.w(1);
                AccountDetailsScreen.render(this.state, this.widgets, this.enabled, this.onEvent, composer2, changed3);
                return Unit.INSTANCE;
        }
    }
}
