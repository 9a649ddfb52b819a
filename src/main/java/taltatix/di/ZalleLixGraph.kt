/*
 * Holds the shared objects of the cashback feature and the factory methods that
 * ZalleLixComponentImpl uses to build its view models. The Lazy fields create the analytics
 * manager, data source, repository and UI constructors once, on first read, and return the same
 * instance afterwards. Reading repositoryLazy also creates the data source, since the repository
 * is built from calculatorLazy. createCalculatorRepository and createCalculatorDeps, by contrast,
 * build new wrapper objects on every call around those shared parts. renderBanner draws the banner
 * section for the calculator display point.
 */
package taltatix.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth3.SharedActionHolder
import app.bridge3.ServiceLocator2
import cashback.router.CashbackRouter
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.zallelix.di.ZalleLixDependencies
import ru.telvoro.zallelix.di.ZalleLixModule
import ru.telvoro.zallelix.domain.repo.ZalleLixRepository
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager
import ru.telvoro.zallelix.presentation.ui.ralvetor.uiconstructor.CategoriesUiConstructor
import ru.telvoro.zallelix.presentation.ui.midalia.uiconstructor.MidaLiaUiConstructor
import ru.telvoro.core.di.CoreComponent

class ZalleLixGraph(
    val coreComponent: CoreComponent,
    val dependencies: ZalleLixDependencies,
) : ZalleLixModule {

    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first reads still
     * produce a single instance.
     */
    val analyticsManagerLazy: Lazy<AnalyticsManager> =
        lazy { AnalyticsManager(dependencies.getFcmApi()) }
    val calculatorLazy = lazy { ZalleLixDataSource(coreComponent.context) }
    val repositoryLazy: Lazy<ZalleLixRepository> =
        lazy { ZalleLixRepositoryImpl(calculatorLazy.value) }
    val categoriesUiConstructorLazy: Lazy<CategoriesUiConstructor> =
        lazy { CategoriesUiConstructor(coreComponent.resourceManager) }
    val midaLiaUiConstructorLazy: Lazy<MidaLiaUiConstructor> =
        lazy { MidaLiaUiConstructor() }

    @Composable
    fun renderBanner(
        modifier: Modifier,
        bannersPaddingValues: PaddingValues
    ) {
        dependencies.getCashbackPollApi()

        // with makes the created banner API the receiver, so BannerSectionContent is called on it
        // for the CASHBACK_CALCULATOR point.
        with(ServiceLocator2.createBannerApi()) {
            BannerSectionContent(
                point = BannerDisplayPointEntity.CASHBACK_CALCULATOR,
                modifier = modifier,
                navBarPadding = bannersPaddingValues
            )
        }
    }

    /**
     * Reads the lazy field, which creates the AnalyticsManager on the first call only.
     */
    fun getAnalyticsManager() = analyticsManagerLazy.value

    /**
     * Returns a new holder on each call, but its repository is always the single repositoryLazy
     * instance.
     */
    fun createCalculatorRepository() = SharedActionHolder(
        repository = repositoryLazy.value,
        service = dependencies.getThemeLayout()
    )

    /**
     * Builds a new CashbackRouter on each call. Its analytics comes from the same getFcmApi source
     * that analyticsManagerLazy uses.
     */
    fun createCalculatorDeps() = CashbackRouter(
        context = coreComponent.context,
        router = dependencies.getGitHubSource(),
        globalRouter = coreComponent.globalNavigator,
        analytics = dependencies.getFcmApi(),
        amountInputFactory = dependencies.getProvider()
    )

}
