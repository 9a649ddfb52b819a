package ru.telvoro.teldedex.presentation.navigation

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

    /**
     * Закрыть анкету
     */
    fun finishFlow()

    /**
     * Открыть внешний URL
     */
    fun openUrl(url: String)

    /**
     * Показать диалоговое окно "выйти из заявки?"
     */
    fun showExitDialog()

    /**
     * Показать следующий шаг
     */
    fun showNextStep()

    fun showPhotoStep()

    /**
     * Показать прошлый шаг
     */
    fun onBackPressed()

    /**
     * Показать первый шаг
     */
    fun showFirstStep()

    /**
     * Показать следующий шаг по идентификатору
     */
    fun showStepById(name: Int?, fromBegin: Boolean = false)

    /**
     * Открыть окно авторизации через ЕСИА
     */
    fun openEsiaWebView(type: EsiaWebViewType)

    /**
     * Закрыть экран анкеты
     */
    fun closeLoanForm()

    /**
     * Установить видимость кнопки "назад"
     */
    fun setBackEnabled(enabled: Boolean)

    /**
     * Показать указанный шаг
     */
    fun showStep(step: Step)

    fun setLoading(loading: Boolean)

    fun showCloseScreen()

    fun showSuccessScreen()

    fun showTitle(titleRes: Int)

    fun showLoadingError()

    fun initAttributes(loanFormAttributes: LoanFormAttributes)

    /**
     * LoanFormActivity calls this after the digital profile loads and also from its coroutine
     * error handler, so the form opens even when the profile request fails.
     */
    fun showLoanForm(loanFormAttributes: LoanFormAttributes)

    fun openOcr(applicationId: String, entryPoint: String, launchType: OcrLaunchType)

    fun openOcrFlow(applicationId: String, entryPoint: String, launchType: OcrLaunchType)

    fun showDocuments(documents: ArrayList<*>)

    fun showProofOfIncome()
}
