/*
 * Answers no-argument callbacks for PaymentFragment, with caseIndex picking the action. Case 0
 * returns the AccrualModel under "ACCRUAL" and throws when it is missing or of another type. Cases
 * 1 and 2 send BackClickEvent or AccrualDetailsClickEvent to the view model and return Unit. Any
 * other value returns the child fragment in sourceFragmentLayout, which
 * PaymentFragmentCollectorCoroutine uses through case 3, and throws if none is attached.
 */
package app.taldaza.ui

import ru.telvoro.taldaza.presentation.model.payment.PaymentEvent
import ru.telvoro.taldaza.presentation.ui.fragment.PaymentFragment
import ru.telvoro.businessmodel.accruals.AccrualModel

class PaymentFragmentLambda(@JvmField val fragment: PaymentFragment, @JvmField val caseIndex: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return fragment.requireArguments().get("ACCRUAL") as? AccrualModel
                    ?: throw IllegalArgumentException("No value found by key: ACCRUAL. Check argument KEY and value type")
            }

            1 -> {
                fragment.viewModel.perform(PaymentEvent.BackClickEvent)

                return Unit
            }

            2 -> {
                fragment.viewModel.perform(PaymentEvent.AccrualDetailsClickEvent)

                return Unit
            }

            else -> return fragment.childFragmentManager.findFragmentById(app.taldaza.R.id.sourceFragmentLayout)
                ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}
