/*
 * Entry point to the contact book feature. It exposes flows of events and contacts, builds a
 * fragment or Compose content from params, and takes phone input changes. destroy ends the use of
 * the API.
 */
package ru.telvoro.contactbook

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.phoneinput.ContactInputChange
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.contactbook.presentation.ui.fragment.ContactBookFragment

interface ContactBookApi {
    val eventsFlow: Flow<*>
    val contactsFlow: Flow<*>
    fun destroy()
    fun createFragment(params: ContactBookParams): ContactBookFragment

    @Composable
    fun showContent(showModel: (Any?) -> Unit)

    @Composable
    fun showContactBook(
        params: ContactBookParams,
        modifier: Modifier,
    )

    @Composable
    fun showContactsList(params: ContactsListParams, contacts: List<String>)

    /**
     * Suspending, so it must be called from a coroutine, once for each input change.
     */
    suspend fun handleInput(event: ContactInputChange)
}
