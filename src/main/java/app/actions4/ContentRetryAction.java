/*
 * Runs one of two recovery actions on a bank card form view model: with actionId 0 it relaunches
 * work from the last saved content state in the view model's coroutine scope, and otherwise it
 * rewrites the content state with a fixed mapper.
 */
package app.actions4;

import androidx.lifecycle.ViewModelKt;

import app.budget.viewmodel.StateMapperFunction;
import app.coroutines12.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.lansaria.presentation.model.state.BankCardFormState;

public final class ContentRetryAction implements Function0 {
    public final int actionId;
    public final BankCardFormViewModel viewModel;

    public ContentRetryAction(BankCardFormViewModel bankCardFormViewModel, int i) {
        this.actionId = i;
        this.viewModel = bankCardFormViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                BankCardFormState.Content content = this.viewModel.content;
                if (content != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new AuthMetadataProvider(this.viewModel, content, null), 3);
                    return Unit.INSTANCE;
                }
                // Reached only when content was never stored, so id 0 must not run before a
                // content state exists.
                throw new IllegalStateException("Last content state before error is not initialized");
            default:
                this.viewModel.updateContentState(new StateMapperFunction(27));
                return Unit.INSTANCE;
        }
    }
}
