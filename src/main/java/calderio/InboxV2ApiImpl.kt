/*
 * Implements InboxV2Api by wrapping an offer id, open parameters and source into a deep-link offer
 * entry point and passing it to the router. The router comes from a provider lambda that is called
 * anew on each request.
 */
package calderio

import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.elrovex.InboxV2Api
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.elrovex.presentation.navigation.Router

internal class InboxV2ApiImpl(
    private val router: () -> Router
) : InboxV2Api {
    override fun openOffer(
        id: Long,
        openParams: OpenPropositionParams,
        source: String
    ) {
        router().openEntryPoint(
            EntryPoint.DeepLink.Offer(
                id,
                openParams,
                source
            )
        )
    }
}
