package ru.telvoro.prideno.presentation.navigation

import androidx.fragment.app.Fragment
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.NorviVikInitialParamsEntity
import ru.telvoro.prideno.presentation.ui.activity.PrideNoActivity

/**
 * Navigation for the mobile payment flow. PrideNoActivity starts it with
 * openTemplateTransfer when template data is present, otherwise with openNorviVik.
 */
interface Router {

    fun openPrideNo(params: PrideNoParamsEntity)
    fun openSourceAccounts()
    fun openNorviVik(initialParams: NorviVikInitialParamsEntity)
    fun openProviderDetails(providerId: String)
    fun openHome()
    fun openTransferHistory()
    fun closeFlow()
    fun showMessage(message: Int)
    fun navigateBack()
    fun showFragment(fragment: Fragment)

    fun openWebPage(webUrl: String)

    /**
     * Открывает экран перевода по шаблону.
     *
     * @param sourceAccountId идентификатор счета списания.
     * @param templateData  данные шаблона.
     */
    fun openTemplateTransfer(
        sourceAccountId: Long? = null,
        templateData: PrideNoParamsEntity.TemplateData? = null,
    )

    /**
     * Called from PrideNoActivity.onVisible, so the router works with whichever activity
     * instance became visible last.
     */
    fun attachActivity(activity: PrideNoActivity)

    suspend fun submitSuccessScreen(params: SuccessScreenParams): Any
}
