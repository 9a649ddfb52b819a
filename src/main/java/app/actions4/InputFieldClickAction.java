/*
 * Looks up the editor state for a clicked bank card input field, from the debit fields for
 * actionId 0 and the credit fields otherwise, and returns that state instead of Unit.
 */
package app.actions4;

import kotlin.jvm.functions.Function0;

import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent;

public final class InputFieldClickAction implements Function0 {
    public final int actionId;
    public final BankCardFormViewModel viewModel;
    public final BankCardFormEvent event;

    public InputFieldClickAction(BankCardFormViewModel bankCardFormViewModel, BankCardFormEvent bankCardFormEvent, int i) {
        this.actionId = i;
        this.viewModel = bankCardFormViewModel;
        this.event = bankCardFormEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // The event must be the matching click type, or the cast throws
                // ClassCastException.
                return this.viewModel.debitFields.getEditorState(((BankCardFormEvent.DebitInputFieldClicked) this.event).getField());
            default:
                return this.viewModel.creditFields.getEditorState(((BankCardFormEvent.CreditInputFieldClicked) this.event).getField());
        }
    }
}
