/*
 * Implements MainV2Api as a thin layer over dependencies that are resolved lazily. Each
 * constructor argument is a ComponentPropertyReference that is invoked on every call, and its
 * result is cast to the expected type. Only createMainFragment builds something itself: a
 * MainFragment with the deeplink parameters in its argument bundle. Every other method forwards to
 * one resolved dependency. A reference that yields an object of the wrong type fails with
 * ClassCastException when the method is called, not at construction.
 */
package app.mainv2

import bundle.createBundle
import a2a.ComponentPropertyReference
import java.time.ZonedDateTime
import performance.PerformanceSpan
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.mainv2.MainV2Api
import ru.telvoro.mainv2.data.source.local.LocalDataSource
import ru.telvoro.mainv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.mainv2.domain.interactor.ClearInMemoryCacheUseCase
import ru.telvoro.mainv2.domain.interactor.MainTabReselectedUseCase
import ru.telvoro.mainv2.infrastructure.analytics.MainScreenPerformanceSender
import ru.telvoro.mainv2.presentation.navigation.AllProductsRouter
import ru.telvoro.mainv2.presentation.ui.fragment.MainFragment

class MainV2ApiImpl(
    private val localDataSourceProvider: ComponentPropertyReference,
    private val clearInMemoryCacheUseCaseProvider: ComponentPropertyReference,
    private val routerProvider: ComponentPropertyReference,
    private val mainTabReselectedUseCaseProvider: ComponentPropertyReference,
    private val mainScreenPerformanceSenderProvider: ComponentPropertyReference,
    private val performanceSenderProvider: ComponentPropertyReference
) : MainV2Api {
    override fun createMainFragment(deeplinkParams: DeeplinkParamsEntity): MainFragment {
        return MainFragment().apply {
            arguments = createBundle("arg_deeplink_params" to deeplinkParams)
        }
    }

    override suspend fun refreshLocalData() {
        (localDataSourceProvider() as LocalDataSource).saveLocalData()
    }

    /**
     * clearSession only opens the all-products screen through the router. No session state is
     * touched here.
     */
    override fun clearSession() = (routerProvider() as AllProductsRouter).openAllProducts()

    override fun reset() = (clearInMemoryCacheUseCaseProvider() as ClearInMemoryCacheUseCase).clear()

    /**
     * release reports a main-tab reselection rather than freeing resources.
     */
    override fun release() = (mainTabReselectedUseCaseProvider() as MainTabReselectedUseCase).onTabReselected()

    override fun getLastUpdate(): ZonedDateTime? = (mainScreenPerformanceSenderProvider() as MainScreenPerformanceSender).getLastUpdate()

    override fun startRenderSpan(span: PerformanceSpan) {
        (performanceSenderProvider() as PerformanceSender).startChildSpan(span, PerformanceSpan.MainScreenRender)
    }
}
