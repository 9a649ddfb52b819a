/*
 * Turns a click on one address into an event. Each call builds a new OnAddressClickEvent carrying
 * the stored address string, hands it to the stored onEvent callback, then returns Unit.
 */
package accruals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accruals.presentation.model.AddAddressViewEvent;

public final class AddressClickAction implements Function0 {
    public final String address;
    public final Function1 onEvent;

    public AddressClickAction(Function1 function1, String str) {
        this.onEvent = function1;
        this.address = str;
    }

    @Override
    public final Object invoke() {
        AddAddressViewEvent.OnAddressClickEvent event = new AddAddressViewEvent.OnAddressClickEvent(this.address);
        this.onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
