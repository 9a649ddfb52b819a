/*
 * A click callback that sends the stored state's positive button event (mode 0) or its negative
 * button event (any other mode) to onEvent, returning Unit.
 */
package qrscanner.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkEvent;
import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkState;

public final class UrlLinkButtonAction implements Function0 {
	public final Function1 onEvent;
	public final QrDetectUrlLinkState state;
	public final int mode;

	public UrlLinkButtonAction(Function1 function1, QrDetectUrlLinkState qrDetectUrlLinkState, int mode) {
		this.mode = mode;
		this.onEvent = function1;
		this.state = qrDetectUrlLinkState;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0: {
				QrDetectUrlLinkEvent positiveBtnEvent = state.getPositiveBtnEvent();
				// A null event throws IllegalArgumentException before onEvent is reached. This
				// callback must therefore only be attached to a button when the state carries that
				// button's event. The same holds for the negative branch below.
				if (positiveBtnEvent == null) throw new IllegalArgumentException("Required value was null.");
				onEvent.invoke(positiveBtnEvent);
				return Unit.INSTANCE;
			}
			default: {
				QrDetectUrlLinkEvent negativeBtnEvent = state.getNegativeBtnEvent();
				if (negativeBtnEvent == null) throw new IllegalArgumentException("Required value was null.");
				onEvent.invoke(negativeBtnEvent);
				return Unit.INSTANCE;
			}
		}
	}
}
