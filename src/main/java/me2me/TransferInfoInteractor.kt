/*
 * Decides whether a transfer can go ahead. Expiry is judged against the Instant fixed at
 * construction, so every call on one instance uses the same moment. If the transfer has not
 * expired, the first account whose balance covers the amount plus commission is chosen; otherwise
 * the result is NotEnoughMoney.
 */
package me2me

import app.transfer.data.TransferState2
import java.time.Instant
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.me2me.domain.entity.TransferInfoEntity
import ru.telvoro.me2me.domain.interactor.Me2MeInteractor

class TransferInfoInteractor(
    private val transferData: TransferState2,
    private val instant: Instant,
) : Me2MeInteractor {

    override fun calculateTransferInfo(
        accounts: List<Account>,
        transactionAmount: Double,
        commission: Double,
    ): TransferInfoEntity {
        val accountWithBalance = accounts.filter { it.balance != null }
        // Null balances are filtered out first, so requireNotNull cannot fail here; with amount
        // 100 and commission 1.5 the first account, in list order, holding at least 101.5 wins.
        val firstValidAccount = accountWithBalance.firstOrNull { requireNotNull(it.balance).toDouble() >= transactionAmount + commission }
        return when {
            // Expiry is checked before funds, so an expired transfer reports TimeHasExpired even
            // when money suffices; the timestamp is compared with epoch seconds, and an equal
            // second still counts as valid.
            instant.epochSecond > transferData.transactionData.expireTimestamp -> {
                TransferInfoEntity.TimeHasExpired
            }
            firstValidAccount != null -> {
                if (requireNotNull(firstValidAccount.balance).toDouble() < transactionAmount + commission) {
                    TransferInfoEntity.ValidTransfer(firstValidAccount, false)
                } else {
                    TransferInfoEntity.ValidTransfer(firstValidAccount, true)
                }
            }
            else -> TransferInfoEntity.NotEnoughMoney
        }
    }
}
