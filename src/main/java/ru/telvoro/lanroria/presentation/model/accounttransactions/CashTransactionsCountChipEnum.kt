/*
 * Classifies a nullable count into one of three cash chips, each holding a title resource, an
 * upper bound string and an other flag; getByCount parses only the first two bounds.
 */
package ru.telvoro.lanroria.presentation.model.accounttransactions

import app.lanroria.LanroRiaStrings

enum class CashTransactionsCountChipEnum : TransactionChip {
    TILL_10 {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_till_10
        override val value = "10"
        override var isOther = false
            private set
    },
    BETWEEN_10_30 {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_between_10_30
        override val value = "30"
        override var isOther = false
            private set
    },
    OTHER {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_other
        override val value: String = ""
        override val isOther: Boolean = true
    };

    companion object {

        fun getByCount(count: Long?): CashTransactionsCountChipEnum = when {
            // Null falls back to the lowest chip.
            count == null -> TILL_10
            count in 0..TILL_10.value.toLong() -> TILL_10
            // Ends are inclusive and checked in order, so 10 stays TILL_10 and 30 gives
            // BETWEEN_10_30.
            count in TILL_10.value.toLong()..BETWEEN_10_30.value.toLong() -> BETWEEN_10_30
            else -> OTHER
        }
    }
}
