/*
 * Declares the navigation operations of the transfer flow, from opening transfer, confirmation and
 * info screens to going back, closing everything and showing dialogs. SolmeLinActivity takes an
 * implementation from its component, binds itself through attachToActivity and starts the flow
 * with openTransferFromRepeat.
 */
package ru.telvoro.solmelin.presentation.navigation

import ru.telvoro.solmelin.presentation.ui.activity.SolmeLinActivity

interface Router {

    fun openTransfer(amount: Long? = null, accountId: String, phone: String? = null, repeatUuid: String? = null)

    fun openTransferFromRepeat(amount: Long? = null, repeatUuid: String? = null, templateId: String? = null)

    fun openContacts()

    /**
     * Default body that only reorders arguments into openTransfer, so callers can pass accountId
     * first and leave the rest optional.
     */
    fun navigateWithDefaults(
        accountId: String,
        amount: Long? = null,
        phone: String? = null,
        repeatUuid: String? = null
    ) {
        openTransfer(amount, accountId, phone, repeatUuid)
    }

    fun openConfirmation(accountId: String, amount: Long? = null, schedule: Boolean = false, repeatUuid: String? = null)

    fun openAboutTransfer()

    fun openPrisaNix(phone: String)

    fun openIbanInfo(phone: String)

    fun openPhoneSelection()

    fun openAboutAmount()

    fun openErrorScreen(message: String)

    fun openHistory()

    fun openLink(link: String)

    fun openOtp()

    fun openRecipients()

    fun openSuccess()

    fun openFinish()

    fun openCurrency()

    fun openCards()

    fun openSettings()

    fun goBack()

    fun closeAll()

    fun openSchedule()

    /**
     * SolmeLinActivity calls this from onVisible, so it can run more than once for the
     * same activity.
     */
    fun attachToActivity(activity: SolmeLinActivity)
    fun showDialog(text: String, buttons: List<String>)
}
