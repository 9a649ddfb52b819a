/*
 * Builds the parameter map for an upsale calculator analytics event from the entry point, the
 * current client and an optional calculator state. Each state-derived value is read through safe
 * calls, and upsaleStatus is passed through as given.
 */
package app.analytics.loan

import ru.telvoro.syridor.AmplitudeActions
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorState
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge

public class UpSaleCalculatorTracker(
    val amplitudeActions: AmplitudeActions,
    val clientManager: ClientManager
) {

    /**
     * When state is null, sum, term, rate, psk and monthpay are all null, but their keys are still
     * present.
     */
    fun buildCalculatorEventParams(
        point: PersonalLoanEntryPoint,
        state: LoanAppUpSaleCalculatorState?,
        upsaleStatus: Boolean
    ): Map<String, Any?> {
        return mutableMapOf(
            "entry_point" to point.value,
            "user_category_id" to clientManager.categoryId,
            "client_gender" to clientManager.client.gender,
            "client_age" to clientManager.client.calculateAge(),
            "sum" to state?.totalAmount,
            "term" to state?.calculatorModel?.termSliderModel?.dynamicModel?.value,
            "rate" to state?.rate,
            "psk" to state?.effectiveRate,
            "monthpay" to state?.monthlyPayment,
            "upsale_status" to upsaleStatus
        )
    }
}
