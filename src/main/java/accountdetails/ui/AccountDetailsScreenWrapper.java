/*
 * Packages an account details screen call as a Function2 over a Composer and an Integer so it can
 * be supplied as composable content. It holds state, widgets, a scroll state, a Flow of Integer
 * offsets, three callbacks and a Modifier. It forwards all of them in the same order to
 * AccountDetailsScreenKt.AccountDetailsScreen when classId is 0, or to
 * AccountDetailsScreenReordered for any other classId.
 */
package accountdetails.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose6.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState;
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets;

public final class AccountDetailsScreenWrapper implements Function2 {
    public final int classId;
    public final AccountDetailsState state;
    public final Function1 onEvent;
    public final ExternalWidgets widgets;
    public final Flow<Integer> yOffsets;
    public final Modifier modifier;
    public final Function1 onNavigate;
    public final Function1 onRetry;
    public final ScrollState scrollState;

    /**
     * The second-to-last int is accepted and dropped; only i2 is kept as classId. Callbacks are
     * stored by position: function1 becomes onEvent, function12 onNavigate and function13 onRetry.
     * Swapping arguments at a call site swaps the handlers with no type error, since all three are
     * raw Function1.
     */
    public AccountDetailsScreenWrapper(AccountDetailsState accountDetailsState, ExternalWidgets externalWidgets, ScrollState scrollState, Flow<Integer> flow, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.state = accountDetailsState;
        this.widgets = externalWidgets;
        this.scrollState = scrollState;
        this.yOffsets = flow;
        this.onEvent = function1;
        this.onNavigate = function12;
        this.onRetry = function13;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer passed to invoke is unboxed and ignored; both branches take the
                // changed value from k_2.w with the same constant.
                int changed2 = androidx.compose.runtime.k_2.w(14352385);
                AccountDetailsScreenKt.AccountDetailsScreen(this.state, this.widgets, this.scrollState, this.yOffsets, this.onEvent, this.onNavigate, this.onRetry, this.modifier, composer, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = androidx.compose.runtime.k_2.w(14352385);
                AccountDetailsScreenKt.AccountDetailsScreenReordered(this.state, this.widgets, this.scrollState, this.yOffsets, this.onEvent, this.onNavigate, this.onRetry, this.modifier, composer2, changed3);
                return Unit.INSTANCE;
        }
    }
}
