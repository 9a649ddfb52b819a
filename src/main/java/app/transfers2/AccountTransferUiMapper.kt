/*
 * Maps each account transfer entity variant to a last-transfer list item. Loading, transfers to
 * others and transfers to yourself become fixed LastTransferItem2 entries. A last transfer becomes
 * an item holding the name, the raw phone number value, initials derived from the name, and the
 * photo URI.
 */
package app.transfers2

import accounttransfers2.LastTransferItem
import accounttransfers2.LastTransferItem2
import app.connection.StringUtils
import ru.telvoro.brimemex.domain.entity.AccountZenbeTraEntity
import ru.telvoro.brimemex.presentation.ui.transfers.mapper.ZenbeTraUiMapper

class AccountTransferUiMapper : ZenbeTraUiMapper {
    override fun map(from: AccountZenbeTraEntity.Transfer) =
        when (from) {
            is AccountZenbeTraEntity.Transfer.Loading -> LastTransferItem2.First
            is AccountZenbeTraEntity.Transfer.TransferLast -> LastTransferItem(
                from.name,
                from.phoneNumber.value,
                StringUtils.initialsOf(from.name),
                from.photoUri
            )

            is AccountZenbeTraEntity.Transfer.TransferToOthers -> LastTransferItem2.Second
            is AccountZenbeTraEntity.Transfer.TransferYourSelf -> LastTransferItem2.Third
        }
}
