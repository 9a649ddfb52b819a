/*
 * Turns the outcome of a contacts load into the contacts block of recipient search results. The
 * public map entry point unpacks the title and display limit from the incoming model and hands
 * them to toRecipientsModel, which picks one of three outcomes. A missing permission gives a
 * permission prompt, a non-empty successful load gives a list of contacts, and anything else gives
 * null, which hides the block.
 */
package app.search.mapper

import app.connection.StringUtils
import app.search.SearchStrings
import ru.telvoro.businessmodel.contactsloader.Contact
import ru.telvoro.businessmodel.contactsloader.LoadContactsResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.search.presentation.mapper.results.RecipientsTransfersModelMapper
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import java.util.UUID

class RecipientsTransfersMapper(
    private val resourceManager: ResourceManager
) : RecipientsTransfersModelMapper {

    override fun map(
        result: LoadContactsResult?,
        searchModel: RecipientsTransfersModel.NoReadContactsPermission
    ): RecipientsTransfersModel? {
        return toRecipientsModel(
            result,
            searchModel.title,
            searchModel.maxDisplayCount
        )
    }

    /**
     * The title argument is the user's search string; it is stored as searchString, and on success
     * also as selectKey, while the shown title is always the fixed "CONTACTS".
     */
    fun toRecipientsModel(
        result: LoadContactsResult?,
        title: String,
        maxDisplayCount: Int
    ): RecipientsTransfersModel? {
        // The permission case does not look at any contacts, and it carries the same display limit
        // so the caller can treat both models alike.
        return if (result is LoadContactsResult.NoReadContactsPermissionError) {
            RecipientsTransfersModel.NoReadContactsPermission(
                title = "CONTACTS",
                searchString = title,
                name = resourceManager.getString(SearchStrings.search_contacts_no_read_description),
                description = resourceManager.getString(SearchStrings.search_contacts_permission_description),
                maxDisplayCount = maxDisplayCount
            )
        } else if (result is LoadContactsResult.LoadContactsSuccess && result.contacts.isNotEmpty()) {
            // Contacts are held in a map, so only its values are used, in the map's own iteration
            // order; each row gets initials from the name, a PhoneNumber built from the raw
            // number, and a null last field.
            val items = result.contacts.values.toList().map { contact: Contact ->
                RecipientsTransfersModel.LoadContactsSuccess.ItemModel(
                    UUID.randomUUID().toString(),
                    StringUtils.getInitials(contact.contactName),
                    contact.contactName,
                    PhoneNumber(contact.phoneNumber),
                    null
                )
            }
            RecipientsTransfersModel.LoadContactsSuccess(
                title = "CONTACTS",
                count = items.size,
                searchString = title,
                isVisible = items.size > maxDisplayCount,
                maxDisplayCount = maxDisplayCount,
                selectKey = title,
                items = items
            )
        } else {
            null
        }
    }

}
