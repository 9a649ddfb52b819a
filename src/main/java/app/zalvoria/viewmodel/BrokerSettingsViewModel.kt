/*
 * Turns each settings-screen event into a single navigation step. The initial state reads the
 * night-mode and debug flags from ConfigActions once, at construction. ConfigActions is not kept
 * as a property, so later changes to those flags never reach this state. Events arrive through
 * perform, which casts them and forwards them to handleEvent.
 */
package app.zalvoria.viewmodel

import app.zalvoria.ZalvoRiaRouter
import ru.telvoro.zalvoria.AppActions
import ru.telvoro.zalvoria.ConfigActions
import ru.telvoro.zalvoria.presentation.model.settings.BrokerSettingsEvent
import ru.telvoro.zalvoria.presentation.model.settings.BrokerSettingsState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * View Model экрана настроек.
 */
public class BrokerSettingsViewModel(
    configActions: ConfigActions,
    private val router: ZalvoRiaRouter,
    private val appActions: AppActions
) : BaseViewModel(
    BrokerSettingsState(configActions.isNightModeAllowed(), configActions.isDebugEnabled())
) {
    fun handleEvent(viewEvent: BrokerSettingsEvent) {
        when (viewEvent) {
            BrokerSettingsEvent.CloseAccountCLick -> router.openCloseAccount()
            BrokerSettingsEvent.HintClick -> router.openNoteSettings()
            BrokerSettingsEvent.InfoClick -> router.openInfoUrl()
            BrokerSettingsEvent.NotificationsClick -> router.openNotifications()
            BrokerSettingsEvent.OpenReportsListClick -> router.runAppAction()
            BrokerSettingsEvent.OpenUsaStocksClick -> router.openAppSection()
            BrokerSettingsEvent.OpenSurveyClick -> {
                // The router stack is reset before appActions.openSupport runs; this is the only
                // branch that goes through appActions.
                router.resetStack()
                appActions.openSupport()
            }
            BrokerSettingsEvent.QuikClick -> router.openQuik()
            BrokerSettingsEvent.TariffChangeClick -> router.openChangeTariff()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a BrokerSettingsEvent fails this cast with ClassCastException.
        handleEvent(event as BrokerSettingsEvent)
    }
}
