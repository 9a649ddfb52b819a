/*
 * Builds refinance parameters from the chosen amount and term and passes them to the success
 * screen. The exception is one specific option pack: if it is toggled on and its informer is not
 * yet confirmed, progress is hidden and a dialog state opens instead. A stale calculation is rerun
 * first, with its result fed back through CalculatorModelCollector.
 */
package refinance.calculator

import java.math.BigDecimal
import ru.telvoro.refin.domain.entity.RefinanceParamsEntity

class RefinanceParamsSubmitter(
    private val viewModel: RefinanceCalculatorViewModel,
    private val amount: BigDecimal,
    private val termMonths: Int
) {
    suspend fun submit() {
        if (!viewModel.isCalculationValid) {
            viewModel.calculatorInputSliderHandler.runCalculation(
                calculatorModel = viewModel.stateData.calculatorModel,
                sliderPositionChanged = false,
                onCalculationComplete = CalculatorModelCollector(viewModel)::collect
            )
        }

        // A missing option pack counts as not selected.
        val isOptionPackSelected = viewModel.stateData.optionPack?.isToggled == true
        val isHealthOption =
            viewModel.stateData.optionPack?.optionPackModel?.id == "57f40b68-0c57-4dfe-bc5c-551fd42b85fb"

        // This option pack needs its informer confirmed before the parameters are sent
        if (isOptionPackSelected && isHealthOption && !viewModel.stateData.isOptionPackInformerConfirmed) {
            viewModel.router.setProgressVisible(false)
            viewModel.updateState { copy(oneDialogState = RefinanceOneDialogState()) }
        } else {
            val calculatorModel = viewModel.calculatorModel
            val decisionEntity = calculatorModel.decisionEntity
            val params = RefinanceParamsEntity(
                loanApplicationId = decisionEntity.loanApplicationId,
                amount = (amount + viewModel.stateData.loansAmount),
                termMonths = termMonths,
                isReinsurance = false,
                optionPackId = if (isOptionPackSelected) viewModel.stateData.optionPack?.optionPackModel?.id else null,
                selectedAgreementIds = calculatorModel.selectedLoans.map { it.id }
            )
            viewModel.showSuccessScreen(params)
        }
    }
}
