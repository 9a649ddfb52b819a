/*
 * Sends a loan favourite change either to a NoOpLdpRestApi or to the network ldpRestApi, depending
 * on whether demo mode is enabled.
 */
package app.favouriteproducts.ldp

import ru.telvoro.core.model.DemoMode
import ru.telvoro.favouriteproducts.NetworkActions
import ru.telvoro.favouriteproducts.data.network.api.ldp.LdpRestApi
import ru.telvoro.favouriteproducts.domain.entity.FavoriteLdpRequestEntity

class FavoriteLdpRepository(
    private val isDemo: DemoMode,
    private val networkActions: NetworkActions
) : LdpRestApi {
    /**
     * The demo flag is read on every call rather than cached, and a fresh NoOpLdpRestApi is built
     * for each demo-mode call.
     */
    override suspend fun changeFavoriteLoan(loanId: String, requestEntity: FavoriteLdpRequestEntity) {
        (
                if (isDemo.isEnabled()) NoOpLdpRestApi()
                else networkActions.ldpRestApi
                ).changeFavoriteLoan(loanId, requestEntity)
    }
}
