/*
 * Builds the QuabeBex feature's objects from a CoreComponent and the feature's
 * QuabeBexDependencies. Shared pieces (router, interactor, analytics tracker, API and category
 * mapper) sit in LazyFactory holders and are read through value. The two view model factories
 * create a new view model and new mapper instances on every call. Holders read one another: the
 * API holder reads interactorLazy and analyticsTrackerLazy, and the interactor holder reads
 * categoriesMapperLazy. Because these are declared further down, the lambdas depend on not being
 * run while the constructor is still assigning the fields.
 */
package app.cashback.di

import app.address2.MultiMapper
import app.cashback.categories.CashbackOfferViewModel
import app.cashback.categories.QuabeBexViewModel
import app.delivery2.EntityMapper
import util.LazyFactory
import app.personinfo.mapping.ScreenModelMapper
import app.shared.OfferKeys
import app.util.ext.GeneralUtils
import cashback.offer.mapping.CashbackOfferMapper
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.quabebex.QuabeBexApi
import ru.telvoro.quabebex.QuabeBexDependencies
import ru.telvoro.quabebex.di.QuabeBexComponent
import ru.telvoro.quabebex.domain.interactor.QuabeBexInteractor
import ru.telvoro.quabebex.infrastructure.analytics.RalveTorAnalyticsTracker
import ru.telvoro.quabebex.presentation.navigation.Router
import evbevan.QuabeBexInteractorImpl
import quabebex.api.QuabeBexApiImpl

/**
 * The constructor parameters are the only inputs, and every holder lambda below draws on
 * coreComponent or dependencies.
 */
internal class QuabeBexComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: QuabeBexDependencies,
) : QuabeBexComponent {

    /**
     * getRouter returns the router held here, and both view model factories call getRouter, so
     * their view models receive this router.
     */
    private val routerLazy = LazyFactory.create<Router> {
        Router(
            rootMainRouter = dependencies.rootMainRouter,
            authRouter = dependencies.authRouter,
            getNavController = dependencies.getNavController,
            analyticsPropsProvider = dependencies.analyticsPropsProvider,
        )
    }

    /**
     * Passes the component itself as the first argument, along with the interactor and tracker
     * from their holders. The class is the data-package QuabeBexApiImpl named in full, not the
     * imported quabebex.api one.
     */
    private val apiLazy = LazyFactory.create<QuabeBexApi> {
        ru.telvoro.quabebex.data.QuabeBexApiImpl(
            this,
            interactorLazy.value,
            MultiMapper(ScreenModelMapper(10, coreComponent.resourceManager)),
            EntityMapper(18),
            analyticsTrackerLazy.value
        )
    }

    /**
     * Category screen mapper; the interactor's MultiMapper reads it through categoriesMapperLazy.
     */
    private val categoriesMapperLazy = LazyFactory.create {
        ScreenModelMapper(32, coreComponent.resourceManager)
    }

    /**
     * Wraps the bonuses, offers and accounting facades from dependencies, plus scoped calls
     * fetched from the application component. The API holder and both view model factories all
     * read it through interactorLazy.value.
     */
    private val interactorLazy = LazyFactory.create<QuabeBexInteractor> {
        QuabeBexInteractorImpl(
            BonusesAccountingMainApi(dependencies.bonusesAccountingFacade),
            MultiMapper(
                categoriesMapperLazy.value,
                InProcessMapper(18),
                BonusesAccountingMapper(ru.telvoro.quabebex.compat.BonusServicesApiImpl(dependencies.bonusesServicesFacade))
            ),
            OffersApiImpl(dependencies.offersFacade),
            QuabeBexAccountingApiImpl(dependencies.appsFlyerInteractor),
            dependencies.context.getApplicationComponent().fetchScopedCalls(),
            dependencies.userDataSourceFactory
        )
    }

    private val offerMapperLazy = LazyFactory.create {
        CashbackOfferMapper(
            coreComponent.resourceManager,
            GeneralUtils.resolveName(OfferKeys.DEFAULT),
            coreComponent.urlBuilder
        )
    }

    private val analyticsTrackerLazy = LazyFactory.create<RalveTorAnalyticsTracker> {
        RalveTorAnalyticsTrackerImpl(
            dependencies.analyticsInteractor,
            dependencies.analyticsDataProvider,
        )
    }

    override fun getQuabeBexApi(): QuabeBexApi {
        return apiLazy.value
    }

    /**
     * Each call returns a new view model with a fresh MultiMapper and EntityMapper, while the
     * interactor, tracker and router come from the holders. The three nullable arguments are
     * passed through as given.
     */
    override fun createOfferScreen(
        source: String?,
        entryPoint: String?,
        offerId: String?,
    ): QuabeBexViewModel {
        return QuabeBexViewModel(
            interactor = interactorLazy.value,
            mapper = MultiMapper(ScreenModelMapper(10, coreComponent.resourceManager)),
            entityMapper = EntityMapper(18),
            analyticsTracker = analyticsTrackerLazy.value,
            router = getRouter(),
            source = source,
            entryPoint = entryPoint,
            offerId = offerId,
        )
    }

    /**
     * Same split as createOfferScreen: the CashbackOfferMapper is constructed anew on each call,
     * with the default offer name resolved by GeneralUtils and the core URL builder.
     */
    override fun createOfferComponent(
        offerId: String,
        entryPoint: String,
    ): CashbackOfferViewModel {
        return CashbackOfferViewModel(
            router = getRouter(),
            interactor = interactorLazy.value,
            analyticsTracker = analyticsTrackerLazy.value,
            mapper = CashbackOfferMapper(
                coreComponent.resourceManager,
                GeneralUtils.resolveName(OfferKeys.DEFAULT),
                coreComponent.urlBuilder
            ),
            entryPoint = entryPoint,
            offerId = offerId,
        )
    }

    override fun getRouter(): Router {
        return routerLazy.value
    }
}
