/*
 * Handles the choice between pickup point and courier delivery. Both choice clicks read document
 * name, category id and type id from the cached statement model's analytics map, with each
 * defaulting to an empty string. They then send a delivery-type analytics event tagged
 * "point_of_issue" or "courier" before acting. Pickup launches a coroutine, courier opens support,
 * and back and permission results only navigate.
 */
package alledex.viewmodel

import analytics.AmplitudeEventHandler
import app.bravitro.mapping.ActionSuspendLambda
import permissions.AndroidPermissionsChecker
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.presentation.model.event.PickupPointCourierChoiceEvent
import ru.telvoro.alledex.presentation.navigation.Router

class PickupPointViewModel(
    val router: Router,
    val permissionChecker: AndroidPermissionsChecker,
    val deliveryCacheStorage: DeliveryCacheStorage,
    val amplitudeEventHandler: AmplitudeEventHandler
) : BaseViewModel() {

    /**
     * Any event of another type throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as PickupPointCourierChoiceEvent)
    }

    fun handleEvent(viewEvent: PickupPointCourierChoiceEvent) {
        when (viewEvent) {
            is PickupPointCourierChoiceEvent.PickupClick -> {
                // A missing params object, statement model, map or key all collapse to an empty
                // string, so the analytics event is still sent.
                val statementModel = deliveryCacheStorage.getParams()?.statementModel
                val documentName =
                    statementModel?.paramsAnalyticMap?.get("document_name")
                        ?: ""
                val categoryId =
                    statementModel?.paramsAnalyticMap?.get("category_id")
                        ?: ""
                val typeId =
                    statementModel?.paramsAnalyticMap?.get("type_id")
                        ?: ""

                amplitudeEventHandler.sendDeliveryTypeEvent(
                    documentName, "point_of_issue", categoryId, typeId
                )

                // The analytics event is sent synchronously before the coroutine starts, so it
                // goes out whatever the coroutine later does.
                launchCoroutine(block = ActionSuspendLambda(this, null, 28))
            }

            is PickupPointCourierChoiceEvent.CourierClick -> {
                val statementModel = deliveryCacheStorage.getParams()?.statementModel
                val documentName =
                    statementModel?.paramsAnalyticMap?.get("document_name")
                        ?: ""
                val categoryId =
                    statementModel?.paramsAnalyticMap?.get("category_id")
                        ?: ""
                val typeId =
                    statementModel?.paramsAnalyticMap?.get("type_id")
                        ?: ""

                amplitudeEventHandler.sendDeliveryTypeEvent(
                    documentName, "courier", categoryId, typeId
                )

                // Courier choice leads to the support screen rather than a further delivery step.
                router.openSupport()
            }

            PickupPointCourierChoiceEvent.BackClick -> {
                router.navigateBack()
            }

            // Granted and denied results take the same navigateUp path, so the permission outcome
            // does not change navigation here.
            PickupPointCourierChoiceEvent.PermissionDenied,
            PickupPointCourierChoiceEvent.PermissionGranted -> {
                router.navigateUp()
            }
        }
    }
}
