/*
 * Adapter list item for one account, whose balance is wrapped so it compares by numeric value and
 * also gives display text.
 */
package ru.telvoro.valnodexV2.presentation.model.transfer

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.NumberFormats

data class AccountModel(
    val accountName: String,
    val accountNumber: String?,
    val accountBalance: AccountBalance,
) : DelegateAdapter.ItemType {
    class AccountBalance(val value: Double) {
        /**
         * Recomputed on each read: the double is formatted first, then its zero decimals are
         * stripped.
         */
        val formattedValue: String
            get() = NumberFormats.stripZeroDecimals(NumberFormats.formatDouble(value))

        override fun toString() = "AccountBalance(value='$value')"

        /**
         * Equal only to the same class holding an equal double, matching hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as AccountBalance
            return value == other.value
        }

        override fun hashCode() = value.hashCode()
    }
}
