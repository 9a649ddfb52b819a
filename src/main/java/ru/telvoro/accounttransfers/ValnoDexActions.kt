/*
 * Phone-transfer hooks: one confirms a transfer from an account to a phone number, with the amount
 * kept as text, and one renders the Composable UI for a currency and calls onDone.
 */
package ru.telvoro.accounttransfers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.account.Account

interface ValnoDexActions {

    fun onPhoneTransferConfirmed(fromAccount: Account, phone: String, amount: String)

    @Composable
    fun renderPhoneTransfer(
        modifier: Modifier, currency: String,
        onDone: () -> Unit
    )
}
