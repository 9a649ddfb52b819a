/*
 * Forwards contact search and activity lifecycle binding to the app's contacts loader API,
 * returning only the found contact's name, or null when the search finds none.
 */
package app.bridge3

import ru.telvoro.a2d.ContactsLoaderActions
import ru.telvoro.a2d.presentation.ui.activity.A2DActivity

class ContactsLoaderActionsImpl2 : ContactsLoaderActions {

    override suspend fun loadContacts(prefix: String): String? {
        val a2DContact = AppComponent.getContactsLoaderApi().searchContacts(prefix)
        return a2DContact?.contactName
    }

    override fun bindActivity(lifecycleOwner: A2DActivity) {
        AppComponent.getContactsLoaderApi().bindLifecycle(lifecycleOwner)
    }
}
