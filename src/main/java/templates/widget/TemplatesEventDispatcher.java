/*
 * Implements several no-argument callbacks in one Function0 class: the index chosen at
 * construction selects which singleton TemplatesEvent invoke sends to the view model's
 * handleViewEvent, and invoke always returns Unit. Indices 0 and 1 both send ScreenRestart, and 7
 * or any value outside 0 to 6 sends TemplatesScrolled.
 */
package templates.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.norvitro.presentation.model.TemplatesEvent;

import templates.widget.viewmodel.TemplatesViewModel;

public final class TemplatesEventDispatcher implements Function0 {

    /**
     * Fixed for the object's lifetime, so each instance always sends the same event.
     */
    public final int index;

    /**
     * Each call goes to this view model; the dispatcher keeps no state of its own.
     */
    public final TemplatesViewModel target;

    public TemplatesEventDispatcher(TemplatesViewModel templatesViewModel, int i) {
        this.index = i;
        this.target = templatesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.target.handleViewEvent(TemplatesEvent.ScreenRestart.INSTANCE);
                return Unit.INSTANCE;
            // Same event as index 0, so both indices restart the screen.
            case 1:
                this.target.handleViewEvent(TemplatesEvent.ScreenRestart.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.target.handleViewEvent(TemplatesEvent.CloseSuggestClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.target.handleViewEvent(TemplatesEvent.TooltipShowed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.target.handleViewEvent(TemplatesEvent.TooltipDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.target.handleViewEvent(TemplatesEvent.UnblockMoneyCalroRiaClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.target.handleViewEvent(TemplatesEvent.AllTemplatesClicked.INSTANCE);
                return Unit.INSTANCE;
            // Catches every index not listed above, including negative ones, and sends a scroll
            // event.
            default:
                this.target.handleViewEvent(TemplatesEvent.TemplatesScrolled.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
