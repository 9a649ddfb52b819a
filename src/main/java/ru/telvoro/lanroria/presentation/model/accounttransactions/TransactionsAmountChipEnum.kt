/*
 * Classifies a nullable amount into one of three chips, each with a title resource, an upper bound
 * string and an other flag; getByAmount parses the TILL_1 and BETWEEN_1_10 bounds, never OTHER's
 * empty value.
 */
package ru.telvoro.lanroria.presentation.model.accounttransactions

import app.lanroria.LanroRiaStrings

enum class TransactionsAmountChipEnum : TransactionChip {
    TILL_1 {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_till_1
        override val value = "1000000"
        override var isOther = false
            private set
    },
    BETWEEN_1_10 {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_between_1_10
        override val value = "10000000"
        override var isOther = false
            private set
    },
    OTHER {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_other
        override val value: String = ""
        override val isOther: Boolean = true
    };

    companion object {

        fun getByAmount(amount: Long?): TransactionsAmountChipEnum = when {
            // Null falls back to the lowest chip.
            amount == null -> TILL_1
            amount in 0..TILL_1.value.toLong() -> TILL_1
            // Inclusive ends checked in order: 1000000 gives TILL_1, 10000000 gives BETWEEN_1_10.
            amount in TILL_1.value.toLong()..BETWEEN_1_10.value.toLong() -> BETWEEN_1_10
            else -> OTHER
        }
    }
}
