/*
 * Adapts a one-argument callback into a no-argument Kotlin function: each invoke sends one fixed
 * value, chosen by the index given at construction, to the callback and then returns Unit. The
 * switch covers indices 0 through 28 with singleton event objects, freshly built selection events
 * or a boolean, and every other index, negative or larger, lands in the default branch. One class
 * thus serves as many distinct click or change handlers.
 */
package prirelix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.prirelix.presentation.model.RequestPremiumEvent;
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionEvent;
import ru.telvoro.receipt.presentation.model.ReceiptType;
import ru.telvoro.receipt.presentation.model.ReceiptViewEvent;
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetEvent;
import ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent;
import ru.telvoro.refin.presentation.model.RefinanceDetailsEvent;
import ru.telvoro.refin.presentation.model.RefinanceLoansEvent;
import ru.telvoro.solmelin.presentation.model.prisanix.PrisaNixEvent;

public final class EventInvoker implements Function0 {
    // Selects which event is passed to the callback
    public final int index;
    /**
     * Receives one value per invoke, and whatever it returns is discarded, since invoke always
     * returns Unit.
     */
    public final Function1 callback;

    /**
     * The index is stored without a range check, so any int is accepted and unknown values take
     * the default branch.
     */
    public EventInvoker(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case makes exactly one callback call and returns Unit.INSTANCE, the Kotlin value
        // for a function with no result, so no case falls through.
        switch (this.index) {
            case 0:
                // Cases that send a nested INSTANCE pass a shared singleton, so repeated
                // invocations hand the callback the same object.
                callback.invoke(RequestPremiumEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(C2CReceiptSelectionEvent.OrderButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(C2CReceiptSelectionEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 5 build a new ReceiptTypeSelected on every invoke, differing only in
                // the ReceiptType, and the variable declared here stays in scope for the later
                // cases because a switch body is one block.
                C2CReceiptSelectionEvent.ReceiptTypeSelected selected = new C2CReceiptSelectionEvent.ReceiptTypeSelected(ReceiptType.MASKED);
                callback.invoke(selected);
                return Unit.INSTANCE;
            case 4:
                selected = new C2CReceiptSelectionEvent.ReceiptTypeSelected(ReceiptType.UNMASKED);
                callback.invoke(selected);
                return Unit.INSTANCE;
            case 5:
                selected = new C2CReceiptSelectionEvent.ReceiptTypeSelected(ReceiptType.OBSC);
                callback.invoke(selected);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(ReceiptViewEvent.ButtonShareReceipt.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(ReceiptViewEvent.ButtonSaveReceipt.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(ReceiptViewEvent.SwitchClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(ReceiptViewEvent.ButtonShareReceipt.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(ReceiptViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(PrisaNixEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                callback.invoke(PrisaNixEvent.OpenPrisaNixClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(RefinDetailsBottomSheetEvent.CloseBottomSheetEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // For example, new EventInvoker(16, cb).invoke() calls cb with
                // RefinanceCalculatorEvent.TermValueChangeFinished.INSTANCE and returns Unit.
                callback.invoke(RefinanceCalculatorEvent.AmountValueChangeFinished.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(RefinanceCalculatorEvent.AmountClearButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(RefinanceCalculatorEvent.TermValueChangeFinished.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                callback.invoke(RefinanceCalculatorEvent.TermClearButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                callback.invoke(RefinanceCalculatorEvent.BackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                callback.invoke(RefinanceCalculatorEvent.CloseButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                callback.invoke(RefinanceCalculatorEvent.ButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                callback.invoke(RefinanceCalculatorEvent.InformerConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                callback.invoke(RefinanceDetailsEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                callback.invoke(RefinanceDetailsEvent.CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                callback.invoke(RefinanceDetailsEvent.FillApplication.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                callback.invoke(RefinanceDetailsEvent.OpenConditionsBottomSheetScreen.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                // Index 26 alone passes a Boolean rather than an event object, so a callback used
                // with it must accept Boolean.TRUE as its argument.
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                callback.invoke(RefinanceLoansEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                callback.invoke(RefinanceLoansEvent.CloseBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and for any index outside 0 to 28, such as -1 or 100, so a
                // wrong index sends Close silently instead of throwing.
                callback.invoke(RefinanceLoansEvent.Close.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
