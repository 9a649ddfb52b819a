/*
 * Lets TellaRex code open a proposition detail by handing the call to the router obtained from the
 * supplied RouterSupplier.
 */
package app.component

import routing.RouterSupplier
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.tellarex.TellaRexApi
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.navigation.Router

class TellaRexApiImpl(
    private val router: RouterSupplier
) : TellaRexApi {

    /**
     * The supplier is invoked on every call and its result is cast to Router. A different router
     * type fails with ClassCastException.
     */
    override fun openDetail(
        tellaRexEntity: TellaRexEntity,
        propositionId: String,
        openPropositionParams: OpenPropositionParams
    ) {
        (router() as Router).openProposition(tellaRexEntity, propositionId, openPropositionParams)
    }

}
