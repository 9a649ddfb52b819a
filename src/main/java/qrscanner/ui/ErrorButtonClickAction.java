/*
 * A no-argument click callback that fetches the event from its button model and passes it to
 * onEvent, returning Unit. Every branch of the switch on mode runs the same steps, so any mode
 * value gives the same outcome.
 */
package qrscanner.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.qrscanner.presentation.model.QrScannerErrorEvent;
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorState;

public final class ErrorButtonClickAction implements Function0 {
	public final Function1 onEvent;
	public final QrScannerErrorState.ButtonModel model;
	public final int mode;

	public ErrorButtonClickAction(Function1 function1, QrScannerErrorState.ButtonModel buttonModel, int mode) {
		this.mode = mode;
		this.onEvent = function1;
		this.model = buttonModel;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0: {
				// getEvent is called at click time, not in the constructor, so each click sends
				// whatever event the model returns at that moment.
				QrScannerErrorEvent event = model.getEvent();
				onEvent.invoke(event);
				return Unit.INSTANCE;
			}
			case 1: {
				QrScannerErrorEvent event = model.getEvent();
				onEvent.invoke(event);
				return Unit.INSTANCE;
			}
			case 2: {
				QrScannerErrorEvent event = model.getEvent();
				onEvent.invoke(event);
				return Unit.INSTANCE;
			}
			default: {
				QrScannerErrorEvent event = model.getEvent();
				onEvent.invoke(event);
				return Unit.INSTANCE;
			}
		}
	}
}
