/*
 * Handles card unblocking. Each request reads the cached main product for the request id. Cards
 * flagged isTxOriginSystemCard save a CLMS transaction and get a fixed local status; all other
 * cards go to the repository. A separate shared flow carries Unblock and Cancel events from start
 * and stop to collectors of unblockState, and dispose resets its replay cache.
 */
package cymeza

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import ru.telvoro.businessmodel.card.ValnoTraEvent
import ru.telvoro.cymeza.MainProductsCacheActions
import ru.telvoro.cymeza.R
import ru.telvoro.cymeza.domain.entity.ValnoTraClmsTxEntity
import ru.telvoro.cymeza.domain.entity.ValnoTraValidateEntity
import ru.telvoro.cymeza.domain.interactor.CymeZaInteractor
import ru.telvoro.cymeza.domain.repo.CymeZaRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager

internal class ValnoTraInteractorImpl(
    private val mainProductsCacheActions: MainProductsCacheActions,
    private val repository: CymeZaRepository,
    private val clientManager: ClientManager,
    private val resourceManager: ResourceManager
) : CymeZaInteractor {

    /**
     * No replay and one buffer slot that drops the oldest event, so tryEmit never suspends or
     * fails and a slow collector sees only the newest event.
     */
    private val eventChannel = MutableSharedFlow<ValnoTraEvent>(0, 1, BufferOverflow.DROP_OLDEST)

    override suspend fun unblockCard(requestUid: Long, cardId: String?) {
        // Only the first cached value is used; an empty flow gives null, which sends the request
        // down the repository path.
        val card = mainProductsCacheActions.observeMainProducts(requestUid).firstOrNull()

        if (card?.isTxOriginSystemCard == true) {
            val entity = ValnoTraClmsTxEntity(
                "RO_RESTRICTION",
                "CLIENT_REQUEST",
                card.cardIdV2.toString()
            )
            repository.saveClmsTransaction(entity)
        } else {
            repository.requestUnblock(requestUid, cardId)
        }
    }

    override suspend fun getUnblockStatus(requestUid: Long): ValnoTraValidateEntity {
        val card = mainProductsCacheActions.observeMainProducts(requestUid).firstOrNull()

        // For system-origin cards, the status is built locally from string resources instead of
        // being fetched, with the two flags fixed at true and false.
        return if (card?.isTxOriginSystemCard == true) {
            ValnoTraValidateEntity(
                resourceManager.getString(R.string.cymeza_unblocking_is_comming_tip_title),
                resourceManager.getString(R.string.cymeza_unblocking_is_comming_tip_subtitle),
                true,
                false
            )
        } else {
            repository.fetchUnblockResult(requestUid, clientManager.getSegment().id)
        }
    }

    override fun start() {
        eventChannel.tryEmit(ValnoTraEvent.Unblock)
    }

    override fun stop() {
        eventChannel.tryEmit(ValnoTraEvent.Cancel)
    }

    override fun dispose() {
        eventChannel.resetReplayCache()
    }

    override val unblockState: SharedFlow<ValnoTraEvent>
        get() = eventChannel.asSharedFlow()
}
