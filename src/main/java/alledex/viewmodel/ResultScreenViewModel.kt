/*
 * Builds a success or error state for a result screen from the model it is given. On success it
 * also sends a "Succes_screen_Statement" analytics event built from the cached delivery params and
 * the location permissions. Back and OK clicks both go through navigateBack, which reads the
 * current state to choose between going back, opening data change or closing the screen. The
 * change button opens the success state's changeUrl when one is set.
 */
package alledex.viewmodel

import app.auth3.SharedActionHolder
import app.alledex.AlleDexDrawableIds
import app.alledex.AlleDexStringIds
import permissions.AndroidPermissionsChecker
import app.resources8.ViennaIconIds
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alledex.AmplitudeActions
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.model.event.ResultScreenEvent
import ru.telvoro.alledex.presentation.model.state.ResultScreenState
import ru.telvoro.alledex.presentation.navigation.Router

class ResultScreenViewModel(
    private val resultScreenModel: ResultScreenModel,
    private val router: Router,
    amplitudeEventHandler: SharedActionHolder,
    private val deliveryCacheStorage: DeliveryCacheStorage,
    permissionChecker: AndroidPermissionsChecker
) : BaseViewModel() {
    init {
        // The else branch treats every other model as ErrorScreenModel, and the cast there throws
        // for any other subtype.
        if (resultScreenModel is ResultScreenModel.SuccessScreenModel) {
            updateState(
                ResultScreenState.Success(
                    iconId = AlleDexDrawableIds.alledex_final_image,
                    title = resultScreenModel.title,
                    cells = resultScreenModel.cells,
                    changeUrl = resultScreenModel.changeUrl,
                    isStatusScreen = resultScreenModel.isStatusScreen
                )
            )

            // When params or statementModel is null, the three document fields become empty
            // strings and delivery_method becomes "courier". Each `as String?` cast throws if the
            // map holds a non-string value under that key.
            val statementModel = deliveryCacheStorage.params?.statementModel
            // The map is mutable so partner_name can be appended afterwards. With no pickup point
            // chosen, the event holds five keys and delivery_method is "courier".
            val accountInfo = linkedMapOf(
                "document_name" to (statementModel?.paramsAnalyticMap?.get("document_name") as String? ?: ""),
                "category_id" to (statementModel?.paramsAnalyticMap?.get("category_id") as String? ?: ""),
                "type_id" to (statementModel?.paramsAnalyticMap?.get("type_id") as String? ?: ""),
                "delivery_method" to if (deliveryCacheStorage.params?.selectedPickupPoint == null) "courier" else "point_of_issue",
                "geo" to isGeolocationEnabled(permissionChecker).toString()
            )
            // The partner is only reported when a pickup point has been chosen
            deliveryCacheStorage.params?.selectedPickupPoint?.namePoint?.let { accountInfo["partner_name"] = it }
            (amplitudeEventHandler.action as AmplitudeActions).sendEvent("Succes_screen_Statement", accountInfo)

        } else {
            val errorScreenModel = (resultScreenModel as ResultScreenModel.ErrorScreenModel)
            updateState(
                ResultScreenState.Error(
                    iconId = ViennaIconIds.vienna_icon_heart_broken,
                    titleId = errorScreenModel.titleId,
                    subtitleId = AlleDexStringIds.alledex_error_result_desc,
                    buttonTextId = AlleDexStringIds.alledex_error_result_button_txt
                )
            )
        }
    }

    /**
     * Returns true only when both fine and coarse location are granted, so the event's "geo" value
     * is "false" if either one is missing.
     */
    private fun isGeolocationEnabled(permissionChecker: AndroidPermissionsChecker): Boolean {
        return (permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION") && permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION"))
    }

    /**
     * A status-screen success goes back, any other success opens data change, and an error closes
     * the screen. A null state matches no branch and does nothing.
     */
    fun navigateBack() {
        val state = stateData as ResultScreenState?
        if (state is ResultScreenState.Success && state.isStatusScreen) {
            router.navigateBack()
            return
        }
        when {
            state is ResultScreenState.Success -> router.openChangeData()
            // Checks the constructor model instead of the state, which matches the Error state
            // that init set for error models.
            resultScreenModel is ResultScreenModel.ErrorScreenModel -> router.closeScreen()
        }
    }

    /**
     * Casts every incoming event to ResultScreenEvent, so any other event type throws here.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleViewEvent(viewEvent as ResultScreenEvent)
    }

    fun handleViewEvent(viewEvent: ResultScreenEvent) {
        when (viewEvent) {
            is ResultScreenEvent.OnBackClick,
            is ResultScreenEvent.OnOkButtonClick -> navigateBack()

            is ResultScreenEvent.OnChangeButtonClick -> {
                val state = stateData as ResultScreenState?
                if (state is ResultScreenState.Success) {
                    // Does nothing when changeUrl is null or the state is Error.
                    state.changeUrl?.let { router.openUrl(it) }
                }
            }
        }
    }
}
