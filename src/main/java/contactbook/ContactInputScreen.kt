/*
 * Shows the name-or-phone input field backed by its own view model. ContactInput creates the view
 * model with the given params, the container collects its state, and the view renders the field
 * from that state and sends user actions back as events. The typed text lives in saveable local
 * state, and each query change is also forwarded as a QueryChanged event. Error text, helper text
 * and the camera icon all come from the view model state.
 */
package contactbook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common3.CommonUtils2
import app.resources8.ViennaIconIds
import app.state3.InitializerRegistry
import input.InputWithLabel
import app.contactbook.di.ContactBookStrings
import ru.telvoro.contactbook.presentation.model.input.ContactInputEvent
import ru.telvoro.contactbook.presentation.model.input.ContactInputParams
import ru.telvoro.contactbook.presentation.model.input.ContactInputState
import app.contactbook.list.ContactInputViewModel

@Composable
fun ContactInput(params: ContactInputParams) {
    // The params reach the view model only through this initialization callback, which calls
    // init(params).
    val viewModelFactory = CommonUtils2.createViewModel(
        viewModelClass = ContactInputViewModel::class.java,
        registry = InitializerRegistry(2),
        onVmInitialization = { it.init(params) }
    )

    val viewModel = viewModel<ContactInputViewModel>(factory = viewModelFactory)

    return ContactInputContainer(viewModel)
}

@Composable
private fun ContactInputContainer(viewModel: ContactInputViewModel) {
    // A default ContactInputState is shown until the state flow emits, and collection follows the
    // lifecycle, pausing below STARTED.
    val state by viewModel.state().collectAsStateWithLifecycle(ContactInputState())
    ContactInputView(state, viewModel::perform)
}

@Composable
private fun ContactInputView(
    state: ContactInputState,
    onEvent: (ContactInputEvent) -> Unit,
) {
    // The field text is kept here rather than in the view model state, and rememberSaveable keeps
    // it across configuration changes and saved-state restoration.
    var query by rememberSaveable { mutableStateOf("") }

    val label = stringResource(ContactBookStrings.contact_book_name_or_phone_number)
    // A non-null inputError both switches the field to its error look and supplies the error text.
    val hasError = state.inputError != null

    InputWithLabel(
        value = query,
        label = label,
        hasError = hasError,
        errorText = state.inputError,
        helperText = state.inputHelper,
        trailingIconResId = if (state.withPhoneRecognizeButton) {
            ViennaIconIds.vienna_icon_camera_photo
        } else {
            null
        },
        onTrailingIconClick = {
            if (state.withPhoneRecognizeButton) {
                onEvent(ContactInputEvent.TrailingIconClick)
            }
        },
        onQueryChanged = {
            onEvent(ContactInputEvent.QueryChanged(it))
        },
        onValueChanged = {
            query = it
        },
    )
}
