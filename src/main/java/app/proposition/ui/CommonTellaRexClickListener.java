/*
 * Forwards a view click to one of two event subjects on a CommonTellaRexFragment, emitting Unit as
 * the event. A case id fixed at construction picks the subject.
 */
package app.proposition.ui;

import android.view.View;

import io.reactivex.subjects.PublishSubject;

import ru.telvoro.tellarex.presentation.ui.fragment.CommonTellaRexFragment;
import kotlin.Unit;

public final class CommonTellaRexClickListener implements View.OnClickListener {
    public final int caseId;
    public final CommonTellaRexFragment fragment;

    public CommonTellaRexClickListener(CommonTellaRexFragment commonTellaRexFragment, int i) {
        this.caseId = i;
        this.fragment = commonTellaRexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PublishSubject eventSubject;
        // Case 0 feeds primaryButtonClicks; any other id, including negative ones such as -1,
        // feeds secondaryButtonClicks.
        switch (this.caseId) {
            case 0:
                eventSubject = this.fragment.primaryButtonClicks;
                break;
            default:
                eventSubject = this.fragment.secondaryButtonClicks;
                break;
        }
        // The clicked view is never consulted; only the case id decides which subject emits.
        eventSubject.onNext(Unit.INSTANCE);
    }
}
