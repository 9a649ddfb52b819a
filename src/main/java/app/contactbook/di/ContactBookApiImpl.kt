/*
 * Exposes the contact book to other modules through ContactBookApi, delegating data flows to an
 * interactor, input events to an input-event storage, and UI to composables and a fragment. Both
 * dependencies are factory lambdas invoked on every call, so each call uses whatever instance the
 * factory returns at that moment. destroy clears the component kept in ContactBookComponentHolder.
 */
package app.contactbook.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import app.phoneinput.ContactInputChange
import contactbook.ContactBook
import ru.telvoro.contactbook.presentation.model.ContactBookEvent
import contactbook.ContactItemUiModel
import contactbook.ContactsList
import contactbook.button.ContactBookButton
import contactbook.input.CurrentInputEventStorageImpl
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.contactbook.ContactBookApi
import ru.telvoro.contactbook.domain.interactor.ContactBookInteractor
import ru.telvoro.contactbook.presentation.ui.fragment.ContactBookFragment

class ContactBookApiImpl(
    private val interactor: () -> ContactBookInteractor,
    private val currentInputEventStorage: () -> CurrentInputEventStorageImpl,
) : ContactBookApi {

    override fun getContactsFlow(): Flow<ContactBookParams> {
        return interactor.invoke().getContactsFlow()
    }

    /**
     * A getter, so each read invokes the interactor factory again and returns its contact updates
     * flow.
     */
    override val eventsFlow: Flow<ContactInputChange>
        get() = interactor.invoke().getContactsUpdates()

    override suspend fun sendEvent(event: ContactInputChange) {
        currentInputEventStorage.invoke().emitEvent(event)
    }

    override fun destroy() {
        ContactBookComponentHolder.INSTANCE.clearContactBookComponent()
    }

    @Composable
    override fun showContent(onClick: (ContactBookEvent) -> Unit) {
        ContactBookButton(onClick)
    }

    @Composable
    override fun ShowContent(
        params: ContactBookParams,
        modifier: Modifier,
    ) {
        ContactBook(params, modifier)
    }

    @Composable
    override fun showContactsList(params: ContactsListParams, additionalItems: List<ContactItemUiModel>) {
        ContactsList(params, additionalItems)
    }

    override fun createFragment(params: ContactBookParams): ContactBookFragment {
        // The fragment always gets isSingleSelection set to true, whatever value the caller
        // passed.
        val fragmentParams = params.copy(isSingleSelection = true)
        return ContactBookFragment().apply {
            // The params are stored under the key "contact_book_params", so whatever reads them
            // from the fragment arguments must use the same key.
            arguments = bundleOf("contact_book_params" to fragmentParams)
        }
    }
}
