/*
 * Works out whether client transfers are allowed for a card and carries that flag as a Parcelable.
 */
package ru.telvoro.rmobile.pojo.obj

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType

@Parcelize
class TransferParams(val isClientTransferEnabled: Boolean) : Parcelable {
    companion object {
        fun create(
            card: Card,
            transferAccounts: List<ru.telvoro.businessmodel.account.Account>
        ): TransferParams {
            var canTransfer = false
            for (account in transferAccounts) {
                if (card.accountId != account.id) {
                    continue
                }
                // Side effect: the first account whose id equals the card's accountId is attached
                // to the card.
                card.account = account
                canTransfer = true
                break
            }
            // Also requires currency id RUR and a debit or credit card type.
            canTransfer = canTransfer && card.currency.id == "RUR" &&
                    (card.typeId == CardType.DEBIT || card.typeId == CardType.CREDIT)
            return TransferParams(canTransfer)
        }
    }
}
