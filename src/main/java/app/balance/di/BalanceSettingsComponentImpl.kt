/*
 * Builds the balance-settings screen's view model from the parent BalanceComponent plus some
 * settings-specific pieces. The router, repository, decimal-settings interactor and tracking
 * preferences come from the feature component, so the settings screen shares their state. The UI
 * mapper, the settings interactor and the analytics tracker are created here lazily and kept for
 * the life of this component.
 */
package app.balance.di

import analytics5.BalanceAnalyticsTracker
import balance.settings.presentation.BalanceSettingsViewModel
import lazyfactory.lazyInstance
import ru.telvoro.balanceV2.BalanceDependencies
import ru.telvoro.balanceV2.di.BalanceComponent
import ru.telvoro.balanceV2.di.BalanceSettingsComponent
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceSettingsInteractor
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.balanceV2.presentation.mapper.BalanceSettingsUiMapper
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import app.balance.productmapping.BalanceSettingsInteractorImpl

internal class BalanceSettingsComponentImpl(
    private val featureComponent: BalanceComponent,
    private val dependencies: BalanceDependencies,
    private val coreComponent: CoreComponent
) : BalanceSettingsComponent {

    private val uiMapper: BalanceSettingsUiMapper by lazyInstance {
        BalanceSettingsUiMapperImpl(dependencies.getMarkdownDependency())
    }

    private val settingsInteractor: BalanceSettingsInteractor by lazyInstance {
        BalanceSettingsInteractorImpl(
            resourceManager = coreComponent.resourceManager,
            balanceRepo = featureComponent.getBalanceRepo()
        )
    }

    /**
     * This tracker is separate from the feature component's analyticsEventHandler, though it is
     * built from the same session, network and dispatcher sources.
     */
    private val analyticsEventHandler: AmplitudeAnalyticsEventHandler by lazyInstance {
        BalanceAnalyticsTracker(
            accountTracker = dependencies.getSessionDependency(),
            networkStatsProvider = dependencies.getNetworkDependency(),
            dispatcherProvider = coreComponent.coroutineDispatchers
        )
    }

    /**
     * Each call returns a new view model but reuses the cached mapper, interactor and tracker.
     * resourceManager is used both for the settings interactor's resources and as the error
     * mapper.
     */
    override fun getBalanceSettingsDependencies(): BalanceSettingsViewModel {
        return BalanceSettingsViewModel(
            balanceSettingsNavigator = featureComponent.getRouter(),
            balanceSettingsInteractor = settingsInteractor,
            balanceDecimalSettingsInteractor = featureComponent.getBalanceDecimalSettingsInteractor(),
            uiMapper = uiMapper,
            networkExceptionToErrorUiMapper = coreComponent.resourceManager,
            analyticsEventHandler = analyticsEventHandler,
            trackingDepependencies = featureComponent.getTrackingDependencies(),
            notificationInteractor = NotificationInteractor.defaults
        )
    }

}
