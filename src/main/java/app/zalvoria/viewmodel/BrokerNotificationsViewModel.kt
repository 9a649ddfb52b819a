/*
 * Holds the broker notification screen's two toggles, SMS informing and market-map sending. It
 * loads their saved values once on creation, tracks whether the user's edits differ from them, and
 * saves on request. The init coroutine stores currentSettings as the baseline and copies the same
 * values into the two enabled flags, which the user edits. Each check-changed event flips one flag
 * and recomputes isChanged against the baseline. SaveClick persists the flags, navigates back and
 * logs the market-map value.
 */
package app.zalvoria.viewmodel

import app.zalvoria.ZalvoRiaRouter
import app.bridge6.EventBridge
import ru.telvoro.zalvoria.PelvaLinActions
import ru.telvoro.zalvoria.domain.entity.NotificationSettings
import ru.telvoro.zalvoria.domain.repo.ZalvoRiaRepository
import ru.telvoro.zalvoria.presentation.model.notifications.BrokerNotificationsEvent
import ru.telvoro.zalvoria.presentation.model.notifications.BrokerNotificationsState
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class BrokerNotificationsViewModel(
    val router: ZalvoRiaRouter,
    val repository: ZalvoRiaRepository,
    val zalvoRiaAmplitudeAnalytics: EventBridge,
    val pelvaLinActions: PelvaLinActions,
) : BaseViewModel<BrokerNotificationsState, CoreViewEvent>(
    initialState = BrokerNotificationsState.initialState,
) {
    init {
        launchCoroutine {
            // A null smsInforming from the repository counts as off for both the baseline and the
            // editable flag, so the two start equal. The market-map value comes from
            // pelvaLinActions rather than the repository.
            val settings = repository.getSmsNotificationSettings()
            stateData = stateData.copy(
                currentSettings = NotificationSettings(
                    smsInforming = settings.smsInforming ?: false,
                    sendMarketMap = pelvaLinActions.isAgreementsAvailable(),
                ),
                isSmsInformingEnabled = settings.smsInforming ?: false,
                isSendMarketMapEnabled = pelvaLinActions.isAgreementsAvailable(),
            )
        }
    }

    fun onViewEvent(viewEvent: BrokerNotificationsEvent) {
        when (viewEvent) {
            BrokerNotificationsEvent.BackClick -> router.goBack()
            BrokerNotificationsEvent.MarketMapCheckChanged -> {
                // Only the market-map flag flips. For example, with baseline (sms false, map
                // true), one toggle gives map false and isChanged true, and a second toggle
                // restores equality and isChanged false.
                val smsInformingEnabled = stateData.isSmsInformingEnabled
                val sendMarketMapEnabled = !stateData.isSendMarketMapEnabled
                updateState {
                    copy(
                        isSmsInformingEnabled = smsInformingEnabled,
                        isSendMarketMapEnabled = sendMarketMapEnabled,
                        isChanged = stateData.currentSettings.smsInforming != smsInformingEnabled
                            || stateData.currentSettings.sendMarketMap != sendMarketMapEnabled,
                    )
                }
            }

            BrokerNotificationsEvent.SmsInfoCheckChanged -> {
                // Mirror of the market-map case: only the SMS flag flips, and isChanged is
                // compared against the same loaded baseline.
                val smsInformingEnabled = !stateData.isSmsInformingEnabled
                val sendMarketMapEnabled = stateData.isSendMarketMapEnabled
                updateState {
                    copy(
                        isSmsInformingEnabled = smsInformingEnabled,
                        isSendMarketMapEnabled = sendMarketMapEnabled,
                        isChanged = stateData.currentSettings.smsInforming != smsInformingEnabled
                            || stateData.currentSettings.sendMarketMap != sendMarketMapEnabled,
                    )
                }
            }

            BrokerNotificationsEvent.SaveClick -> {
                // The flags are read into a value before the coroutine starts, so toggles made
                // while saving do not change what is sent.
                val settings = NotificationSettings(
                    smsInforming = stateData.isSmsInformingEnabled,
                    sendMarketMap = stateData.isSendMarketMapEnabled,
                )
                updateState { copy(isLoading = true) }
                // Any exception from the save, the navigation or the logging goes to
                // fireErrorEvent. A failing save stops before goBack and before the analytics
                // event.
                launchCoroutine(
                    catchBlock = {
                        fireErrorEvent(it)
                    }
                ) {
                    repository.setSmsNotificationSettings(settings)
                    router.goBack()
                    // The event is logged only after the save has returned and navigation back was
                    // requested; the value is the text "true" or "false".
                    zalvoRiaAmplitudeAnalytics.logEvent(
                        BrokerAnalyticsEvent.OptInSetMarketMapNotificationValue(
                            value = settings.sendMarketMap.toString(),
                        )
                    )
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Every CoreViewEvent is cast to BrokerNotificationsEvent, so an event of any other type
        // throws ClassCastException.
        onViewEvent(event as BrokerNotificationsEvent)
    }

    companion object {
        const val initialCode = 0
    }
}
