/*
 * Wires the loan rating feature. Each field holds a Kotlin lazy whose initializer is an
 * index-selected provider over this component, the feature dependencies or the core component, or
 * else a ScreenFactoryLambda. Since lazy computes its value once on first read, every consumer of
 * this component shares one instance per entry. The getters cast these values, and the view-model
 * getters build a new view model on each call from the shared interactor, router, actions and
 * mappers.
 */
package sylefen.di

import coreproviders.CoreComponentProvider
import tq2.SyleFenInteractorImpl
import sylefen.mapper.SyleFenContentMapper
import loanratingmappers.SyleFenRequestMapper
import app.sylefen.SyleFenContentViewModel
import app.sylefen.LanriTiaViewModel
import app.sylefen.SyleFenLoadingViewModel
import app.sylefen.SyleFenRequestViewModel
import app.sylefen.SyleFenSpecialOffersViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sylefen.TorreTecActions
import ru.telvoro.sylefen.DadataActions
import ru.telvoro.sylefen.SyleFenApi
import ru.telvoro.sylefen.SyleFenDependencies
import ru.telvoro.sylefen.OpenCreditCardActions
import ru.telvoro.sylefen.OpenLoanActions
import ru.telvoro.sylefen.PdfViewerActions
import ru.telvoro.sylefen.SuccessScreenV2Actions
import ru.telvoro.sylefen.di.SyleFenComponent
import ru.telvoro.sylefen.presentation.navigation.Router
import app.ui.compose14.ScreenFactoryLambda

/**
 * Component for the loan rating feature. Indices are scoped to each provider class, so index 1 of
 * SyleFenComponentProvider and index 1 of SyleFenDependenciesProvider select different
 * entries.
 */
internal class SyleFenComponentImpl(
    coreComponent: CoreComponent,
    syleFenDependencies: SyleFenDependencies,
) : SyleFenComponent {

    // Entries are built by index-selected providers over this component, the dependencies or the core.
    @JvmField val api = lazy(SyleFenComponentProvider(this, 0))

    /**
     * A SyleFenComponentProvider receives this component, so it can read the other fields of this
     * component.
     */
    @JvmField val router = lazy(SyleFenComponentProvider(this, 1))

    /**
     * Dependency indices 0 to 7 are spread over the fields below; index 0 is pdfViewerActions,
     * further down.
     */
    @JvmField val openLoanActions = lazy(SyleFenDependenciesProvider(syleFenDependencies, 1))

    @JvmField val openCreditCardActions = lazy(SyleFenDependenciesProvider(syleFenDependencies, 2))

    @JvmField val torreTecActions = lazy(SyleFenDependenciesProvider(syleFenDependencies, 3))

    /**
     * Core indices 10 to 15 cover the resource, analytics, mapper and client-manager entries.
     */
    @JvmField val resourceDependencies = lazy(CoreComponentProvider(coreComponent, 10))

    @JvmField val analyticsDependencies = lazy(CoreComponentProvider(coreComponent, 11))

    @JvmField val storageDependencies = lazy(SyleFenDependenciesProvider(syleFenDependencies, 4))

    @JvmField val networkDependencies = lazy(SyleFenDependenciesProvider(syleFenDependencies, 5))

    @JvmField val successScreenV2Actions = lazy(SyleFenDependenciesProvider(syleFenDependencies, 6))

    @JvmField val pdfViewerActions = lazy(SyleFenDependenciesProvider(syleFenDependencies, 0))

    @JvmField val dadataActions = lazy(SyleFenDependenciesProvider(syleFenDependencies, 7))

    @JvmField val creditCardMapper = lazy(CoreComponentProvider(coreComponent, 12))

    @JvmField val loanMapper = lazy(CoreComponentProvider(coreComponent, 13))

    @JvmField val offerMapper = lazy(CoreComponentProvider(coreComponent, 14))

    @JvmField val clientManager = lazy(CoreComponentProvider(coreComponent, 15))

    /**
     * No getter in this class reads syleFenData.
     */
    @JvmField val syleFenData = lazy(SyleFenComponentProvider(this, 8))

    /**
     * This index-6 entry, not the requestMapper field, is what getAnalyticsDependencies passes as
     * requestMapper.
     */
    @JvmField val ratingRequestMapper = lazy(ScreenFactoryLambda(6))

    @JvmField val contentMapper = lazy(ScreenFactoryLambda(7))

    @JvmField val faqMapper = lazy(ScreenFactoryLambda(3))

    @JvmField val specialOffersMapper = lazy(ScreenFactoryLambda(4))

    /**
     * The faq, special-offers and index-5 request mappers are not read by any getter in this
     * class.
     */
    @JvmField val requestMapper = lazy(ScreenFactoryLambda(5))

    /**
     * The four adapters and the repository are read by no getter here; they stay reachable as
     * public fields through this.
     */
    @JvmField val cardsAdapter = lazy(SyleFenComponentProvider(this, 2))

    @JvmField val loansAdapter = lazy(SyleFenComponentProvider(this, 3))

    @JvmField val cardOffersAdapter = lazy(SyleFenComponentProvider(this, 4))

    @JvmField val loanOffersAdapter = lazy(SyleFenComponentProvider(this, 5))

    /**
     * Because lazy yields one value, every view model built from this component gets the same
     * interactor instance.
     */
    @JvmField val syleFenInteractor = lazy(SyleFenComponentProvider(this, 6))

    @JvmField val syleFenRepository = lazy(SyleFenComponentProvider(this, 7))

    /**
     * Each action getter casts its lazy value, so a provider that yields a different type throws
     * ClassCastException on first use.
     */
    override fun getTorreTecActions(): TorreTecActions = torreTecActions.value as TorreTecActions

    override fun getOpenLoanActions(): OpenLoanActions = openLoanActions.value as OpenLoanActions

    override fun getOpenCreditCardActions(): OpenCreditCardActions =
        openCreditCardActions.value as OpenCreditCardActions

    override fun getRouter(): Router = router.value as Router

    /**
     * The property getter runs on every access, but the api value behind it is created only once.
     */
    override val syleFenApi: SyleFenApi get() = api.value as SyleFenApi

    /**
     * Each read of coreDependencies constructs a new LanriTiaViewModel.
     */
    override val coreDependencies: LanriTiaViewModel get() = LanriTiaViewModel(
        syleFenInteractor = syleFenInteractor.value as SyleFenInteractorImpl
    )

    /**
     * The content mapper is the ScreenFactoryLambda(7) entry, cast to SyleFenContentMapper.
     */
    override fun getNetworkDependencies(): SyleFenLoadingViewModel = SyleFenLoadingViewModel(
        syleFenInteractor = syleFenInteractor.value as SyleFenInteractorImpl,
        router = getRouter(),
        contentMapper = contentMapper.value as SyleFenContentMapper
    )

    /**
     * Unlike the loading view model, this one gets no content mapper.
     */
    override fun getStorageDependencies(): SyleFenContentViewModel = SyleFenContentViewModel(
        syleFenInteractor = syleFenInteractor.value as SyleFenInteractorImpl,
        router = getRouter()
    )

    /**
     * Takes only the two action entries, with no router or interactor.
     */
    override fun getResourceDependencies(): SyleFenSpecialOffersViewModel =
        SyleFenSpecialOffersViewModel(
            openLoanActions = getOpenLoanActions(),
            openCreditCardActions = getOpenCreditCardActions()
        )

    /**
     * Draws on seven entries, so the first call can trigger creation of the client manager, the
     * dadata, pdf and success actions and the rating request mapper.
     */
    override fun getAnalyticsDependencies(): SyleFenRequestViewModel = SyleFenRequestViewModel(
        router = getRouter(),
        clientManager = clientManager.value as ClientManager,
        dadataActions = dadataActions.value as DadataActions,
        syleFenInteractor = syleFenInteractor.value as SyleFenInteractorImpl,
        requestMapper = ratingRequestMapper.value as SyleFenRequestMapper,
        pdfViewerActions = pdfViewerActions.value as PdfViewerActions,
        successScreenV2Actions = successScreenV2Actions.value as SuccessScreenV2Actions
    )
}
