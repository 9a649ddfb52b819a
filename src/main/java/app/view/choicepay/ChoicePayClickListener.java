/*
 * Handles a click on a ChoicePayView by choosing one of the view's two selection subjects
 * according to the mode set at construction, then passing that subject to g_2.D.
 */
package app.view.choicepay;

import android.view.View;

import kotlin.text.g_2;

import io.reactivex.subjects.PublishSubject;

import ru.telvoro.rmobile.view.ChoicePayView;

public final class ChoicePayClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of this listener, so one view needs a separate listener for each mode.
     */
    public final int mode;
    public final ChoicePayView view;

    public ChoicePayClickListener(ChoicePayView choicePayView, int i) {
        this.mode = i;
        this.view = choicePayView;
    }

    @Override
    public final void onClick(View view) {
        PublishSubject eventSubject;
        // Mode 0 selects the card relay, any other mode the account relay.
        switch (this.mode) {
            case 0:
                eventSubject = this.view.cardSelectRelay;
                break;
            default:
                eventSubject = this.view.accountSelectRelay;
                break;
        }
        // The subject that is passed is read from the view at the time of the click, not at
        // construction.
        g_2.D(eventSubject);
    }
}
