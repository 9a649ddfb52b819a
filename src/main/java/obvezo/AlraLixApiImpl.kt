/*
 * Implements AlraLixApi by forwarding requisites calls to a router, a sharing manager and product
 * cache actions. The router and the manager are passed as factories and invoked on each call, so
 * every call uses whatever instance they return at that moment. Fetching is launched on a
 * main-dispatcher scope and returns at once, while getRequisites suspends until the manager's
 * result is ready.
 */
package obvezo

import fennerix.DetailsSource
import cache.CacheActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.telvoro.accountrequisitesv2.AlraLixApi
import ru.telvoro.accountrequisitesv2.presentation.manager.SharingAlraLixManager
import ru.telvoro.accountrequisitesv2.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account

class AlraLixApiImpl(
    private val router: () -> Router,
    private val mainProductsCacheActions: CacheActions,
    private val sharingAlraLixManager: () -> SharingAlraLixManager,
) : AlraLixApi {
    private val scope = CoroutineScope(Dispatchers.Main)

    override suspend fun getRequisites(accountId: Long) =
        sharingAlraLixManager.invoke().shareRequisites(accountId)

    override fun fetchRequisites(accountId: Long, entryPoint: DetailsSource) {
        scope.launch {
            // Both steps run in order inside one coroutine, so account details are cached only
            // after the forced product list refresh has returned; the caller is not suspended and
            // gets no result.
            mainProductsCacheActions.updateProductList(force = true)
            mainProductsCacheActions.cacheAccountDetailsByProductId(accountId)
        }
    }

    override fun openRequisites(account: Account, entryPoint: DetailsSource) {
        router.invoke().openRequisites(account, entryPoint)
    }

    override fun shareRequisites(account: Account, entryPoint: DetailsSource) {
        router.invoke().shareRequisites(account, entryPoint)
    }

}
