/*
 * Exposes the contact book through the contacts actions interface: observation goes straight to
 * the contact book API, and the composable item renders its screen with fixed settings.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import app.ui.compose12.UiHelpers
import kotlinx.coroutines.flow.Flow
import ru.telvoro.belbevik.ContactsActions
import ru.telvoro.businessmodel.contactbook.ContactBookParams

class ContactBookPicker : ContactsActions {

    override fun observeContacts(): Flow<Any?> {
        return AppDependencies12.getContactBookApi().observeContacts()
    }

    @Composable
    override fun ContactsItem(selfNumberErrorMessage: String, contactStubText: Int) {
        // The screen is always active and limited to mobile contacts for foreign numbers; only the
        // self-number error message and the stub value vary per caller.
        UiHelpers.ContactBookScreen(
            params = ContactBookParams(
                isContactBookActive = true,
                selfNumberSelection = ContactBookParams.SelfNumberSelectionParams(
                    errorMessage = selfNumberErrorMessage
                ),
                contactStub = ContactBookParams.ContactStubParams(contactStubText),
                foreignNumber = ContactBookParams.ForeignNumberParams(
                    isContactsOnlyMobile = true,
                ),
            ),
            contactBookApi = AppDependencies12.getContactBookApi(),
        )
    }
}
