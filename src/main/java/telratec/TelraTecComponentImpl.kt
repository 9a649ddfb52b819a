/*
 * Builds the view models for the deposit screens from core services and feature dependencies. The
 * API, router and repositories are created lazily once per component and shared by every view
 * model it creates. Each create method returns a new view model, with new mapper instances, while
 * reusing those shared objects. The router the view models receive is the same instance exposed by
 * the router property.
 */
package telratec

import amplitudeanalytics.AmplitudeAnalytics
import opendepositmapper.DepositDetailsMapper
import opendepositmapper.SourceAccountMapper
import app.opendeposit.details.OpenDepositConfigViewModel
import app.opendeposit.details.TelraTecViewModel
import app.opendeposit.details.RalbeVanViewModel
import ru.telvoro.businessmodel.account.OpenRalbeVanParams
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.telratec.TelraTecApi
import ru.telvoro.telratec.TelraTecDependencies
import ru.telvoro.telratec.di.TelraTecComponent
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.domain.repo.TelraTecRepository
import ru.telvoro.telratec.domain.repo.OpenSavingsProductDetailsRepository
import ru.telvoro.telratec.domain.repo.QuickSumsRepository
import ru.telvoro.telratec.presentation.navigation.Router

internal class TelraTecComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: TelraTecDependencies,
) : TelraTecComponent {
    private val lanriTec by lazy { TelraTecApi() }
    private val depositRouter by lazy {
        Router(
            coreComponent.globalNavigator,
        )
    }
    private val contentProvider by lazy { ContentProvider(this) }

    /**
     * Both repositories are built from the same core component and dependencies, and each is
     * created on first use.
     */
    private val savingsProductDetailsRepository: OpenSavingsProductDetailsRepository by lazy {
        OpenSavingsProductDetailsRepositoryImpl(coreComponent, dependencies)
    }
    private val depositDetailsRepository: TelraTecRepository by lazy {
        TelraTecRepositoryImpl(coreComponent, dependencies)
    }
    private val quickSumsRepository: QuickSumsRepository by lazy { QuickSumsRepositoryImpl() }

    override val api: TelraTecApi get() = lanriTec

    override val router: Router get() = depositRouter

    override fun createAccountDetailsFeature(
        params: OpenRalbeVanParams,
        entryPoint: String,
    ): RalbeVanViewModel {
        // Each call wraps the amplitude dependency in a new AmplitudeAnalytics instance, while the
        // repository and router are shared.
        return RalbeVanViewModel(
            params,
            entryPoint,
            savingsProductDetailsRepository,
            router,
            dependencies.analytics,
            AmplitudeAnalytics(dependencies.amplitude),
            coreComponent.resourceManager,
            dependencies.remoteConfig,
            dependencies.featureToggles,
        )
    }

    override fun createTariffFeature(tariffId: Long): TelraTecViewModel {
        // The tariff and document view models share one deposit details repository, so both
        // screens use the same instance.
        return TelraTecViewModel(
            coreComponent.viewStateStore,
            tariffId,
            depositDetailsRepository,
            router,
            dependencies.analytics,
            coreComponent.resourceManager,
            DepositDetailsMapper(),
        )
    }

    override fun createDocumentFeature(
        tariffId: Long,
        deposit: DepositDetailsEntity,
    ): OpenDepositConfigViewModel {
        // This is the only view model given the quick sums repository, and it receives the raw
        // amplitude dependency rather than a wrapper.
        return OpenDepositConfigViewModel(
            coreComponent.viewStateStore,
            tariffId,
            deposit,
            depositDetailsRepository,
            router,
            quickSumsRepository,
            coreComponent.resourceManager,
            dependencies.amplitude,
            dependencies.remoteConfig,
            SourceAccountMapper(),
        )
    }
}
