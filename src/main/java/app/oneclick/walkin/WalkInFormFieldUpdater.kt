/*
 * Applies a value picked in the walk-in credit card form to the matching view. Id 0 writes a
 * registration address, id 1 an employment choice together with the phone tooltips, and any other
 * id an actual address. The input arrives untyped and is cast per id, so the caller must pair each
 * id with the right value type; every branch returns Unit.
 */
package app.oneclick.walkin

import ne4.WalkInFormViewModel
import ru.telvoro.rmobile.fragment.oneclick.walkin.OneClickWalkInCreditCardFormFragment
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.Employment
import ru.telvoro.rmobile.pojo.obj.oneclick.FlaggedAddress
import app.legacy.StringResources

class WalkInFormFieldUpdater(
    val form: WalkInFormViewModel,
    val fragment: OneClickWalkInCreditCardFormFragment,
    val id: Int
) : (Any?) -> Any? {

    override fun invoke(node: Any?): Any? {
        when (id) {
            0 -> {
                val address = node as Address
                form.passportView.setRegistrationAddress(address.value)
                // A plain Address skips this notice; only a FlaggedAddress with hideFor100ArFlag
                // set triggers it.
                if (address is FlaggedAddress && address.hideFor100ArFlag) {
                    fragment.onAddressHiddenFor100Ar()
                }
                return Unit
            }
            1 -> {
                val employment = node as Employment
                form.jobView.setEmployment(employment.toString())
                val fragmentForm = fragment.getBinding()
                // The escaped employment id selects the default tooltip, and any other id selects
                // the business-equals-mobile text. The one chosen string is then set on both
                // tooltip views.
                val tooltip = fragment.getString(
                    if (employment.id == "\u0421\u043e\u0431\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u043b\u043e")
                        StringResources.oneclick_form_phone_tooltip_default
                    else
                        StringResources.oneclick_form_phone_tooltip_business_equal_mobile
                )
                fragmentForm.mobilePhoneTooltipView.setInfoText(tooltip)
                fragmentForm.jobView.setBusinessPhoneTooltipText(tooltip)
                return Unit
            }
            else -> {
                val address = node as Address
                form.actualAddressView.setActualAddress(address.value)
                if (address is FlaggedAddress && address.hideFor100ArFlag) {
                    fragment.onAddressHiddenFor100Ar()
                }
                return Unit
            }
        }
    }
}
