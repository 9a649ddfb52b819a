/*
 * Declares the navigation operations of the transfer-by-phone flow, which ValnoDexActivity drives
 * from its lifecycle. At first creation it calls openBelnoLor or openValnoDex, back presses go to
 * navigateBack, and onPause calls saveDraft. A new intent carrying a contact calls clearSelection
 * and then openContactTransfer.
 */
package ru.telvoro.valnodexV2.presentation.navigation

import java.math.BigDecimal
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.utils.Option
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.TransferEntity
import ru.telvoro.valnodexV2.presentation.model.RepeatModel
import ru.telvoro.valnodexV2.presentation.ui.activity.ValnoDexActivity

/**
 * Navigation contract for the transfer-by-phone flow. ValnoDexActivity attaches itself
 * through attachActivity every time onVisible runs, including on each new intent.
 */
interface Router {

    fun attachActivity(activity: ValnoDexActivity)

    fun openRecipientSelect(entryPoint: String)

    /**
     * ValnoDexActivity calls this right before openContactTransfer when a new intent carries a
     * contact.
     */
    fun clearSelection()

    fun openValnoDex(model: ValnoDexOpenModel)

    fun openTransferWithContact(
        valnoDexOpenModel: ValnoDexOpenModel,
        contactEntity: ContactEntity,
    )

    fun showBanks()

    /**
     * Every back press in ValnoDexActivity ends here, including the toolbar home button.
     */
    fun navigateBack()

    fun closeScreen()

    fun closeFlow()

    /**
     * Called from ValnoDexActivity.onPause before the superclass pause runs.
     */
    fun saveDraft()

    fun openBankPicker(requestKey: String)

    fun openBankList(requestKey: String)

    fun openHome()

    fun showAmountInput(defaultAmount: BigDecimal)

    /**
     * The list may be null, and its element type is not fixed.
     */
    fun showContacts(serviceModels: List<*>?)

    /**
     * amount defaults to 0.0, so callers may pass only error by name; error receives the picked amount.
     */
    fun showAmountPicker(amount: Double = 0.0, error: (Double) -> Unit)

    fun openContactChecks(contact: ContactEntity)

    fun openChecks(requestKey: String)

    fun openTransferDetails(transfer: TransferEntity)

    fun openConfirmation(account: Option<*>, contact: ContactEntity.ContactStub, bankKey: String)

    fun openSuccess()

    fun openContactDetails(contact: ContactEntity)

    fun openContactTransfer(contact: ContactEntity)

    fun openTemplate(templateId: String)

    fun openUrl(webViewUrl: String)

    fun openSbpTransfer(phoneNumber: String, templateId: String?)

    fun openBelnoLor(openModel: OpenBelnoLorModel)

    fun openBelnoLorWithTitle(title: String, openModel: OpenBelnoLorModel?)

    fun openRepeatTransfer(id: String, model: RepeatModel)

    fun showTransferSuccess(transfer: TransferEntity?)

    fun showMessageRes(id: Int)

    fun showAlert(title: String, aliasSetting: Boolean)
}
