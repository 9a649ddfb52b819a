/*
 * Declares the display contract for a proposition details screen: loaders, progress, title, amount
 * and rate, content, errors, form reset and success. Methods ending in Clicks or Changes return
 * g_2 streams that the caller subscribes to for user input.
 */
package ru.telvoro.tellarex.presentation.view

import app.calculator.ShowContent
import pelrara.UiLoanLimitsModel
import qo.g_2
import ru.telvoro.zenmetra.mvp.CorePresenterView

interface CommonPropositionDetailsView : CorePresenterView {

    fun showLoader()
    fun showProgress()
    fun hideProgress()
    fun setTitle(titleResId: String)
    fun setSubtitle(subtitle: String)
    fun setAmount(amount: Double)
    fun setRate(rate: Double)
    fun hideContent()
    fun setLoading(loading: Boolean)
    fun setButtonEnabled(enabled: Boolean)
    fun showContent(content: ShowContent)
    fun showError(error: String)
    fun hideKeyboard()
    fun resetForm()
    fun setVisible(isVisible: Boolean)
    fun showSuccess()
    fun refresh()

    fun closeClicks(): g_2<*>
    fun calculateClicks(): g_2<*>
    fun feeChanges(): g_2<*>
    fun confirmClicks(): g_2<*>

    fun amountChanges(): g_2<*>
    /**
     * This is the only event source that takes an argument, a loan limits model.
     */
    fun limitsChanges(limit: UiLoanLimitsModel): g_2<*>
    fun termsClicks(): g_2<*>
}
