/*
 * Shows the contact book screen with fixed options and the caller's texts, and exposes the
 * contacts it yields as a flow. Both rendering and observing go through the API returned by
 * AppRouter.getContactBookApi().
 */
package app.bridge3

import androidx.compose.runtime.Composable
import app.ui.compose12.UiHelpers
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.businessmodel.contactbook.ContactBookParams.ContactStubParams
import ru.telvoro.businessmodel.contactbook.ContactBookParams.ForeignNumberParams
import ru.telvoro.businessmodel.contactbook.ContactBookParams.SelfNumberSelectionParams
import ru.telvoro.plchangeloanaccount.ContactBookActions

class ContactBookBridge : ContactBookActions {

    @Composable
    override fun showContactBook(
        selfNumberErrorMessage: String,
        inputHelperText: String,
        foreignNumberErrorMessage: String,
        titleRes: Int
    ) {
        // Phones are included, while the search field and the foreign-number header are hidden.
        // inputHelperText becomes the header text. foreignNumberErrorMessage becomes the helper
        // text for foreign numbers.
        val params = ContactBookParams(
            includePhones = true,
            textHeader = inputHelperText,
            selfNumsParams = SelfNumberSelectionParams(
                errorMessage = selfNumberErrorMessage
            ),
            contactStubParams = ContactStubParams(
                titleRes = titleRes
            ),
            foreignNumParams = ForeignNumberParams(
                headerVisible = false,
                helperText = foreignNumberErrorMessage
            ),
            showSearch = false
        )
        UiHelpers.ContactBookScreen(params, api = AppRouter.getContactBookApi())
    }

    override fun getContactsFlow(): Flow<ContactBookResult> {
        return AppRouter
            .getContactBookApi()
            .observeContacts()
    }
}
