/*
 * A no-argument callback that, on each call, reads the event from the stored quick action and
 * hands it to onEvent, returning Unit. Both switch branches run the same steps, so mode does not
 * change the result.
 */
package calviria.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.calviria.presentation.model.CalviRiaEvent;
import ru.telvoro.calviria.presentation.model.CalviRiaQuickAction;

public final class CalviRiaQuickActionClick implements Function0 {
	public final int mode;
	public final Function1 onEvent;
	public final CalviRiaQuickAction action;

	public CalviRiaQuickActionClick(Function1 function1, CalviRiaQuickAction cardQuickAction, int mode) {
		this.mode = mode;
		this.onEvent = function1;
		this.action = cardQuickAction;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0: {
				CalviRiaEvent event = action.getEvent();
				onEvent.invoke(event);
				return Unit.INSTANCE;
			}
			default: {
				CalviRiaEvent event = action.getEvent();
				onEvent.invoke(event);
				return Unit.INSTANCE;
			}
		}
	}
}
