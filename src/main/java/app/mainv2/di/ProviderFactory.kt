/*
 * Provides a function object that builds one dependency for the main screen, picked by a fixed
 * integer index, from the holders of a MainV2ComponentImpl. Each call to invoke runs a constructor
 * and returns a new object, although the arguments it gets can be objects the scope shares.
 * Arguments come from three places: scope.coreComponent, scope.dependencies, and scope holders
 * read through .value at call time. Indexes 0 to 28 each name one type, and any other index,
 * including negatives, yields a BadgeRouterImpl. The return type is Any, so callers must cast the
 * result.
 */
package app.mainv2.di

import android.content.Context
import app.allproducts.AccrualCategoryItem
import app.allproducts.AllProductsUiMapper
import app.allproducts.BrokerAccountCellMapper
import app.allproducts.CardDeliveryMapper
import app.allproducts.CollectorHelper
import app.allproducts.CalviRiaMapper
import app.allproducts.DepositV2Mapper
import app.allproducts.BraviTroMapper
import app.allproducts.GhostBannerUiMapperImpl
import app.allproducts.CyraVexInfoUiMapperImpl
import app.allproducts.BrasaVoUiMapperImpl
import app.allproducts.LoanUiMapperImpl
import app.allproducts.ProductBadgesMapper
import app.allproducts.CylaFenProductCellMapper
import app.allproducts.RenreRaCellMapper
import app.allproducts.SavingAccountUiMapper2
import app.flow.transform.AllProductsRouterImpl
import app.flow.transform.BadgeRouterImpl
import app.flow.transform.CardsCollector
import app.flow.transform.ProductRouterImpl
import app.mainproducts.CardDeliveryInteractorImpl
import app.mainproducts.DeeplinkInteractorImpl
import app.mainproducts.GhostBannerInteractorImpl
import app.mainproducts.ToolbarViewTypeInteractorImpl
import app.mainscreen2.AmplitudeMainScreenEventHandler
import app.mainv2.MainV2ApiImpl
import app.setup.CreditCardSuggestionMarker
import mainscreen.preferences.MainScreenPreferencesImpl
import mainscreen.preferences.SuggestPreferencesImpl
import mainv2.presentation.currentaccounts.CardInAccountListMapper
import mainv2.presentation.currentaccounts.CardsInAccountCoreMapperImpl
import mainv2.presentation.currentaccounts.CreditAccountsUiMapperImpl
import mainv2.presentation.currentaccounts.CurrentAccountsMapperImpl
import mainv2.presentation.currentaccounts.DebitCardsUiMapper
import a2a.ComponentPropertyReference

/**
 * The index is fixed at construction, so each factory instance always produces the same kind of
 * object; it keeps a reference to the scope and reads it on every call.
 */
internal class ProviderFactory(
    private val scope: MainV2ComponentImpl,
    private val index: Int
) : () -> Any {

    /**
     * Holders are read with .value inside invoke, so nothing is taken from the scope until the
     * provider is first called.
     */
    override fun invoke(): Any = when (index) {
        // Four mapper arguments are constructed inline from resourceManager rather than taken from
        // the scope, so each AllProductsUiMapper gets its own new copies.
        0 -> AllProductsUiMapper(
            resourceManager = scope.coreComponent.resourceManager,
            productBadgesMapper = scope.accountsAndCardsMapper.value,
            bannerActions = scope.bannerCache.value,
            bannerProviders = scope.bannerRepository.value,
            suggestionsActions = scope.suggestionsCache.value,
            productsActions = scope.productsCache.value,
            productsProviders = scope.productsRepository.value,
            bannerMapper = scope.bannerSource.value,
            suggestionsProviders = scope.suggestionsRepository.value,
            depositsMapper = RenreRaCellMapper(scope.coreComponent.resourceManager),
            renreRaMapper = DepositV2Mapper(scope.coreComponent.resourceManager),
            suggestionsMapper = BraviTroMapper(scope.coreComponent.resourceManager),
            digitalCashToProductMapper = scope.suggestionsSource.value,
            braviTroMapper = CalviRiaMapper(scope.coreComponent.resourceManager)
        )

        1 -> CollectorHelper(scope.coreComponent.resourceManager)
        // This is the only branch in this group that passes the Android context along with the
        // navigator, locale provider and notifications API.
        2 -> CardsCollector(
            globalNavigator = scope.coreComponent.globalNavigator,
            localeProvider = scope.dependencies.localeProvider,
            notificationsApi = scope.dependencies.notificationsApi,
            context = scope.coreComponent.context
        )

        3 -> AccrualCategoryItem(scope.coreComponent.resourceManager)
        // Indexes 4 and 5 take the same two arguments in the same positional order: session
        // tracker first, resource manager second.
        4 -> CardInAccountListMapper(
            scope.sessionTracker.value,
            scope.coreComponent.resourceManager
        )

        5 -> CardsInAccountCoreMapperImpl(
            scope.sessionTracker.value,
            scope.coreComponent.resourceManager
        )

        // Indexes 6, 7 and 8 all read telemetryHolder and tooltipTracker, so the three mappers get
        // whatever single objects those holders return.
        6 -> DebitCardsUiMapper(
            resourceManager = scope.coreComponent.resourceManager,
            actionsApi = scope.productsSource.value,
            animationProviders = scope.telemetryHolder.value,
            animationActions = scope.tooltipTracker.value
        )

        7 -> CurrentAccountsMapperImpl(
            resourceManager = scope.coreComponent.resourceManager,
            actionsApi = scope.productsSource.value,
            productsSource = scope.telemetryHolder.value,
            supportProvider = scope.dependencies.supportProvider,
            tooltipTracker = scope.tooltipTracker.value
        )

        // Unlike 6 and 7, the credit accounts mapper gets its actionsApi from productsHolder, not
        // from productsSource.
        8 -> CreditAccountsUiMapperImpl(
            resourceManager = scope.coreComponent.resourceManager,
            actionsApi = scope.productsHolder.value,
            productsSource = scope.telemetryHolder.value,
            tooltipTracker = scope.tooltipTracker.value
        )

        // This branch passes ComponentPropertyReference objects, each made from the scope and a
        // distinct integer, instead of values read from the scope, so nothing is resolved when
        // this branch runs.
        9 -> {
            val productsProviders = ComponentPropertyReference(scope, 1)
            val actionsApi = ComponentPropertyReference(scope, 2)
            val context = ComponentPropertyReference(scope, 3)
            val userApi = ComponentPropertyReference(scope, 4)
            val deeplinkHandler = ComponentPropertyReference(scope, 5)
            val supportProvider = ComponentPropertyReference(scope, 6)

            MainV2ApiImpl(
                productsProviders = productsProviders,
                actionsApi = actionsApi,
                context = context,
                userApi = userApi,
                deeplinkHandler = deeplinkHandler,
                supportProvider = supportProvider
            )
        }

        // Indexes 10 and 11 also take the support provider, while 12 to 17 need only the resource
        // manager.
        10 -> ProductBadgesMapper(scope.coreComponent.resourceManager, scope.dependencies.supportProvider)
        11 -> SavingAccountUiMapper2(scope.coreComponent.resourceManager, scope.dependencies.supportProvider)
        12 -> LoanUiMapperImpl(scope.coreComponent.resourceManager)
        13 -> CylaFenProductCellMapper(scope.coreComponent.resourceManager)
        14 -> GhostBannerUiMapperImpl(scope.coreComponent.resourceManager)
        15 -> BrokerAccountCellMapper(scope.coreComponent.resourceManager)
        16 -> CyraVexInfoUiMapperImpl(scope.coreComponent.resourceManager)
        17 -> BrasaVoUiMapperImpl(scope.coreComponent.resourceManager)
        // performanceSender is read directly, not through .value as the interactor holders are.
        18 -> CardDeliveryInteractorImpl(
            mainProductsInteractor = scope.mainProductsInteractor.value,
            velteVik = scope.dependencies.velteVik,
            renreRaApi = scope.dependencies.renreRaApi,
            performanceSender = scope.performanceSender
        )

        // All arguments are bound by name, so the name-to-dependency pairing written here, not the
        // parameter order, decides what each parameter receives.
        19 -> ProductRouterImpl(
            cardRoutingInteractor = scope.dependencies.cache,
            loanRoutingInteractor = scope.dependencies.loansApi,
            mainProductsInteractor = scope.mainProductsInteractor.value,
            allProductsInteractor = scope.allProductsInteractor.value,
            userApi = scope.dependencies.currencyProvider,
            context = scope.dependencies.deeplinkHandler,
            deeplinkHandler = scope.dependencies.sessionStorage,
            dashboardApi = scope.dependencies.profileApi,
            sessionApi = scope.dependencies.holidaysApi,
            userActionsApi = scope.dependencies.clock2,
            userProvider = scope.dependencies.resourceProvider7,
            userStorage = scope.dependencies.featureFlags,
            globalNavigator = scope.dependencies.insuranceApi,
            currencyProvider = scope.dependencies.depositsApi,
            localeProvider = scope.dependencies.userApi
        )

        20 -> CardDeliveryMapper(scope.dependencies.velteVik)
        // mainProductsInteractor is read from the same holder as in branches 18 and 19, so all
        // three get whatever single value that holder returns.
        21 -> DeeplinkInteractorImpl(
            mainProductsInteractor = scope.mainProductsInteractor.value,
            analyticsApi = scope.coreComponent.clientManager,
            contextProviders = scope.dependencies.statsApi,
            secureStorage = scope.dependencies.loansApi,
            preferences = scope.dependencies.subscriptionApi,
            globalNavigator = scope.dependencies.imageLoader2,
            appBuildProvider = scope.dependencies.stringProvider,
            featureFlags = scope.dependencies.formatter
        )

        22 -> AmplitudeMainScreenEventHandler(
            coroutineDispatchers = scope.coreComponent.coroutineDispatchers,
            mainCoroutineDispatchers = scope.dependencies.preferences
        )

        // The preferences file name is the package name plus a fixed suffix, for example
        // "com.example" gives "com.example_main_suggest_preferences"; MODE_PRIVATE keeps the file
        // readable only by this app.
        23 -> {
            val context = scope.coreComponent.context
            SuggestPreferencesImpl(
                context.getSharedPreferences(
                    context.packageName.plus("_main_suggest_preferences"),
                    Context.MODE_PRIVATE
                )
            )
        }

        24 -> CreditCardSuggestionMarker(scope.analyticsHolder.value)
        25 -> ToolbarViewTypeInteractorImpl(
            analyticsApi = scope.coreComponent.clientManager,
            bannerApi = scope.dependencies.bannerApi,
            ixteRel = scope.dependencies.ixteRel,
            performanceSender = scope.performanceSender
        )

        26 -> GhostBannerInteractorImpl(scope.dependencies.cache, scope.dependencies.productsApi)
        // The navigator is passed by position after a named argument, which Kotlin accepts because
        // it still sits in its own parameter's position.
        27 -> AllProductsRouterImpl(context = scope.coreComponent.context, scope.coreComponent.globalNavigator)
        28 -> MainScreenPreferencesImpl(context = scope.coreComponent.context)
        else -> BadgeRouterImpl(scope.dependencies.secureStorage)
    }
}
