/*
 * Forwards a click to one of two subjects on a VelleLinRedesignedFragment and emits Unit on it. A
 * case id chosen at construction decides which subject.
 */
package app.proposition.ui;

import android.view.View;

import io.reactivex.subjects.PublishSubject;

import ru.telvoro.tellarex.presentation.ui.fragment.VelleLinRedesignedFragment;
import kotlin.Unit;

public final class VelleLinDetailClickListener implements View.OnClickListener {
    public final int caseId;
    public final VelleLinRedesignedFragment fragment;

    public VelleLinDetailClickListener(VelleLinRedesignedFragment velleLinRedesignedFragment, int i) {
        this.caseId = i;
        this.fragment = velleLinRedesignedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PublishSubject eventSubject;
        // Case 0 emits on amountChangeSubject; every other id, such as 1 or -5, emits on
        // applyClickSubject.
        switch (this.caseId) {
            case 0:
                eventSubject = this.fragment.amountChangeSubject;
                break;
            default:
                eventSubject = this.fragment.applyClickSubject;
                break;
        }
        eventSubject.onNext(Unit.INSTANCE);
    }
}
