/*
 * Builds a submit model from the current walk-in state and reports the submit click to analytics
 * with that model. It then navigates to the submit screen for the loan product and finally clears
 * the loading flag through ScreenStateMapper kind 1.
 */
package loan.walkin

import ru.telvoro.privinia.presentation.model.PriviNiaSubmitModel

internal class OpenLoanSubmitAction(
    private val viewModel: ZennoNixViewModel,
) {
    suspend operator fun invoke() {
        val submitModel = PriviNiaSubmitModel(
            termInMonths = viewModel.stateData.calculatorModel.termSliderModel.dynamicModel.value,
            totalAmount = viewModel.stateData.totalAmount,
            monthlyPayment = viewModel.stateData.monthlyPayment.toDouble(),
            effectiveRate = viewModel.stateData.calculatedRate.toDouble(),
            newCalcRangeMin = viewModel.stateData.currentCalculationRange.min?.toDouble(),
            newCalcRangeMax = viewModel.stateData.currentCalculationRange.max?.toDouble(),
            entryPoint = viewModel.entryPoint,
            selectedOptionPack = viewModel.stateData.optionPackSwitcherModel?.let {
                // The option pack goes into the submit model only when the switcher is toggled. A
                // missing switcher and an untoggled one both give null.
                when(it.isToggled) {
                    true -> it.optionPacksModel
                    else -> null
                }
            },
        )
        // Analytics receives the same submit model that is then passed to navigation, so the
        // tracked values match what is submitted.
        viewModel.analyticsHandler.trackSubmitClick(
                buttonInfo = "button" to "next",
                entryPoint = viewModel.entryPoint,
                submitModel = submitModel,
                currentState = viewModel.stateData,
            )

        viewModel.router.navigateToSubmit(submitModel, viewModel.loanDetailsModel.product)

        // Kind 1 copies WalkInV2State with isLoading set to false, so loading ends only after
        // navigation has been requested.
        viewModel.updateState(ScreenStateMapper(1))
    }
}
