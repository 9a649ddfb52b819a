/*
 * Looks up invoices for a trimmed address, stops loading, navigates according to isEnabled, then
 * shows a success top notification. The steps run in order, so if loadInvoices throws, no later
 * step runs.
 */
package accruals.viewmodel

import accruals.AccrualsStrings
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

internal suspend fun AddAddressViewModel.findBillsCoroutine(query: String) {
        // Leading and trailing whitespace is dropped, so " 12 Oak " is sent as "12 Oak".
        val address = query.trim()
        interactor.loadInvoices(address)
        updateState { copy(isLoading = false) }
        if (isEnabled) {
            router.openInvoices()
        } else {
            router.goBack()
            router.openWebUrl(null)
        }
        // Shown after navigation in both branches.
        notificationInteractor.showTopNotification(
            resourceManager.getString(AccrualsStrings.accruals_v2_add_address_find_bills_success),
            Notification.Picture.Resource(ViennaIconIds.vienna_icon_checkmark_ring),
            TopNotification.Colors.Positive,
        )
    }
