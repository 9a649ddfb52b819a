/*
 * Wraps each string a flow emits in a SetPhoneNumber command for the view model, and returns Unit
 * so every emit finishes without suspending.
 */
package app.renvovel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.brilavik.presentation.model.BrilaVikCommand;

public final class PhoneNumberCollector implements FlowCollector {

    public final BrilaVikViewModel viewModel;

    public PhoneNumberCollector(BrilaVikViewModel brilaVikViewModel) {
        this.viewModel = brilaVikViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A non-string value fails this cast with ClassCastException, while a null passes through
        // it.
        String phone = (String) value;
        this.viewModel.getCommands().o(new BrilaVikCommand.SetPhoneNumber(phone));
        return Unit.INSTANCE;
    }
}
