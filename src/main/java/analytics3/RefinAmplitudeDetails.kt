/*
 * Collects refinance calculator details for analytics as lists of one-key JSON-style strings made
 * by AmplitudeEventUtils.toJsonParam. The view list is the click list with five more entries
 * appended, so both start with the same five keys in the same order.
 */
package analytics3

import ru.telvoro.refin.presentation.model.CalcAmplitudeDetails
import ru.telvoro.refin.presentation.model.RefinCalculatorModel
import ru.telvoro.refin.presentation.model.RefinLoanModel

object RefinAmplitudeDetails {
    /**
     * Result has ten strings: the five from buildClickDetails, then application id, chosen amount
     * and term, total amount and monthly payment.
     */
    fun buildViewDetails(
        refinCalculatorModel: RefinCalculatorModel,
        checkedModels: HashSet<RefinLoanModel>,
        calcAmplitudeDetails: CalcAmplitudeDetails
    ) =
        buildClickDetails(
            refinCalculatorModel = refinCalculatorModel,
            checkedModels = checkedModels,
            calcAmplitudeDetails = calcAmplitudeDetails
        ) + listOf(
            AmplitudeEventUtils.toJsonParam(
                obj = refinCalculatorModel.decisionEntity.loanApplicationId,
                featureName = "loan_application_id"
            ), AmplitudeEventUtils.toJsonParam(
                obj = calcAmplitudeDetails.calcChosenSum,
                featureName = "choosen_calculator_amount"
            ), AmplitudeEventUtils.toJsonParam(
                obj = calcAmplitudeDetails.calcChosenTerm,
                featureName = "choosen_calculator_term"
            ), AmplitudeEventUtils.toJsonParam(
                obj = calcAmplitudeDetails.totalAMount,
                featureName = "total_loan_amount"
            ), AmplitudeEventUtils.toJsonParam(
                obj = calcAmplitudeDetails.monthlyPayment,
                featureName = "monthly_payment"
            )
        )

    fun buildClickDetails(
        refinCalculatorModel: RefinCalculatorModel,
        checkedModels: HashSet<RefinLoanModel>,
        calcAmplitudeDetails: CalcAmplitudeDetails
    ) = AmplitudeEventUtils.run {
        // run makes AmplitudeEventUtils the receiver, so toJsonParam is called unqualified.
        listOf(
            toJsonParam(
                obj = refinCalculatorModel.decisionEntity.loans?.size,
                featureName = "searched_credit_count"
            ),
            toJsonParam(obj = checkedModels.size, featureName = "choosen_credits_count"),
            toJsonParam(obj = checkedModels.map { it.id }, featureName = "choosen_credit_ids"),
            toJsonParam(
                obj = refinCalculatorModel.decisionEntity.netSumMax,
                featureName = "max_refinance_sum"
            ),
            toJsonParam(
                obj = calcAmplitudeDetails.chosenRefinSumInLoans,
                featureName = "choosen_refinance_sum_in_loans"
            )
        )
    }
}
