/*
 * Zero-argument click handler that wraps the captured user in a new event and hands it to the
 * captured onEvent callback. Variant 0 builds UserUnderProtectionClickEvent and any other value
 * builds DefenderClickEvent. The callback runs once per invoke.
 */
package app.cydavex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.cytelix.presentation.model.CyteLixUserModel;
import ru.telvoro.cytelix.presentation.model.main.CyteLixEvent;

public final class CyteLixClickLambda implements Function0 {
    // 0 sends a protected-user click, any other value a defender click
    public final int variant;
    public final Function1 onEvent;
    public final CyteLixUserModel user;

    public CyteLixClickLambda(Function1 onEvent, CyteLixUserModel user, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CyteLixEvent.UserUnderProtectionClickEvent event = new CyteLixEvent.UserUnderProtectionClickEvent(user);
                // The callback's own return value is dropped, and invoke returns Unit whatever it
                // gives back.
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                CyteLixEvent.DefenderClickEvent event = new CyteLixEvent.DefenderClickEvent(user);
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
