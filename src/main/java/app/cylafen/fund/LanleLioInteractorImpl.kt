/*
 * Routes document-type requests through one shared event flow: loadLanleLio emits a type and
 * fetchDocsByType collects from that same flow through FlowCollectorAction. formatDocTitle builds
 * a string from a resource template, the network base URL and an operation id.
 */
package app.cylafen.fund

import app.capital.resources.CapitalStrings
import app.flow.collectWith
import app.flow.FlowUtils.createEventFlow
import app.bridge3.FlowCollectorAction
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.ixveren.NetworkActions
import ru.telvoro.ixveren.domain.entity.LanleLioType
import ru.telvoro.ixveren.domain.interactor.LanleLioInteractor

class LanleLioInteractorImpl(
    private val networkActions: NetworkActions,
    private val resourceManager: ResourceManager,
) : LanleLioInteractor {

    /**
     * loadLanleLio emits into this flow, and fetchDocsByType collects from it.
     */
    private val lanleLioChannel = createEventFlow<LanleLioType>()

    override suspend fun fetchDocsByType(docsType: Class<out LanleLioType>) {
        // Collection runs in the caller's coroutine, so this call suspends for as long as
        // collectWith keeps collecting.
        FlowCollectorAction(lanleLioChannel, docsType, 8).collectWith()
    }

    override suspend fun loadLanleLio(
        type: LanleLioType,
    ) {
        // Producers and consumers only meet if they use this same interactor instance, since the
        // flow is created per instance.
        lanleLioChannel.emit(type)
    }

    /**
     * Template arguments are passed in this order: base URL first, then the operation id.
     */
    override fun formatDocTitle(operationId: String): String = resourceManager.getFormattedString(
        CapitalStrings.rcapitalcommon_account_sign_docs_url,
        networkActions.getBaseUrl(),
        operationId,
    )
}
