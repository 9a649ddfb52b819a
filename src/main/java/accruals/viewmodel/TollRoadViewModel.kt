/*
 * Drives the toll road screen from a default TollRoadViewState. Typed vehicle numbers are kept in
 * state unchanged. On submit, the trimmed number either starts a subscription request that ends in
 * navigation to the success screen, or triggers a warning notification.
 */
package accruals.viewmodel

import accruals.AccrualsStrings
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.model.TollRoadViewEvent
import ru.telvoro.accruals.presentation.model.TollRoadViewState
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification

class TollRoadViewModel(
    internal val router: Router,
    internal val interactor: AccrualsInteractor,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager
) : BaseViewModel<TollRoadViewState, TollRoadViewEvent>(
    TollRoadViewState()
) {

    override fun perform(viewEvent: TollRoadViewEvent) {
        when (viewEvent) {
            TollRoadViewEvent.BackClickEvent -> router.goBack()
            TollRoadViewEvent.SubmitClickEvent -> {
                // The trimmed text is what gets checked, sent to the interactor and passed on to
                // navigation, so surrounding spaces never leave this method.
                val number = stateData.vehicleNumber.annotatedString.text.trim()
                // The request goes ahead only when isSubscriptionActive returns true for the
                // number; otherwise no request is made and the invalid-number warning is shown.
                if (interactor.isSubscriptionActive(number)) {
                    // The loading flag is raised before the coroutine starts; the first lambda
                    // passed to launchCoroutine is the only place in this file that sets it back
                    // to false.
                    updateState { copy(isButtonLoading = true) }
                    launchCoroutine({ updateState { copy(isButtonLoading = false) } }) {
                        val message = interactor.createAndGetTollRoadSubscriptionCreationResult(
                            number
                        ).message
                        // Only the message of the creation result is passed to the success screen,
                        // together with the number.
                        router.navigateToTollRoadSuccess(number, message)
                    }
                } else {
                    notificationInteractor.showTopNotification(
                        message = resourceManager.getString(AccrualsStrings.accruals_v2_toll_road_invalid_vehicle_number),
                        icon = Notification.Picture.Resource(
                            ViennaIconIds.vienna_icon_warning_ring
                        )
                    )
                }
            }
            is TollRoadViewEvent.InputVehicleNumberChangeEvent -> {
                val number = viewEvent.number
                // The input is stored exactly as typed; trimming happens only on submit.
                updateState { copy(vehicleNumber = number) }
            }
        }
    }
}
