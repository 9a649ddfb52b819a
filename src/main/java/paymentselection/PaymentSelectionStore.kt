/*
 * Holds the selected mobile payment provider and the selected contact in a concurrent string-keyed
 * map. Keys are built by PropertyKeys.keyOf from each property reference. Each setter first offers
 * the value to its own one-slot shared flow and then stores it in the map. The getters read only
 * the map.
 */
package paymentselection

import app.bundle.BundleFactory as PropertyKeys
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity.ProviderEntity
import ru.telvoro.prideno.domain.entity.ContactEntity
import state.store.ConcurrentStringMap

class PaymentSelectionStore : ConcurrentStringMap() {
    private val providerFlow: MutableSharedFlow<ProviderEntity> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Returns null until setSelectedMobileProvider has been called.
     */
    val selectedMobileProvider: ProviderEntity?
        get() = get(PropertyKeys.keyOf(this, PaymentSelectionStore::selectedMobileProvider)) as ProviderEntity?
    private val contactFlow: MutableSharedFlow<ContactEntity> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Unlike the provider, this throws NoSuchElementException if it is read before
     * setSelectedContact.
     */
    val selectedContact: ContactEntity
        get() {
            val key = PropertyKeys.keyOf(this, PaymentSelectionStore::selectedContact)
            return (get(key) ?: throw NoSuchElementException("Key $key is missing in the map.")) as ContactEntity
        }

    fun setSelectedMobileProvider(mobileProvider: ProviderEntity) {
        // With one extra buffer slot and DROP_OLDEST, tryEmit never suspends and replaces any
        // value that has not been consumed yet.
        providerFlow.tryEmit(mobileProvider)
        putEntry(mobileProvider, PropertyKeys.keyOf(this, PaymentSelectionStore::selectedMobileProvider))
    }

    fun setSelectedContact(contact: ContactEntity) {
        contactFlow.tryEmit(contact)
        putEntry(contact, PropertyKeys.keyOf(this, PaymentSelectionStore::selectedContact))
    }
}
