/*
 * Routes results from the one-click card form back into CreditCardFormPresenter. Each instance
 * acts as a single callback whose behaviour is fixed by the constructor's kind. Depending on kind,
 * the incoming value is cast to one type and pushed into the job relays or the registration
 * address data, or it is ignored and the navigator goes back.
 */
package app.oneclick

import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.openproduct.DeliveryPoint
import ru.telvoro.rmobile.pojo.obj.oneclick.Employment
import ru.telvoro.rmobile.pojo.obj.oneclick.NumberOfEmployees
import ru.telvoro.rmobile.viewmodels.oneclick.NotAvailableBusinessCaseException

/**
 * Callbacks of the one-click form; [kind] selects which callback this instance is.
 */
class OneClickResultHandler(
        private val viewModel: CreditCardFormPresenter,
        private val kind: Int,
) : (Any?) -> Any {

    /**
     * Returns true only for kind 0; every other kind falls through to Unit.
     */
    override fun invoke(value: Any?): Any {

        when (kind) {

            0 -> {
                viewModel.actualAddressData.m(false)
                return true
            }
            1 -> {
                viewModel.router.navigator.goBack()
            }
            2 -> {
                // A value of any other type throws ClassCastException here, and only its number
                // field reaches organizationRelay.
                val employees = value as NumberOfEmployees
                viewModel.jobUseCase.organizationRelay.onNext(employees.number)
            }
            3 -> {
                viewModel.router.navigator.goBack()
            }
            4 -> {
                // A null value passes the nullable cast but then fails on !!, so this kind needs a
                // non-null Employment.
                val employment = value as Employment?
                viewModel.jobUseCase.employmentRelay.onNext(employment!!)
            }
            5 -> {
                // Branch and PickUp both become a DeliveryPoint; Branch supplies name as the
                // second field and PickUp supplies partnerName. CustomAddress throws
                // NotAvailableBusinessCaseException before regAddressData is updated.
                val point = value as CardDeliveryPoint
                viewModel.regAddressData.m(
                        when (point) {
                            is CardDeliveryPoint.Branch -> DeliveryPoint(
                                    point.id,
                                    point.name,
                                    point.fullAddress,
                                    point.textToDisplay,
                            )
                            is CardDeliveryPoint.PickUp -> DeliveryPoint(
                                    point.id,
                                    point.partnerName,
                                    point.fullAddress,
                                    point.textToDisplay,
                            )
                            is CardDeliveryPoint.CustomAddress -> throw NotAvailableBusinessCaseException()
                        }
                )
            }
            else -> {
                // Kinds 1 and 3, and any unlisted kind, only go back and ignore the value.
                viewModel.router.navigator.goBack()
            }
        }
        return Unit
    }
}
