/*
 * Parcelable selector holding an account id and type, either for one card with its ids and flag,
 * or for the whole account.
 */
package ru.telvoro.businessmodel.valdetor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.account.AccountType

sealed class TariffsType(val accountID: Long, val accountType: AccountType) : Parcelable {

    /**
     * Private constructor values feed the base class, whose public accountID and accountType
     * callers read; Parcelize stores these constructor values.
     */
    @Parcelize
    data class Card(
        private val accountId: Long,
        private val type: AccountType,
        val cardId: Long,
        val icdbId: Long,
        val isTxCard: Boolean
    ): TariffsType(accountId, type)

    @Parcelize
    data class AccountAndCards(
        private val accountId: Long,
        private val type: AccountType
    ): TariffsType(accountId, type)

}
