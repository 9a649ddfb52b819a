/*
 * Builds, on demand, each object that MainV2ComponentImpl keeps in a lazy property. The component
 * passes itself and an index, and Kotlin's lazy calls invoke once, on the first read. Branches
 * read other component properties, so building one object can force a chain of further lazies; for
 * example, the repository forces the data sources. Those properties are typed Any, so branches
 * cast what they read to the type the constructor needs. A mismatched index shows up as a
 * ClassCastException on the first read.
 */
package app.mainv2.di

import mainv2.presentation.currentaccounts.AccountsAndCardsUiMapperImpl
import android.content.Context
import app.mainproducts.AllProductsInteractorImpl
import app.mainproducts.ArrestInteractorImpl
import app.mainproducts.MainProductsInteractorImpl
import app.mainproducts.SalaryAccountsInteractorImpl
import app.mainproducts.QuaraRaInteractorImpl
import app.mainproducts.SuggestionsInteractorImpl
import app.mainv2.cache.DataStoreLocalDataSource
import fenmenia.api.AutoTestRestApi
import fenmenia.api.DemoSwitchingRestApi
import app.mainscreen2.MainScreenPerformanceTracker
import mainscreen.preferences.TordeFenSuggestPreferences
import mainscreen.preferences.TooltipPreferencesStore
import mainv2.repository.MainRepositoryImpl
import ru.telvoro.mainv2.data.source.local.LocalDataSource
import ru.telvoro.mainv2.domain.interactor.ArrestInteractor
import ru.telvoro.mainv2.domain.interactor.GhostBannerInteractor
import ru.telvoro.mainv2.domain.interactor.MainProductsInteractor
import ru.telvoro.mainv2.domain.interactor.SalaryAccountsInteractor
import ru.telvoro.mainv2.domain.interactor.QuaraRaInteractor
import ru.telvoro.mainv2.domain.repo.MainRepository
import ru.telvoro.mainv2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.mainv2.infrastructure.analytics.MainScreenPerformanceSender
import ru.telvoro.mainv2.infrastructure.preferences.ImportantSuggestionsPreferences
import ru.telvoro.mainv2.presentation.mapper.BaseProductsUiMapper
import ru.telvoro.mainv2.presentation.mapper.GhostBannerUiMapper
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.CreditAccountsMapper
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.CurrentAccountsMapper
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.DebitCardNoAccountUiMapper
import app.setup.ImportantSuggestionsClickHandlerImpl
import app.calculator2.CalculatorPerformanceSender
import app.allproducts.FavoriteProductsMapper

// Creates the component's lazily built dependency selected by index.
class MainScreenFactory(
    val component: MainV2ComponentImpl,
    val index: Int
) : Function0<Any> {

    /**
     * Returns a new object on every call. Caching happens in the component's lazy wrapper, which
     * under the default synchronized mode calls this once per property unless the call throws.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // The file is named after the package: for package name p it is
                // p_main_screen_tooltip_preferences. That is a separate file from the one index 3
                // uses, so the two stores do not share keys.
                val context = component.coreComponent.context
                TooltipPreferencesStore(
                    context.getSharedPreferences(
                        "${context.packageName}_main_screen_tooltip_preferences",
                        Context.MODE_PRIVATE
                    )
                )
            }
            1 -> {
                // Reading arrestInteractor forces index 7 first, which builds index 5 and index 8.
                // The first read of importantSuggestionsInteractor therefore builds that whole
                // chain before this constructor runs.
                val arrestInteractor = component.arrestInteractor as ArrestInteractor
                val dependencies = component.dependencies
                // component.performanceSender goes through performanceSenderHolder, so this branch
                // also builds index 6 if it has not been built yet.
                SuggestionsInteractorImpl(
                    arrestInteractor,
                    dependencies.ixberixActions,
                    dependencies.onboardingApi,
                    dependencies.router,
                    dependencies.tordeFenApi,
                    dependencies.investApi,
                    component.importantSuggestionsPreferences as ImportantSuggestionsPreferences,
                    dependencies.biometryApi,
                    component.performanceSender,
                    dependencies.cardsApi
                )
            }
            2 -> {
                val dependencies = component.dependencies
                // Takes component.router, built by ProviderFactory index 2. Index 1 passes
                // dependencies.router instead.
                ImportantSuggestionsClickHandlerImpl(
                    dependencies.onboardingApi,
                    dependencies.ixberixActions,
                    component.importantSuggestionsPreferences as ImportantSuggestionsPreferences,
                    dependencies.tordeFenApi,
                    dependencies.investApi,
                    component.getRouter(),
                    component.coreComponent.resourceManager,
                    dependencies.deviceAttestationUseCase,
                    dependencies.biometryApi,
                    component.amplitudeEventHandler as AmplitudeAnalyticsEventHandler,
                    dependencies.cardsApi
                )
            }
            3 -> {
                // The private file is p_main_screen_important_suggestions_preferences for package
                // name p.
                val context = component.coreComponent.context
                TordeFenSuggestPreferences(
                    context.getSharedPreferences(
                        "${context.packageName}_main_screen_important_suggestions_preferences",
                        Context.MODE_PRIVATE
                    )
                )
            }
            4 -> {
                val dependencies = component.dependencies
                val preferences = dependencies.preferences
                val coroutineDispatchers = component.coreComponent.coroutineDispatchers
                val database = dependencies.database
                val performanceSender = component.performanceSender
                // The tracker is stored in the component's mainScreenPerformanceSender property.
                // Index 5 and createDeeplinkHandler cast it to MainScreenPerformanceSender, so
                // those casts succeed only while this type implements that interface.
                MainScreenPerformanceTracker(
                    preferences,
                    database,
                    performanceSender,
                    coroutineDispatchers
                )
            }
            // Kotlin evaluates arguments left to right. The first build therefore creates
            // localDataSource (14), then remoteDataSource (12, which itself forces 13), then index
            // 4, then index 6.
            5 -> MainRepositoryImpl(
                component.localDataSource as LocalDataSource,
                component.remoteDataSource as DemoSwitchingRestApi,
                component.mainScreenPerformanceSender as MainScreenPerformanceSender,
                component.performanceSender
            )
            // Held by performanceSenderHolder and read through the component's performanceSender
            // getter, which casts it to PerformanceSender.
            6 -> CalculatorPerformanceSender(component.dependencies.telemetrySpanActions)
            // Needs index 5 and index 8, and neither of those branches nor their inputs read
            // arrestInteractor, so the chain ends there.
            7 -> ArrestInteractorImpl(
                component.mainRepository as MainRepository,
                component.mainProductsInteractor as MainProductsInteractor,
                component.dependencies.localeProvider
            )
            // Indexes 9 and 10 each take one dependency only, so they are the leaves of this
            // chain.
            8 -> MainProductsInteractorImpl(
                component.quaraRaInteractor as QuaraRaInteractor,
                component.salaryAccountsInteractor as SalaryAccountsInteractor,
                component.dependencies.eventHandler
            )
            9 -> QuaraRaInteractorImpl(
                component.dependencies.resourceProvider
            )
            10 -> SalaryAccountsInteractorImpl(
                component.dependencies.featureFlags
            )
            11 -> {
                // Gets the same instances of 5, 8, 9 and 10 that the other interactors receive,
                // because each is read through one lazy property. The ghost banner interactor
                // comes from ProviderFactory 26.
                AllProductsInteractorImpl(
                    component.mainProductsInteractor as MainProductsInteractor,
                    component.ghostBannerInteractor as GhostBannerInteractor,
                    component.dependencies.eventHandler,
                    component.quaraRaInteractor as QuaraRaInteractor,
                    component.salaryAccountsInteractor as SalaryAccountsInteractor,
                    component.mainRepository as MainRepository,
                    component.dependencies.balanceActions,
                    component.dependencies.supportProvider
                )
            }
            // This wrapper and index 13 both receive the single component.restApi created when the
            // component was constructed.
            12 -> DemoSwitchingRestApi(
                component.coreComponent.demoMode,
                component.restApi,
                component.networkDataSource as AutoTestRestApi
            )
            13 -> AutoTestRestApi(
                component.coreComponent.autoTestMocker,
                component.restApi
            )
            14 -> DataStoreLocalDataSource(
                component.coreComponent.context
            )
            15 -> {
                val debitCardMapper = component.debitCardMapper as DebitCardNoAccountUiMapper
                val creditAccountsMapper = component.creditAccountsMapper as CreditAccountsMapper
                val currentAccountsMapper = component.currentAccountsMapper as CurrentAccountsMapper
                AccountsAndCardsUiMapperImpl(
                    debitCardMapper,
                    currentAccountsMapper,
                    creditAccountsMapper
                )
            }
            else -> {
                // Reached for index 16 (favoriteProductsUiMapper) and for any unmatched index,
                // including negative ones, so such an index also builds this mapper.
                FavoriteProductsMapper(
                    component.baseProductsUiMapper as BaseProductsUiMapper,
                    component.ghostBannerUiMapper as GhostBannerUiMapper
                )
            }
        }
    }
}
