/*
 * Enumerates the transfer buttons, each pairing an icon and a title resource with the
 * AccountTransfersEvent sent on tap, exposed through the AccountActionButton contract. The
 * constants are declared as ByPhone, ByQR, A2A, C2C, A2D, and values() returns them in that order.
 */
package ru.telvoro.accounttransfers.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources8.ViennaIconIds
import accounttransfers3.AccountTransfersStrings

enum class TransferActionButton(
    @DrawableRes override val iconRes: Int,
    @StringRes override val titleRes: Int,
    override val event: AccountTransfersEvent
) : AccountActionButton {
    /**
     * ByPhone uses the sbp title and emits ValnoDexClick, the one event here that is not named
     * after its constant.
     */
    ByPhone(
        iconRes = ViennaIconIds.vienna_icon_send_by_phone_number,
        titleRes = AccountTransfersStrings.accounttransfers_transfer_sbp,
        event = AccountTransfersEvent.ValnoDexClick
    ),
    ByQR(
        iconRes = ViennaIconIds.vienna_icon_code_qr,
        titleRes = AccountTransfersStrings.accounttransfers_transfer_qr,
        event = AccountTransfersEvent.TransferByQrClick
    ),
    A2A(
        iconRes = ViennaIconIds.vienna_icon_arrows_left_right,
        titleRes = AccountTransfersStrings.accounttransfers_transfer_a2a,
        event = AccountTransfersEvent.TransferA2AClick
    ),
    C2C(
        iconRes = ViennaIconIds.vienna_icon_card,
        titleRes = AccountTransfersStrings.accounttransfers_transfer_to_card,
        event = AccountTransfersEvent.TransferC2CClick
    ),
    /**
     * A2D pairs the invoice icon with the transfer-to-detail title.
     */
    A2D(
        iconRes = ViennaIconIds.vienna_icon_invoice_1,
        titleRes = AccountTransfersStrings.accounttransfers_transfer_to_detail,
        event = AccountTransfersEvent.TransferA2DClick
    ),
}
