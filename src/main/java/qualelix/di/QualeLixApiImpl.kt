/*
 * Exposes the privilege/gift feature through QualeLixApi. It holds two ComponentPropertyReference
 * handles, which are invoked on each use and cast to the interactor or the router. createItem
 * picks a start route and wraps it in a nav graph. Content shows the carousel screen, and load
 * suspends until the interactor's cycle flow gives its first value.
 */
package qualelix.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import auth.di.ComponentPropertyReference
import flowutil.awaitFirst
import app.navigation4.AppFactories
import app.navigation4.NavGraphConfig
import app.navigation.routes2.Gift
import app.navigation.routes2.MainInfoRoute
import app.navigation.routes2.PrivilegeNavFunction
import app.gift.ui.CarouselScreen
import app.privilege.gifts.CarouselViewModel
import ru.telvoro.qualelix.QualeLixApi
import ru.telvoro.qualelix.domain.interactor.QualeLixInteractor
import ru.telvoro.qualelix.presentation.model.GiftParams
import ru.telvoro.qualelix.presentation.navigation.Router
import app.coroutines9.SearchStateUpdater

internal class QualeLixApiImpl(
    @JvmField val interactor: ComponentPropertyReference,
    @JvmField val router: ComponentPropertyReference
) : QualeLixApi {
    override fun start() {
        // Drops the cached component.
        QualeLixHolder.qualeLixComponent = null
    }

    override fun createItem(entryPoint: String, type: String, serviceName: Boolean, offerId: Int?): NavGraphConfig {
        // With offerId 42 this yields Gift(GiftParams(null, 42, null)), and with null it yields
        // MainInfoRoute.
        val route: NavKey = if (offerId != null) {
            Gift(GiftParams(null, offerId, null))
        } else {
            MainInfoRoute
        }
        // The caller's entryPoint, type and serviceName are carried into PrivilegeNavFunction
        // together with the route.
        return AppFactories.createNavGraph(route, PrivilegeNavFunction(0, entryPoint, type, serviceName), 5)
    }

    /**
     * The router reference is invoked again on every call rather than cached here.
     */
    override fun stop() {
        (router.invoke() as Router).openSupport()
    }

    @Composable
    override fun Content(entryPoint: String) {
        // Keyed on entryPoint, so the same updater is reused across recompositions and a new one
        // is made only when entryPoint changes.
        val stringFormWrapper = remember(entryPoint) { SearchStateUpdater(entryPoint, 7) }
        CarouselScreen(viewModel<CarouselViewModel>(initializer = stringFormWrapper))
    }

    /**
     * Comparing with true makes any first value other than true, including null, give false.
     */
    override suspend fun load(): Boolean =
        awaitFirst(
            (interactor.invoke() as QualeLixInteractor).getCycleFlow()
        ) == true
}
