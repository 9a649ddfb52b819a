/*
 * Declares every navigation step the accruals screens can ask for: screens, dialogs, external
 * links, payment and going back. Callers name only the destination and its data, and the
 * implementation decides how each one is shown. AccrualsActivity passes itself to openFromActivity
 * each time it becomes visible.
 */
package ru.telvoro.accruals.presentation.navigation

import ru.telvoro.accruals.domain.entity.AddressEntity
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel
import ru.telvoro.accruals.presentation.model.AddAccrualsItem
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel
import ru.telvoro.accruals.presentation.ui.activity.AccrualsActivity
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

interface Router {
    fun openFromActivity(activity: AccrualsActivity)
    fun openHome()
    fun openAddAccrual()
    fun openSubscriptions()
    fun openInvoices()
    fun openAccrualDetail(accrualId: Int)

    /**
     * swipeHintQuestion may be null here and for the address and add-item screens, but
     * openAccrualProvider takes a non-null one.
     */
    fun openSubscriptionDetail(subscription: SubscriptionUiModel, swipeHintQuestion: String?)

    /**
     * The message is required, while the title may be null.
     */
    fun openAccrualResult(accrualId: Int, message: String, title: String?)
    fun openProviderDetail(data: AccrualProviderDetailModel)

    fun openErrorScreen(message: String?)
    fun openAddressAccruals(address: AddressEntity, swipeHintQuestion: String?)
    fun openAddAccrualItem(field: AddAccrualsItem, swipeHintQuestion: String?)
    fun openAccrualProvider(providerId: Int, swipeHintQuestion: String)

    fun openProviderUnavailable(unavailability: PaymentProviderUnavailability)

    fun openRenameDialog(entity: RenameAccrualEntity)
    fun openAddressEdit(addressEntity: AddressEntity)
    fun openRenameAccrual(renameAccrual: RenameAccrualEntity)


    fun openAddCategory()

    /**
     * The flag tells the success screen whether it comes after renaming a subscription.
     */
    fun openSuccessScreen(isFromRenameSubscription: Boolean)
    fun openRemoveSubscription(removeSubscription: RemoveAccrualsEntity.RemoveSubscriptionEntity)

    /**
     * url may be null, unlike paymentUrl in openPaymentScreen, so the implementation has to handle
     * a missing link.
     */
    fun openWebUrl(url: String?)
    fun openPaymentScreen(paymentUrl: String)
    fun goBack()
}
