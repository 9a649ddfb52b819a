/*
 * Forwards a view click to the accept or decline event subject of a CreditCardTellaRexFragment and
 * emits Unit on it. A case id given at construction picks the subject.
 */
package app.proposition.ui;

import android.view.View;

import io.reactivex.subjects.PublishSubject;

import ru.telvoro.tellarex.presentation.ui.fragment.CreditCardTellaRexFragment;
import kotlin.Unit;

public final class CreditCardTellaRexClickListener implements View.OnClickListener {
    public final int caseId;
    public final CreditCardTellaRexFragment fragment;

    public CreditCardTellaRexClickListener(CreditCardTellaRexFragment creditCardTellaRexFragment, int i) {
        this.caseId = i;
        this.fragment = creditCardTellaRexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PublishSubject eventSubject;
        // Ids 0 and 2 both map to acceptClicks. Id 1 and every other id, for example 3 or -1, map
        // to declineClicks.
        switch (this.caseId) {
            case 0:
                eventSubject = this.fragment.acceptClicks;
                break;
            case 1:
                eventSubject = this.fragment.declineClicks;
                break;
            case 2:
                eventSubject = this.fragment.acceptClicks;
                break;
            default:
                eventSubject = this.fragment.declineClicks;
                break;
        }
        // The view argument plays no part; the same listener instance emits the same event for
        // every click.
        eventSubject.onNext(Unit.INSTANCE);
    }
}
