/*
 * One class serves four buttons of the activate-about screen: each instance fixes an index at
 * construction and, when invoked, forwards the matching ActivateAboutEvent singleton and returns
 * Unit.
 */
package nordelor.ui;

import app.presenter.ActivateAboutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.tordefen.presentation.model.nordelor.ActivateAboutEvent;

// Sends the click event selected by clickIndex to the view model.
public final class ActivateAboutClickHandler implements Function0 {
    /**
     * Fixed per instance; 0 is back, 1 is turn off and 2 is conditions.
     */
    public final int clickIndex;
    public final ActivateAboutViewModel eventSink;

    public ActivateAboutClickHandler(ActivateAboutViewModel activateAboutViewModel, int clickIndex) {
        this.clickIndex = clickIndex;
        this.eventSink = activateAboutViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.clickIndex) {
            case 0:
                this.eventSink.perform(ActivateAboutEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.eventSink.perform(ActivateAboutEvent.TurnOffClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.eventSink.perform(ActivateAboutEvent.ConditionsClick.INSTANCE);
                return Unit.INSTANCE;
            // Catches every index other than 0 to 2, including 3 and negative values, so an
            // out-of-range index still sends the call detector info click rather than failing.
            default:
                this.eventSink.perform(ActivateAboutEvent.CallDetectorInfoClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
