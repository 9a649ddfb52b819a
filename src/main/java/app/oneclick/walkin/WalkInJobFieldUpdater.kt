/*
 * Writes a single value into the walk-in form view model, with id choosing the field. Ids 0 to 3
 * update job details, 4 and 5 pass lists of address suggestions, and any other id sets a
 * point-of-issue address. Each value is cast to the type its branch expects, so a mismatched id
 * and value throws ClassCastException; every branch returns Unit.
 */
package app.oneclick.walkin

import ne4.WalkInFormViewModel
import ru.telvoro.businessmodel.openproduct.DeliveryPoint
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.CompanyActivityType
import ru.telvoro.rmobile.pojo.obj.oneclick.EmployeePosition
import ru.telvoro.rmobile.view.oneclick.OneClickDeliveryAddressView

class WalkInJobFieldUpdater(
    val form: WalkInFormViewModel,
    val id: Int
) : (Any?) -> Any? {

    override fun invoke(node: Any?): Any? {
        when (id) {
            0 -> {
                val numberOfEmployees = node as String
                form.jobView.setNumberOfEmployees(numberOfEmployees)
                return Unit
            }
            1 -> {
                val type = node as CompanyActivityType
                form.jobView.setCompanyActivity(type.toString())
                return Unit
            }
            2 -> {
                val address = node as Address
                form.jobView.setJobAddress(address.value)
                return Unit
            }
            3 -> {
                val position = node as EmployeePosition
                // The position is shown by its name, while branch 1 shows the activity type
                // through toString().
                form.jobView.setPosition(position.name)
                return Unit
            }
            4 -> {
                val addresses = node as List<*>
                // Ids 4 and 5 differ only in which delivery block's view gets the list:
                // deliveryInformation or deliveryAddressViewV2. The list elements are passed on
                // without a type check.
                val deliveryAddressView = form.deliveryInformation.binding.deliveryAddressView as OneClickDeliveryAddressView
                deliveryAddressView.addressSuggestionHelper.setSuggestions(addresses)
                return Unit
            }
            5 -> {
                val addresses = node as List<*>
                val deliveryAddressView = form.deliveryAddressViewV2.binding.deliveryAddressView as OneClickDeliveryAddressView
                deliveryAddressView.addressSuggestionHelper.setSuggestions(addresses)
                return Unit
            }
            else -> {
                // Reached by id 6 and any other unmatched id; only the point's fullAddress is
                // shown.
                val point = node as DeliveryPoint
                form.deliveryAddressViewV2.setPointOfIssueAddress(point.fullAddress)
                return Unit
            }
        }
    }
}
