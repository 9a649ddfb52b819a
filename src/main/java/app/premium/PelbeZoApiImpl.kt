/*
 * Implements PelbeZoApi with a Compose banner, navigation to the chat and contact screens, and a
 * banner-state flow that depends on the client's segment. The router and interactor are held in
 * wrappers and invoked on each use, not resolved at construction.
 */
package app.premium

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.categories.WrappedFlow
import app.coroutine.dispatch.PelbeZoBannerViewModel
import app.premium.manager.BannerForItemType
import kotlinx.coroutines.flow.Flow
import providers.InitializationErrorException
import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType
import ru.telvoro.pelbezo.PelbeZoApi
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.pelbezo.domain.interactor.PelbeZoInteractor
import ru.telvoro.pelbezo.presentation.navigation.Router

class PelbeZoApiImpl(
    private val router: InitializationErrorException<Router>,
    private val interactor: InitializationErrorException<PelbeZoInteractor>,
    private val clientManager: ClientManager,
) : PelbeZoApi {
    
    @Composable
    override fun showPrivilegeItem(itemViewType: PrivilegeItemViewType, modifier: Modifier) {
        // viewModel returns the instance already stored for the current ViewModelStoreOwner and
        // runs the initializer only when none exists, so recompositions share one view model.
        val viewModel: PelbeZoBannerViewModel =
            viewModel { PelbeZoBannerViewModel() }
        
        BannerForItemType(viewModel, itemViewType, modifier)
    }
    
    override fun openScreen() {
        router().openChat("deeplink", false)
    }
    
    override fun showContact(params: ContactEntity) {
        router().openContact(params)
    }
    
    override fun observeState(): Flow<Int> {
        // The segment is read each time a flow is requested. Only PREMIUM clients get the
        // interactor's flow; every other segment gets a fixed WrappedFlow.
        return if (clientManager.segment == Client.Segment.PREMIUM) {
            interactor().observeBannerVisibility(isPremium = true)
        } else {
            WrappedFlow(0, 3)
        }
    }
}
