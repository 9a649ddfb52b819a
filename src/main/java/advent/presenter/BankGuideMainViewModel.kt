/*
 * Builds the bank-guide main widget's state from the advent availability entity kept in the
 * session storage, then reacts to widget events. A click opens the calendar dialog through the
 * router, and the other events hide the notification dot or the tooltip, or clear the interactor
 * cache. The base class passes every incoming event through perform into handleEvent.
 */
package advent.presenter

import ru.telvoro.advent.domain.interactor.AdventInteractor
import ru.telvoro.advent.presentation.model.BankGuideMainWidgetEvent
import ru.telvoro.advent.presentation.model.BankGuideMainWidgetState
import ru.telvoro.advent.presentation.navigation.Router
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.BaseViewModel

import app.advent.session.AdventSessionStorage

class BankGuideMainViewModel(
    private val interactor: AdventInteractor,
    private val router: Router,
    private val sessionCache: AdventSessionStorage
) : BaseViewModel(BankGuideMainWidgetState.Empty) {

    init {
        val adventEntity = sessionCache.getAdventAvailabilityEntity2()
        // Content is built only when the cached entity exists and has a text entry point;
        // otherwise the state stays Empty. The tooltip is visible exactly when the notification
        // dot is not, so showNotificationPoint false gives isTooltipVisible true.
        if (adventEntity?.textEntryPoint != null) {
            updateState {
                BankGuideMainWidgetState.Content(
                    adventEntryPointId = adventEntity.textEntryPoint?.id,
                    showNotificationPoint = adventEntity.showNotificationPoint,
                    entryPointName = adventEntity.textEntryPoint?.name,
                    isTooltipVisible = adventEntity.showNotificationPoint.not()
                )
            }
        }
    }

    fun handleEvent(viewEvent: BankGuideMainWidgetEvent) {
        when (viewEvent) {
            BankGuideMainWidgetEvent.ItemClicked -> {
                val adventEntity = sessionCache.getAdventAvailabilityEntity2()
                // The entity is read again from the session storage on each click, so a null
                // entity passes a null calendar name to the dialog.
                router.showDialog(adventEntity?.calendarName, "main", false)
                return
            }

            BankGuideMainWidgetEvent.UpdateNotificationPoint -> {
                // Both casts expect the Content state set in init. The dot is hidden only when it
                // is currently shown and the interactor reports it is not enabled.
                if ((stateData as BankGuideMainWidgetState.Content).showNotificationPoint && !interactor.isEnabled()) {
                    val content = stateData as BankGuideMainWidgetState.Content
                    stateData = content.copy(showNotificationPoint = false)
                }
            }

            BankGuideMainWidgetEvent.TooltipShown -> interactor.clearCache()
            BankGuideMainWidgetEvent.TooltipDismissed -> {
                // Only the tooltip flag changes, and copy keeps the other Content fields as they
                // were.
                val content = stateData as BankGuideMainWidgetState.Content
                stateData = content.copy(isTooltipVisible = false)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as BankGuideMainWidgetEvent)
    }
}
