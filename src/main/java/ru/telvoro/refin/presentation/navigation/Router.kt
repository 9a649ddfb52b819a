package ru.telvoro.refin.presentation.navigation

import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.refin.presentation.model.RefinCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceModel
import ru.telvoro.refin.presentation.ui.activity.RefinanceLoansActivity

/**
 * Navigation and UI commands for the refinance flow. RefinanceLoansActivity gets its instance from
 * RefinComponent and binds itself through bindActivity.
 */
interface Router {
    fun navigateWithResult(action: (Any?) -> Unit)

    /**
     * RefinanceLoansActivity calls this from onVisible, so a recreated activity binds again each
     * time it becomes visible.
     */
    fun bindActivity(activity: RefinanceLoansActivity)

    fun goBack()

    fun finish()

    fun setProgressVisible(isVisible: Boolean)

    /**
     * Suspends until the success screen returns. The result is typed Any, so callers must cast it.
     */
    suspend fun showSuccessScreen(successScreenParams: SuccessScreenParams): Any

    fun showErrorMessage(string: String)

    /**
     * The installments set is untyped, so its element type is not checked here.
     */
    fun openCalculatorWithSelection(models: RefinanceCalculatorModel, listInstallments: Set<*>, issueInstallment: Boolean)

    fun showAlertDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        cancelable: Boolean,
    )

    fun openWebLink(link: String)

    fun openRefinCalculator(model: RefinCalculatorModel)

    fun showDeclineScreen()

    fun showRefinanceLoader()

    fun showOptionPacks(optionPacksModel: OptionPacksModel)

    fun showRefinanceBottomSheet(model: RefinanceModel)

    fun showPreparedLoans(model: PersonalLoanEntryPoint)

    fun showRefinanceDetails(model: RefinanceModel)

    fun showLoanList(models: List<*>)

    fun openLoanSchedule(issueId: Long)

    fun priviNia(issueId: Long)
}
