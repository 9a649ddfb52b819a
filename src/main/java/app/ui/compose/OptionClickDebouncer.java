/*
 * Turns a Boolean-taking callback into a rate-limited option click. Each call compares the current
 * wall-clock time with the caller-supplied MutableLongState. When 400 ms or more have passed, it
 * hands the new time to the state's I() and sends OnOptionClicked for the stored option to
 * onEvent. The Boolean is unboxed but its value is otherwise unused.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.talsara.presentation.model.event.NoDeliveryToChosenAddressEvent;
import ru.telvoro.talsara.presentation.model.state.NoDeliveryToChosenAddressState;

public final class OptionClickDebouncer implements Function1 {
    public final MutableLongState lastClickTime;
    public final Function1 onEvent;
    public final NoDeliveryToChosenAddressState.Content.Option option;

    public OptionClickDebouncer(Function1 function1, NoDeliveryToChosenAddressState.Content.Option option, MutableLongState mutableLongState) {
        this.onEvent = function1;
        this.option = option;
        this.lastClickTime = mutableLongState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastClickTime;
        // Clicks arriving within 400 ms of the last accepted one are ignored
        if (currentTimeMillis - mutableLongState.e() >= 400) {
            mutableLongState.I(currentTimeMillis);
            this.onEvent.invoke(new NoDeliveryToChosenAddressEvent.OnOptionClicked(this.option));
        }
        return Unit.INSTANCE;
    }
}
