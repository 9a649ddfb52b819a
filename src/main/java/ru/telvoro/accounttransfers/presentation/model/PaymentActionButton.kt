/*
 * Enumerates payment buttons, each pairing an icon and a title resource with the
 * AccountTransfersEvent it sends, exposed through the AccountActionButton contract.
 */
package ru.telvoro.accounttransfers.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources8.ViennaIconIds
import accounttransfers3.AccountTransfersStrings

enum class PaymentActionButton(
    @DrawableRes override val iconRes: Int,
    @StringRes override val titleRes: Int,
    override val event: AccountTransfersEvent
) : AccountActionButton {
    /**
     * Accruals is the single payment button; it uses the taxes item title and sends the
     * fines-and-taxes click event.
     */
    Accruals(
        iconRes = ViennaIconIds.vienna_icon_fines_taxes,
        titleRes = AccountTransfersStrings.accounttransfers_payments_title_payments_item_taxes,
        event = AccountTransfersEvent.OnFinesTaxesPaymentClick
    ),
}
