/*
 * Opens or refreshes the editor for one bank card form field: actionId 0 asks the provider to
 * create an editor state, and any other value asks it to update one. A non-null result is wrapped
 * in a FormStateUpdater and handed to updateContentState, and a null result leaves the content
 * state unchanged. The provider comes from the caller and is not read from the view model.
 */
package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lansaria.ui.FormStateUpdater;
import ru.telvoro.lansaria.presentation.fieldstateprovider.FieldsStateProvider;
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel;
import ru.telvoro.lansaria.presentation.model.FormFieldModel;

public final class FieldEditorOpener implements Function0 {
    public final int actionId;
    public final BankCardFormViewModel viewModel;
    public final FieldsStateProvider fieldsStateProvider;
    public final FormFieldModel field;

    public FieldEditorOpener(FieldsStateProvider fieldsStateProvider, FormFieldModel formFieldModel, BankCardFormViewModel bankCardFormViewModel, int i) {
        this.actionId = i;
        this.fieldsStateProvider = fieldsStateProvider;
        this.field = formFieldModel;
        this.viewModel = bankCardFormViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                FormEditorStateModel createEditorState = this.fieldsStateProvider.createEditorState(this.field);
                if (createEditorState != null) {
                    this.viewModel.updateContentState(new FormStateUpdater(createEditorState, 1));
                }
                return Unit.INSTANCE;
            default:
                FormEditorStateModel updateEditorState = this.fieldsStateProvider.updateEditorState(this.field);
                if (updateEditorState != null) {
                    // Uses FormStateUpdater variant 2 where creation uses 1; the two paths differ
                    // only in that number and in the provider call.
                    this.viewModel.updateContentState(new FormStateUpdater(updateEditorState, 2));
                }
                return Unit.INSTANCE;
        }
    }
}
