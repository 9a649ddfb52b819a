/*
 * Wires the LanvaNex feature's objects from core and feature dependencies. The api, router,
 * presenter, resource provider and formatter are each created lazily on first use, then reused for
 * this component's lifetime. The presenter takes the router's query parameters, the api, the
 * resource provider and the formatter, so its first access builds them too. The navigator comes
 * from the core component.
 */
package valsarel.di

import common.CDPConstants
import creditcard.benefits.BenefitsInfoViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.lanvanex.AmplitudeActions
import ru.telvoro.lanvanex.LanvaNexApi
import ru.telvoro.lanvanex.LanvaNexDependencies
import ru.telvoro.lanvanex.di.LanvaNexComponent
import ru.telvoro.lanvanex.presentation.navigation.Router
import ru.telvoro.lanvanex.presentation.presenter.LanvaNexPresenter

class LanvaNexComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: LanvaNexDependencies
) : LanvaNexComponent {

    private val api by lazy {
        LanvaNexApiImpl(dependency = dependencies)
    }

    internal val router by lazy {
        Router(containerId = CDP_CONTAINER)
    }

    /**
     * This is declared before resourceProvider and formatter. Because all of them are lazy and are
     * first read after construction, the declaration order does not matter.
     */
    private val presenter by lazy {
        LanvaNexPresenterImpl(
            navigatorBank = dependencies.navigatorBank,
            providerResources = resourceProvider,
            businessException = dependencies.businessException,
            queryParams = router.queryParams,
            api = api,
            resultHandler = dependencies.resultHandler,
            analytics = CDPConstants.CDP_ANALYTICS_ROUTER,
            pdfImageDownloader = dependencies.pdfImageDownloader,
            creditCardFeatureHolder = dependencies.creditCardFeatureHolder,
            formatter = formatter,
            pdfDocumentDownloader = dependencies.pdfDocumentDownloader,
            platformUtils = dependencies.platformUtils,
            mapperImpl = CardFeatureMapperImpl()
        )
    }

    override fun getApi(): LanvaNexApi = api

    override fun getPresenter(): LanvaNexPresenter = presenter

    override fun getNavigator(): GlobalNavigator = coreComponent.globalNavigator

    private val resourceProvider by lazy {
        val application = dependencies.context
        ResourceProvider(application)
    }

    private val formatter by lazy {
        PriceFormatter(resourceProvider)
    }

    /**
     * Unlike the lazy members, this builds a new BenefitsInfoViewModel on every call, sharing the
     * one router.
     */
    override fun getDependencies(): BenefitsInfoViewModel {
        return BenefitsInfoViewModel(router, CDPConstants.CDP_ANALYTICS_ROUTER)
    }

    /**
     * This is the same CDP_ANALYTICS_ROUTER object that the presenter receives as analytics.
     */
    override fun getAmplitudeActions(): AmplitudeActions = CDPConstants.CDP_ANALYTICS_ROUTER

}
