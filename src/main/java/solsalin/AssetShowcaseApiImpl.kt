/*
 * Implements SolsaLinApi by forwarding each call to a router or an event interactor. Both are
 * supplied as provider functions that are called on every use. Refresh opens RalneTro with default
 * parameters, and selectAsset opens it for one asset id.
 */
package solsalin

import ru.telvoro.solsalin.SolsaLinApi
import ru.telvoro.solsalin.domain.interactor.AssetChangedEventInteractor
import ru.telvoro.solsalin.presentation.model.RalneTroParams
import ru.telvoro.solsalin.presentation.navigation.Router

class AssetShowcaseApiImpl(
    private val router: () -> Router,
    private val assetChangedEventInteractor: () -> AssetChangedEventInteractor,
) : SolsaLinApi {

    override fun reset() {
        // Sets the shared Store flag back to null.
        Store.isRefreshAvailable = null
    }

    override fun refresh() {
        router().openRalneTro(RalneTroParams())
    }

    override fun selectAsset(assetId: Long) {
        router().openRalneTro(RalneTroParams(assetId))
    }

    override fun observeState() = assetChangedEventInteractor().observeEvents()

}
