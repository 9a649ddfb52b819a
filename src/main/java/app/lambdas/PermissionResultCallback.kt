/*
 * Routes Activity Result API callbacks to many screens, with type choosing how target and result
 * are cast. Most types turn a Boolean grant, or a map from permission names to grant flags, into a
 * granted or denied event on the target's view model. Other types forward the raw result to a
 * function held in a MutableState, update a one-click form presenter, pass an activity result to a
 * card router, or call static handlers on chat screens. The type must match both the target and
 * the launcher's result shape, because every branch casts without checking.
 */
package app.lambdas

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import app.auth.events.CameraPermissionDenied
import app.auth.events.CameraPermissionGranted
import app.auth.events.CameraPermissionPermanentlyDenied
import app.auth.events.PermissionResultEvent
import app.oneclick.OneClickResultHandler
import app.prideno.statemutators.ContactsOperatorsViewModel
import app.pickaddress.ChooseDeliveryAction
import alledex.viewmodel.PickupPointViewModel
import app.ccdetails.impl.CardActionHandler
import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorEvent
import ru.telvoro.valnovia.presentation.ui.fragment.identification.PribeNorFragment
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.brivilix3.presentation.chat.ChatScreenFragment
import ru.telvoro.brivilix3.presentation.delivery.DeliveryChatActivity
import ru.telvoro.pelmenia.presentation.model.PelmeNiaEvent
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFragment
import ru.telvoro.talsara.presentation.model.event.CardAlreadyWaitingEvent
import ru.telvoro.talsara.presentation.ui.fragment.CardAlreadyWaitingFragment
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent
import ru.telvoro.prideno.presentation.ui.fragment.contactsoperators.NorviVikFlowFragment
import ru.telvoro.lansadex.presentation.model.LansaDexEvent
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexFragment
import ru.telvoro.rmobile.fragment.oneclick.walkin.OneClickWalkInCreditCardFormFragment
import ru.telvoro.sso.presentation.ui.fragment.CardInputFragment
import ru.telvoro.sso.presentation.ui.fragment.RequestNotificationsFragment
import ru.telvoro.alledex.presentation.model.event.PickupPointCourierChoiceEvent
import ru.telvoro.alledex.presentation.ui.fragment.PickupPointCourierChoiceFragment

/**
 * Target is cast inside each branch, so a target that does not fit type throws ClassCastException
 * on the first result.
 */
class PermissionResultCallback(
    val target: Any,
    val type: Int
) : ActivityResultCallback<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        when (type) {
            0 -> {
                val fragment = target as CardAlreadyWaitingFragment
                val permissions = result as Map<*, *>
                // Both location permissions must map to true. A missing key yields null, which is
                // not true, so {COARSE: true, FINE: false} or a map without FINE counts as denied.
                if (permissions["android.permission.ACCESS_COARSE_LOCATION"] == true &&
                    permissions["android.permission.ACCESS_FINE_LOCATION"] == true) {
                    fragment.viewModel.handleEvent(CardAlreadyWaitingEvent.PermissionGranted)
                } else {
                    fragment.viewModel.handleEvent(CardAlreadyWaitingEvent.PermissionDenied)
                }
            }
            1 -> {
                val state = target as MutableState<*>
                (state.value as Function1<Any, Unit>).invoke(result)
            }
            2 -> {
                val viewModelLazy = (target as NorviVikFlowFragment).viewModel
                val isPermissionGranted = result as Boolean
                if (isPermissionGranted) {
                    (viewModelLazy.value as ContactsOperatorsViewModel)
                        .perform(ContactsOperatorsFlowEvent.ContactsEvent.ContactsPermissionGranted)
                } else {
                    (viewModelLazy.value as ContactsOperatorsViewModel)
                        .perform(ContactsOperatorsFlowEvent.ContactsEvent.ContactsPermissionDenied)
                }
            }
            3 -> {
                val fragment = target as LansaDexFragment
                val granted = result as Boolean
                if (granted) {
                    fragment.viewModel.handleEvent(LansaDexEvent.CameraPermissionGranted)
                } else {
                    fragment.viewModel.handleEvent(LansaDexEvent.CameraPermissionDenied)
                }
            }
            4 -> {
                val fragment = target as PelmeNiaFragment
                val permissions = result as Map<*, *>
                // A map without RECORD_AUDIO sends no event at all. When the key is present, its
                // flag becomes the event's granted value, and any non-true value counts as false.
                if ("android.permission.RECORD_AUDIO" in permissions.keys) {
                    val granted = permissions["android.permission.RECORD_AUDIO"] == true
                    fragment.viewModel.handleEvent(PelmeNiaEvent.OnMicrophonePermission(granted))
                }
            }
            5 -> {
                val viewModelLazy = (target as PickupPointCourierChoiceFragment).viewModel
                val permissions = result as Map<*, *>
                // Same rule as type 0: both location flags must be true, or the denial event is
                // sent.
                if (permissions["android.permission.ACCESS_COARSE_LOCATION"] == true &&
                    permissions["android.permission.ACCESS_FINE_LOCATION"] == true) {
                    (viewModelLazy.value as PickupPointViewModel)
                        .handleEvent(PickupPointCourierChoiceEvent.PermissionGranted)
                } else {
                    (viewModelLazy.value as PickupPointViewModel)
                        .handleEvent(PickupPointCourierChoiceEvent.PermissionDenied)
                }
            }
            6 -> {
                val fragment = target as PribeNorFragment
                val granted = result as Boolean
                if (granted) {
                    fragment.viewModel.handleEvent(PribeNorEvent.PermissionGranted)
                } else {
                    // The denial carries whether the fragment should show a rationale for the
                    // named permission.
                    fragment.viewModel.handleEvent(
                        PribeNorEvent.PermissionDenied(
                            fragment.shouldShowRequestPermissionRationale("ru.rtlabs.mobile.ebs.ixberix.permission.VERIFICATION")
                        )
                    )
                }
            }
            7 -> {
                val fragment = target as OneClickWalkInCreditCardFormFragment
                val granted = result as Boolean
                val presenter = fragment.getPresenter()
                // The flag is set on every result, granted or not, before the analytics event and
                // the delivery action.
                presenter.cardTypeKnown = true

                presenter.amplitudeActions.sendEvent(
                    "Click_GeoDataPermission",
                    mapOf("result" to if (granted) "ACCEPTED" else "DECLINED")
                )
                // The delivery actions receive the grant together with a handler bound to the
                // presenter.
                presenter.cardDeliveryActions.onGeoPermissionResult(
                    granted,
                    OneClickResultHandler(presenter, 5)
                )
            }
            8 -> {
                val handler = target as CardActionHandler
                val activityResult = result as ActivityResult
                // Only RESULT_OK, which is -1, leads anywhere, and then only when the handler
                // still has a card. Other codes or a null card do nothing.
                if (activityResult.resultCode == -1) {
                    handler.card?.let { card ->
                        handler.router.onCardResult(card)
                    }
                }
            }
            9 -> {
                ChatScreenFragment.handlePermissionResult(target as ChatScreenFragment, result as Boolean)
            }
            10 -> {
                DeliveryChatActivity.onPermissionResult(target as DeliveryChatActivity, result as Boolean)
            }
            11 -> {
                val fragment = target as ChooseDeliveryFragment
                // A grant maps to the tertiary action and a refusal to the secondary one.
                val action = if (result as Boolean) ChooseDeliveryAction.tertiary else ChooseDeliveryAction.secondary
                fragment.viewModel.handleEvent(action)
            }
            12 -> {
                val fragment = target as CardInputFragment
                val granted = result as Boolean
                if (granted) {
                    fragment.viewModel.handleEvent(CameraPermissionGranted)
                } else if (!fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    fragment.viewModel.handleEvent(CameraPermissionPermanentlyDenied)
                } else {
                    fragment.viewModel.handleEvent(CameraPermissionDenied)
                }
            }
            else -> {
                // Any type above 12 or below 0 lands here, so target must then be a
                // RequestNotificationsFragment.
                val fragment = target as RequestNotificationsFragment
                fragment.viewModel.handleEvent(
                    PermissionResultEvent(
                        result as Boolean,
                        fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                    )
                )
            }
        }
    }
}
