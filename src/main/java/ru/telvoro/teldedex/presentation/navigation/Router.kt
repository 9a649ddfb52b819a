package ru.telvoro.teldedex.presentation.navigation

import android.os.Parcelable
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.teldedex.presentation.model.EsiaWebViewType
import ru.telvoro.teldedex.presentation.model.Step

/**
 * Navigation for the loan form and proof-of-income screens. Both activities pass themselves to
 * start from their onVisible.
 */
interface Router {
    /**
     * Запуск маршрутизации
     */
    fun start(activity: CoreActivity)

    fun back()

    /**
     * Закрыть анкету
     */
    fun close()

    fun finish()

    fun closeBottomSheet()

    /**
     * Opens the step that follows [currentStep] in the current flow.
     */
    fun openNextStep(currentStep: Step)

    /**
     * Starts the loan form activity.
     */
    fun openLoanForm(loanFormAttributes: LoanFormAttributes)

    /**
     * Shows the form's first screen inside the loan form activity and picks the step flow.
     */
    fun showLoanForm(attrs: LoanFormAttributes)

    fun openInsurance()

    fun openIndustrySelection(industries: ArrayList<out Parcelable>)

    fun openStartDatePicker()

    fun openRegistrationDateSelection()

    fun startAppSigning()

    fun showError(error: String)

    fun showSuccessMessage(messageResId: Int)

    fun openPersonalInfo(onlyDependents: Boolean)

    fun openEsiaWebView(esiaWebViewType: EsiaWebViewType)

    fun openNdfl(sourceId: String?, requestId: String?, type: OcrLaunchType)

    fun openOcr(entryPoint: String, loanApplicationId: String, launchType: OcrLaunchType)

    fun openEsiaDetails()

    fun openBrireDor()

    fun setProgressVisible(isVisible: Boolean)

    fun openNdflDetails()

    fun openFamilyForm(fieldNameResId: Int?, shouldReplace: Boolean)
}
