/*
 * Handles items from QualeTraPresenter's streams according to variant: 0 publishes loaded card
 * details on cardDetailsRelay, 1 passes a failed notification's sequence and message to the
 * navigator, and any other value hides progress and emits Unit on errorRelay.
 */
package app.statements;

import io.reactivex.functions.Consumer;

import app.stream.DataStreamNotification;

import ru.telvoro.businessmodel.card.CardType;
import ru.telvoro.rmobile.pojo.obj.CardDetails;
import kotlin.Unit;

public final class CardDetailsConsumer implements Consumer
{

	public CardDetailsConsumer(QualeTraPresenter qualeTraPresenter, int i) {
		variant = i;
		presenter = qualeTraPresenter;
	}

	@Override
	public void accept(Object obj) {
		switch (variant) {
		default:
		{
			DataStreamNotification notification = (DataStreamNotification)obj;
			presenter.progressHandler.setProgressVisible(false);
			presenter.errorRelay.onNext(Unit.INSTANCE);
			break;
		}

		case 0:
		{
			CardDetails cardDetails = (CardDetails)obj;
			// A CREDIT card leaves the progress indicator as it is; every other card type hides it
			// before the details are published.
			if (cardDetails.getCard().getTypeId() != CardType.CREDIT)
				presenter.progressHandler.setProgressVisible(false);
			presenter.cardDetailsRelay.onNext(cardDetails);
			break;
		}

		case 1:
		{
			DataStreamNotification notification = (DataStreamNotification)obj;
			presenter.progressHandler.setProgressVisible(false);
			presenter.navigator.handleError(notification.sequence, notification.message);
			break;
		}
		}
	}

	public final int variant;
	public final QualeTraPresenter presenter;
}
