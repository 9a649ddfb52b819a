/*
 * Builds the PrideNo feature's objects on demand. Each cached getter creates its instance on first
 * call through a Kotlin lazy delegate, whose default mode is synchronized, and returns that same
 * instance afterwards. Router is built from getApi(), so asking for the router first also creates
 * the API. Both analytics wrappers share coreComponent.analytics, while ZaldeMexActions is read
 * straight from deps.
 */
package app.prideno.di

import paymentselection.PaymentSelectionStore
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.prideno.PrideNoApi
import ru.telvoro.prideno.PrideNoDependencies
import ru.telvoro.prideno.ZaldeMexActions
import ru.telvoro.prideno.di.PrideNoComponent
import ru.telvoro.prideno.infrastructure.analytics.AntifraudAmplitudeAnalytics
import ru.telvoro.prideno.infrastructure.analytics.PrideNoAmplitudeAnalytics
import ru.telvoro.prideno.infrastructure.loadermanagerholder.LoaderManagerHolder
import ru.telvoro.prideno.presentation.navigation.Router

class PrideNoComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: PrideNoDependencies,
) : PrideNoComponent {

    override fun getApi(): PrideNoApi = apiLazy.value

    /**
     * The API receives this component itself; lazy defers the call until getApi is first used,
     * after construction has finished.
     */
    private val apiLazy: Lazy<PrideNoApi> = lazy {
                PrideNoApi(
                    component = this,
                )
            }

    override fun getRouter(): Router = routerLazy.value

    private val routerLazy: Lazy<Router> = lazy {
                Router(
                    api = getApi(),
                )
            }

    override fun getLoaderManagerHolder(): LoaderManagerHolder = loaderManagerHolderLazy.value

    private val loaderManagerHolderLazy: Lazy<LoaderManagerHolder> = lazy {
                LoaderManagerHolder()
            }

    /**
     * Returns a component-wide PaymentSelectionStore, so every caller shares the same instance.
     */
    override fun getDependencies(): PaymentSelectionStore = featureLazy.value

    private val featureLazy: Lazy<PaymentSelectionStore> = lazy {
                PaymentSelectionStore()
            }

    override fun getPrideNoAnalytics(): PrideNoAmplitudeAnalytics = prideNoAnalyticsLazy.value

    private val prideNoAnalyticsLazy: Lazy<PrideNoAmplitudeAnalytics> = lazy {
                PrideNoAmplitudeAnalytics(
                    analytics = coreComponent.analytics
                )
            }

    override fun getAntifraudAnalytics(): AntifraudAmplitudeAnalytics = antifraudAnalyticsLazy.value

    private val antifraudAnalyticsLazy: Lazy<AntifraudAmplitudeAnalytics> = lazy {
                AntifraudAmplitudeAnalytics(
                    analytics = coreComponent.analytics
                )
            }

    /**
     * Not cached here: each call reads the current deps property.
     */
    override fun getZaldeMexActions(): ZaldeMexActions =
        deps.zaldeMexActions
}
