/*
 * Assembles the tax deduction component from a core component and feature dependencies. The API,
 * router, interactor and analytics come from lazy holders keyed by provider indexes 0 to 3, and
 * their values are cast to the expected types on each read. Presenters and history details are
 * built anew per call on top of those holders. Transaction-history and FAQ actions are returned
 * directly from the dependencies.
 */
package app.taxdeduction

import util.LazyFactory
import app.navigation4.NavGraphConfig
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.taxdeduction.FaqActions
import ru.telvoro.taxdeduction.TaxDeductionApi
import ru.telvoro.taxdeduction.TaxDeductionDependencies
import ru.telvoro.taxdeduction.TransactionHistoryActions
import ru.telvoro.taxdeduction.di.TaxDeductionComponent
import ru.telvoro.taxdeduction.domain.interactor.TaxDeductionInteractor
import ru.telvoro.taxdeduction.infrastructure.analytics.TaxDeductionAmplitudeAnalytics
import ru.telvoro.taxdeduction.presentation.navigation.Router
import taxdeductionui.TaxDeductionHistoryDetails
import taxdeductionui.TaxDeductionPresenter

internal class TaxDeductionComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: TaxDeductionDependencies
) : TaxDeductionComponent {

    // Each provider index builds one dependency of this component on first access.
    private val apiFactory = LazyFactory.lazyFeature(TaxDeductionComponentProvider(this, 0))
    private val routerFactory = LazyFactory.lazyFeature(TaxDeductionComponentProvider(this, 1))
    private val taxDeductionInteractorFactory = LazyFactory.lazyFeature(TaxDeductionComponentProvider(this, 2))
    /**
     * Analytics uses Kotlin's own lazy, whose default mode is synchronized, instead of
     * LazyFactory.lazyFeature.
     */
    private val analyticsFactory = lazy(TaxDeductionComponentProvider(this, 3))

    /**
     * Every read casts the holder's value; a provider returning another type throws
     * ClassCastException here rather than at construction.
     */
    override val api: TaxDeductionApi get() = apiFactory.value as TaxDeductionApi

    override val router: Router get() = routerFactory.value as Router

    /**
     * Each call returns a new presenter, while the interactor, router and analytics it receives
     * come from the component's holders.
     */
    override fun getTaxDeductionAnalytics(): TaxDeductionPresenter {
        return TaxDeductionPresenter(
            taxDeductionInteractor = taxDeductionInteractorFactory.value as TaxDeductionInteractor,
            router = router,
            amplitudeAnalytics = analyticsFactory.value as TaxDeductionAmplitudeAnalytics
        )
    }

    /**
     * Not cached: every read asks the app dependencies for the FAQ flow config, passing a freshly
     * built TaxDeductionFaq entry point.
     */
    override val navGraphConfig: NavGraphConfig get() {
        return app.bridge.AppDependencies.get()
            .getTaxDeductionFaqFlowConfig(TalmeVelEntryPoint.TaxDeductionFaq(""))
    }

    /**
     * Each call creates details for the given amount text, using this component's router and the
     * core component's resource manager.
     */
    override fun createFeature(formattedAmount: String): TaxDeductionHistoryDetails {
        return TaxDeductionHistoryDetails(formattedAmount, router, coreComponent.resourceManager)
    }

    /**
     * Both action getters hand back objects from deps as they are, so their behaviour is defined
     * by the dependencies.
     */
    override fun getTransactionHistoryActions(): TransactionHistoryActions {
        return deps.navigationApi
    }

    override fun getFaqActions(): FaqActions {
        return deps.dataProvider
    }
}
