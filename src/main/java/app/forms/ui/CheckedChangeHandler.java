/*
 * Adapts an Integer callback into a state update followed by one event sent to onEvent. The
 * variant picks the event: 0 wraps the value in ServiceInsuranceEvent.ItemChecked, 1 wraps it in
 * NotificationsTariffsEvent.OnTariffChecked, and any other value forwards the Integer itself. The
 * state object is always updated before the event is sent.
 */
package app.forms.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.evbeto.presentation.model.NotificationsTariffsEvent;
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceEvent;

public final class CheckedChangeHandler implements Function1 {
    public final int variant;
    public final MutableIntState state;
    public final Function1 onEvent;

    public CheckedChangeHandler(int variant, MutableIntState mutableIntState, Function1 function1) {
        this.variant = variant;
        this.onEvent = function1;
        this.state = mutableIntState;
    }

    /**
     * Fixing the variant at 2 sends every call to the default branch, so the raw Integer reaches
     * onEvent unchanged.
     */
    public CheckedChangeHandler(MutableIntState mutableIntState, Function1 function1) {
        this.variant = 2;
        this.state = mutableIntState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer, or the cast throws ClassCastException before any state
        // or event is touched.
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                this.state.i(intValue);
                ServiceInsuranceEvent.ItemChecked itemChecked = new ServiceInsuranceEvent.ItemChecked(intValue);
                Function1 function1 = this.onEvent;
                function1.invoke(itemChecked);
                return Unit.INSTANCE;

            case 1:
                int intValue2 = ((Integer) obj).intValue();
                this.state.i(intValue2);
                NotificationsTariffsEvent.OnTariffChecked onTariffChecked = new NotificationsTariffsEvent.OnTariffChecked(intValue2);
                Function1 function12 = this.onEvent;
                function12.invoke(onTariffChecked);
                return Unit.INSTANCE;

            // Example: invoke(3) passes 3 to state.i and then calls onEvent with the boxed 3.
            default:
                int intValue3 = ((Integer) obj).intValue();
                this.state.i(intValue3);
                Integer num = (Integer) obj;
                Function1 function13 = this.onEvent;
                function13.invoke(num);
                return Unit.INSTANCE;
        }
    }
}
