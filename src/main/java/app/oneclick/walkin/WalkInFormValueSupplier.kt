/*
 * Supplies values or runs actions for the walk-in form, chosen by id. Ids 0 to 5 and the fallback
 * return the current value of a presenter use case field, 6 and 7 run side effects and return
 * Unit, and 8 returns a Boolean. The presenter is fetched again through getPresenter on every
 * call, so nothing is cached between calls.
 */
package app.oneclick.walkin

import app.oneclick.OneClickResultHandler
import ru.telvoro.rmobile.fragment.oneclick.walkin.OneClickWalkInCreditCardFormFragment
import app.common.ui.PermissionCompat

class WalkInFormValueSupplier(
    val fragment: OneClickWalkInCreditCardFormFragment,
    val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                return fragment.getPresenter().passportUseCase.registrationAddress.value
            }
            1 -> {
                return fragment.getPresenter().jobUseCase.position.value
            }
            2 -> {
                return fragment.getPresenter().jobUseCase.jobAddress.value
            }
            3 -> {
                return fragment.getPresenter().jobUseCase.organization.value
            }
            4 -> {
                // Ids 4 and 5 return the same delivery address value.
                return fragment.getPresenter().deliveryAddressUseCase.deliveryAddress.value
            }
            5 -> {
                return fragment.getPresenter().deliveryAddressUseCase.deliveryAddress.value
            }
            6 -> {
                val granted = PermissionCompat.checkSelfPermission(
                    fragment.requireContext(),
                    "android.permission.ACCESS_FINE_LOCATION"
                ) == 0
                // Ask for the permission unless it is granted or was already handled
                if (!granted && !fragment.getPresenter().isCardTypeKnown) {
                    fragment.resultLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
                } else {
                    val presenter = fragment.getPresenter()
                    // Runs when the permission is granted or isCardTypeKnown is true. The
                    // permission state goes along as a flag, and the result is handed to a
                    // OneClickResultHandler built with id 5.
                    presenter.cardDeliveryActions.requestCurrentLocation(granted, OneClickResultHandler(presenter, 5))
                }
                return Unit
            }
            7 -> {
                fragment.getPresenter().amplitudeActions.sendEvent("Opened_DeliveryTypesListCC", emptyMap())
                return Unit
            }
            8 -> {
                val employment = fragment.getPresenter().jobUseCase.getEmployment()
                // With ?. a missing employment yields null, which compares as false instead of
                // throwing.
                return employment?.id == "\u0421\u043e\u0431\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u043b\u043e"
            }
            else -> {
                return fragment.getPresenter().actualAddressUseCase.actualAddress.value
            }
        }
    }
}
