/*
 * Reacts to a dialog button according to variant. For variant 0 the target is a
 * CardDetailsPresenter: a positive press activates its card by icdb id, with outcomes delivered on
 * the main scheduler to CardActionHandler 15 on failure and 14 on completion, and the dialog is
 * then dismissed whichever button was pressed.
 */
package app.statements;

import android.content.DialogInterface;

import app.compose.util.UiHelpers;
import app.connection.StringUtils;

import completables.ObserveOnCompletableObserver;
import observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import reactive.Scheduler;
import scheduler.Schedulers;

public final class DialogClickHandler implements android.content.DialogInterface.OnClickListener
{

	public DialogClickHandler(Object obj, int i) {
		variant = i;
		target = obj;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		switch (variant) {
		default:
			((com.journeyapps.barcodescanner.e_2) target).a.finish();
			break;

		case 0:
			CardDetailsPresenter presenter = (CardDetailsPresenter)target;
			// -1 is DialogInterface.BUTTON_POSITIVE; a negative (-2) or neutral (-3) press skips
			// activation but still reaches dismiss.
			if (i == -1) {
				Completable completable = presenter.cardRepository.activateCard(presenter.card.getIcdbId());
				Scheduler scheduler = Schedulers.getMainScheduler();
				CardActionHandler onComplete = new CardActionHandler(presenter, 14);
				CardActionHandler onError = new CardActionHandler(presenter, 15);
				CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
				try {
					// NullPointerException passes through unchanged; any other throwable goes to
					// rethrowFatal and logError, then is rethrown inside a NullPointerException as
					// its cause.
					completable.subscribe(new ObserveOnCompletableObserver(observer, scheduler));
				} catch (NullPointerException nullPointerException) {
					throw nullPointerException;
				} catch (Throwable throwable) {
					UiHelpers.rethrowFatal(throwable);
					StringUtils.logError(throwable);
					NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
					wrapped.initCause(throwable);
					throw wrapped;
				}
				presenter.addDisposable(observer);
			}
			dialog.dismiss();
			break;
		}
	}

	public final int variant;
	public final Object target;
}
