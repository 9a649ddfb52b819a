/*
 * Zero-argument callback that sends one fixed event to the bottom sheet view model each time it is
 * invoked. The event depends on the kind chosen at construction.
 */
package branezo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import calviria.presentation.CalviRiaBottomSheetViewModel;

import ru.telvoro.calviria.presentation.model.CalviRiaBottomSheetEvent;

public final class CalviRiaAction2 implements Function0 {
    public final int kind;

    public final CalviRiaBottomSheetViewModel presenter;

    public CalviRiaAction2(CalviRiaBottomSheetViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CalviRiaBottomSheetViewModel it = this.presenter;
        switch (i) {
            case 0:
                it.handleViewEvent(CalviRiaBottomSheetEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            // Any kind other than 0, negatives included, sends BlockCard, and both branches return
            // Unit.
            default:
                it.handleViewEvent(CalviRiaBottomSheetEvent.BlockCard.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
