/*
 * Supplies the contacts section by delegating to contactBookActions.ContactsList with fixed
 * settings. The caller's additionalItems are passed through unchanged.
 */
package ui.contacts

import androidx.compose.runtime.Composable
import app.resources7.StringIds
import app.util2.ListFormatter
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.valnodexV2.ContactBookActions
import ru.telvoro.valnodexV2.presentation.ui.compose.ContactsContent

class ContactsScreenContent(
    private val contactBookActions: ContactBookActions
) : ContactsContent {
    @Composable
    override fun renderContacts(additionalItems: ListFormatter) {
        // The self number is shown inside a scroll column wrapper, the stub gets a by-phone title,
        // and foreign numbers are enabled. These values are constants, so every call renders the
        // same configuration.
        contactBookActions.ContactsList(
            contactParams = ContactsListParams(
                selfNumberSelectionParams = ContactBookParams.SelfNumberSelectionParams(
                    showSelfNumber = true,
                    useScrollColumnWrapper = true,
                    selfTransfersTitle = StringIds.valnodex_v2_transfer_to_myself
                ),
                contactStubParams = ContactBookParams.ContactStubParams(
                    title = StringIds.valnodex_v2_by_phone_new
                ),
                foreignNumberParams = ContactBookParams.ForeignNumberParams(
                    isEnabled = true
                )
            ),
            additionalItems = additionalItems
        )
    }
}
