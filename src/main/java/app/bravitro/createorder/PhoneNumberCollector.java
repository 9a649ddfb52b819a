/*
 * Forwards each phone-number string emitted by a Kotlin flow to the create-order view model as a
 * SetPhoneNumber command. It returns Unit directly, so each emission completes without suspending.
 */
package app.bravitro.createorder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.daldevan.presentation.model.create.CreateOrderCommand;

public final class PhoneNumberCollector implements FlowCollector<String> {
    public final CreateOrderViewModel viewModel;

    public PhoneNumberCollector(CreateOrderViewModel createOrderViewModel) {
        this.viewModel = createOrderViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(String str, Continuation<? super Unit> continuation) {
        String phone = str;
        CreateOrderViewModel createOrderViewModel = this.viewModel;
        // Each emitted value produces its own posted command, including a repeat of the previous
        // value.
        createOrderViewModel.getCommands().post(new CreateOrderCommand.SetPhoneNumber(phone));
        return Unit.INSTANCE;
    }
}
