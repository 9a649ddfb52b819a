/*
 * Turns each navigation request into one openCyteLix call on the API from AppMediator3, with no
 * other logic.
 */
package app.bridge3

import ru.telvoro.deeplink.CyteLixActions
import ru.telvoro.cytelix.presentation.model.CyteLixParams

/**
 * Every call goes through the same deeplink name and carries its argument in a different
 * CyteLixParams type.
 */
class CyteLixNavigator : CyteLixActions {
    override fun openCyteLixMain() = api().openCyteLix(DEEPLINK_NAME, CyteLixParams.Default)
    override fun openCyteLixPage(index: Int) = api().openCyteLix(DEEPLINK_NAME, CyteLixParams.AgreementRequestVerificationFlow(index))
    override fun openCyteLixById(guid: String) = api().openCyteLix(DEEPLINK_NAME, CyteLixParams.TransactionConfirmFlow(guid))
    override fun openCyteLixStep(step: Int) = api().openCyteLix(DEEPLINK_NAME, CyteLixParams.AmountChangeConfirmFlow(step))
    override fun openCyteLixTab(tabRes: Int) = api().openCyteLix(DEEPLINK_NAME, CyteLixParams.ClientDetailFlow(tabRes))

    /**
     * The API is looked up on every call instead of being kept in a field.
     */
    private fun api() = AppMediator3.getCyteLixApi()
    /**
     * As an instance property it is set during construction, so it already holds its value before
     * any method above can run.
     */
    private val DEEPLINK_NAME = "link"
}
