/*
 * One class serves six clickable elements of the NordeLor screen: the index fixed at construction
 * picks which NordeLorEvent singleton goes to handleEvent, and every call returns Unit.
 */
package nordelor.ui;

import app.presenter.NordeLorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.tordefen.presentation.model.nordelor.NordeLorEvent;

// Sends the click event selected by clickIndex to the view model.
public final class NordeLorClickHandler implements Function0 {
    /**
     * 0 is back, 1 call detector info, 2 conditions info, 3 set up and 4 the suggest banner
     * primary click.
     */
    public final int clickIndex;
    public final NordeLorViewModel eventSink;

    public NordeLorClickHandler(NordeLorViewModel nordeLorViewModel, int clickIndex) {
        this.clickIndex = clickIndex;
        this.eventSink = nordeLorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.clickIndex) {
            case 0:
                this.eventSink.handleEvent(NordeLorEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.eventSink.handleEvent(NordeLorEvent.CallDetectorInfoClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.eventSink.handleEvent(NordeLorEvent.ConditionsInfoClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.eventSink.handleEvent(NordeLorEvent.SetUpClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.eventSink.handleEvent(NordeLorEvent.SuggestBannerPrimaryClick.INSTANCE);
                return Unit.INSTANCE;
            // Any index other than 0 to 4, including 5 and negative values, sends the secondary
            // banner click.
            default:
                this.eventSink.handleEvent(NordeLorEvent.SuggestBannerSecondaryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
