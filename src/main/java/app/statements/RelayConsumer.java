package app.statements;

import io.reactivex.functions.Consumer;

import io.reactivex.subjects.PublishSubject;

import ru.telvoro.rmobile.pojo.obj.qualetra.QualeTraProfileWrapper;

/**
 * Forwards each value to relay. Variant 0 casts it to Boolean and any other variant to
 * QualeTraProfileWrapper, so a value of the wrong type throws ClassCastException.
 */
public final class RelayConsumer implements Consumer
{

	public RelayConsumer(PublishSubject eventSubject, int i) {
		variant = i;
		relay = eventSubject;
	}

	@Override
	public void accept(Object obj) {
		switch (variant) {
		default:
			relay.onNext((QualeTraProfileWrapper)obj);
			break;

		case 0:
			relay.onNext((Boolean)obj);
			break;
		}
	}

	public final int variant;
	public final PublishSubject relay;
}
