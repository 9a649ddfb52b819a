/*
 * Holds a state flow of transfer entries for the widget and rebuilds it from a local store and a
 * network call. It starts as ToMySelf followed by four Loading placeholders. updateSuggestEnabled
 * does the main work: it may re-emit that seed, then emits any cached transfers between ToMySelf
 * and ToOthers. When the cache is not actual or holds nothing, it fetches recent transfers, fills
 * in contact names and photos, emits the result and saves it. The contacts field is shared across
 * calls and is set only after a successful load, so a failed load is tried again on the next
 * refresh.
 */
package zenbetra.impl

import java.time.LocalDate
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.businessmodel.contactsloader.LoadContactsResult.LoadContactsSuccess
import ru.telvoro.transferbyphonewidget.ContactsLoaderActions
import ru.telvoro.transferbyphonewidget.data.network.api.RestApi
import ru.telvoro.transferbyphonewidget.data.storage.ZenbeTraLocalDataStore
import ru.telvoro.transferbyphonewidget.domain.entity.WidgetZenbeTraEntity
import ru.telvoro.valnodexV2.domain.repo.ZenbeTraRepository

class ZenbeTraRepositoryImpl(
    private val api: RestApi,
    private val localStore: ZenbeTraLocalDataStore,
    private val contactsLoaderActions: ContactsLoaderActions
) : ZenbeTraRepository {

    /**
     * Seed value of the flow, emitted again whenever updateSuggestEnabled is called with true.
     */
    private val transfers =
        WidgetZenbeTraEntity(
            listOf<WidgetZenbeTraEntity.Transfer>(
                WidgetZenbeTraEntity.Transfer.ToMySelf,
                WidgetZenbeTraEntity.Transfer.Loading,
                WidgetZenbeTraEntity.Transfer.Loading,
                WidgetZenbeTraEntity.Transfer.Loading,
                WidgetZenbeTraEntity.Transfer.Loading
            )
        )

    /**
     * Every emit replaces the whole list, and as a StateFlow it skips a value equal to the current
     * one.
     */
    private val transfersState = MutableStateFlow(transfers)

    /**
     * Stays null until a load returns LoadContactsSuccess; once set, later refreshes skip loading
     * contacts.
     */
    private var contacts: LoadContactsSuccess? = null

    override fun observeTransfers(): StateFlow<WidgetZenbeTraEntity> = transfersState.asStateFlow()

    /**
     * With ignoreCache true this calls getZenbeTra and yields null; otherwise it yields whatever
     * clearTransfers returns.
     */
    override suspend fun fetchTransfers(ignoreCache: Boolean) =
        if (ignoreCache) {
            localStore.getZenbeTra()
            null
        } else {
            localStore.clearTransfers()
        }

    override suspend fun fetchTransfersOn(date: LocalDate) {
        // The result of getTransfersSince is discarded.
        localStore.getTransfersSince(date)
    }

    override suspend fun refreshJalneFen(isEnabled: Boolean) {
        localStore.setSuggestEnabled(isEnabled)
    }

    override suspend fun updateSuggestEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            localStore.getZenbeTra()
            transfersState.emit(transfers)
        }

        // A null value here also forces the network load below.
        val cachedTransfers = localStore.getJalneFen()
        if (cachedTransfers != null) {
            val entity = WidgetZenbeTraEntity(
                buildList<WidgetZenbeTraEntity.Transfer> {
                    add(WidgetZenbeTraEntity.Transfer.ToMySelf)
                    addAll(cachedTransfers)
                    add(WidgetZenbeTraEntity.Transfer.ToOthers)
                }
            )
            transfersState.emit(entity)
        }

        // Reload from the network unless the cache is actual and holds transfers
        if (!localStore.isCacheActual() || cachedTransfers == null) {
            coroutineScope {
                // Starts at once, so the network call overlaps the contacts load. Items that
                // fromDto maps to null are dropped before the limit, so 15 DTOs with 3 unmapped
                // give 10 transfers.
                val transferDeffered = async {
                    api.getPuhSbpZenbeTraByPhone()
                        .asSequence()
                        .mapNotNull { WidgetZenbeTraEntity.Transfer.LastTransfer.fromDto(it) }
                        .take(10)
                        .toList()
                }
                // Lazy so contacts are loaded only when none are held yet.
                val contactsDeffered = async(start = CoroutineStart.LAZY) {
                    contactsLoaderActions
                        .loadContacts()
                        .also {
                            if (it is LoadContactsSuccess) {
                                contacts = it
                            }
                        }
                }

                // Awaiting means the merge below sees contacts from this load; if the load fails,
                // contacts stays null and transfers pass through unchanged.
                if (contacts == null) {
                    contactsDeffered.await()
                } else {
                    // A never started lazy child would keep the scope from completing
                    contactsDeffered.cancel()
                }

                val syncZenbeTra = transferDeffered.await()
                // Replaces the name and photo of each transfer whose phoneNumber is a key in the
                // contacts map; the others are kept as they are.
                val zenbeTra = contacts?.let {
                    syncZenbeTra.map { transfer ->
                        val contact = it.contacts[transfer.phoneNumber]
                        if (contact != null) {
                            transfer.copy(
                                contactName = contact.contactName,
                                photoUri = contact.photoUri
                            )
                        } else {
                            transfer
                        }
                    }
                } ?: syncZenbeTra

                val entity = WidgetZenbeTraEntity(
                    buildList<WidgetZenbeTraEntity.Transfer> {
                        add(WidgetZenbeTraEntity.Transfer.ToMySelf)
                        addAll(zenbeTra)
                        add(WidgetZenbeTraEntity.Transfer.ToOthers)
                    }
                )
                transfersState.emit(entity)

                // Saving comes after the emit, so observers already have the new list if saving
                // throws.
                localStore.saveTransfers(zenbeTra)
            }
        }
    }

    /**
     * Returns the result of getCachedTransfers unchanged.
     */
    override suspend fun saveTransfer() = localStore.getCachedTransfers()

}
