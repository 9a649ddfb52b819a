/*
 * Builds the contact book screen by creating a screen view model through a factory and splitting
 * the single ContactBookParams into separate input params and list params. The content stacks an
 * optional top bar, the contact input and the contacts list in one column on the background color.
 * The input and the list each obtain their own view models from the params passed to them. Only
 * the top bar's back action uses the screen view model, through its router.
 */
package contactbook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common3.CommonUtils2
import app.resources8.ViennaIconIds
import app.state3.InitializerRegistry
import insets.paddingWithInsets
import app.navbar.TopAppBarWithStrings
import app.contactbook.di.ContactBookStrings
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.contactbook.presentation.model.input.ContactInputParams
import theme.ColorTokens
import app.contactbook.list.ContactBookViewModel

@Composable
public fun ContactBook(
    params: ContactBookParams,
    modifier: Modifier = Modifier,
) {
    // The factory's initialization callback is empty, so this view model receives none of the
    // params; below, only its router is used.
    val viewModelFactory = CommonUtils2.createViewModel(
        viewModelClass = ContactBookViewModel::class.java,
        registry = InitializerRegistry(2),
        onVmInitialization = {}
    )

    // viewModel() returns the instance already held by the current ViewModelStoreOwner, so the
    // factory is used only when no instance exists yet.
    val viewModel = viewModel<ContactBookViewModel>(factory = viewModelFactory)

    // ContactsListParams is built positionally, so the argument order must match that
    // constructor's parameter order. Both params objects are rebuilt on every recomposition.
    return ContactBookContent(
        viewModel,
        params.hideTitle,
        // The first constructor parameter keeps its default value
        ContactInputParams(
            selfNumberErrorMessage = params.selfNumberSelectionParams.selfNumberErrorMessage,
            inputHelperMessage = params.inputHelperMessage,
            withPhoneRecognizeButton = params.withPhoneRecognizeButton,
        ),
        ContactsListParams(
            params.selfNumberSelectionParams,
            params.contactStubParams,
            params.foreignNumberParams,
            params.shouldShowWarningIcon,
            params.showNoContactsErrorWhileInSearch,
            params.backOnSelect,
        ),
        modifier
    )
}

@Composable
private fun ContactBookContent(
    viewModel: ContactBookViewModel,
    hideTitle: Boolean,
    contactInputParams: ContactInputParams,
    contactsListParams: ContactsListParams,
    modifier: Modifier,
) {
    Column(modifier = modifier.background(ColorTokens.background)) {
        // With hideTitle true the column starts directly with the input, and this screen draws no
        // back navigation.
        if (!hideTitle) {
            // The back icon model gets null for its first two arguments, and its click lambda
            // calls back() on the view model's router.
            TopAppBarWithStrings(
                title = stringResource(ContactBookStrings.contact_book_title),
                navigationIcon = ViennaDefaultClickableIconModel(
                    null,
                    null,
                    { viewModel.router.back() },
                    painterResource(ViennaIconIds.vienna_icon_back),
                ),
                contentPadding = paddingWithInsets(WindowInsets.statusBars, 16),
            )
        }

        ContactInput(
            params = contactInputParams,
        )

        ContactsList(
            params = contactsListParams,
        )
    }
}
