/*
 * Adapts the contacts loader api for the C2C feature: it binds the loader to a C2CActivity
 * lifecycle and looks up a contact name by phone number.
 */
package app.bridge3

import ru.telvoro.c2cv2.ContactsLoaderActions
import ru.telvoro.c2cv2.presentation.ui.activity.C2CActivity

class ContactsLoaderActionsImpl : ContactsLoaderActions {
    override fun bindActivity(lifecycleOwner: C2CActivity) {
        AppComponent.getContactsLoaderApi()
            .bindLifecycle(lifecycleOwner)
    }

    override suspend fun loadContacts(phoneNumber: String): String? {
        // Yields null when searchContacts finds nothing, because of the safe call.
        return AppComponent.getContactsLoaderApi()
            .searchContacts(phoneNumber)
            ?.contactName
    }
}
