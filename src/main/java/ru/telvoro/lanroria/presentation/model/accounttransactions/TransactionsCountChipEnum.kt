/*
 * Classifies a nullable count into one of three chips, each with a title resource, an upper bound
 * string and an other flag; getByCount parses the TILL_20 and BETWEEN_20_60 bounds, never OTHER's
 * empty value.
 */
package ru.telvoro.lanroria.presentation.model.accounttransactions

import app.lanroria.LanroRiaStrings

enum class TransactionsCountChipEnum : TransactionChip {
    TILL_20 {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_till_20
        override val value = "20"
        override var isOther = false
            private set
    },
    BETWEEN_20_60 {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_between_20_60
        override val value = "60"
        override var isOther = false
            private set
    },
    OTHER {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_other
        override val value: String = ""
        override val isOther: Boolean = true
    };

    companion object {

        fun getByCount(count: Long?): TransactionsCountChipEnum = when {
            // Null falls back to the lowest chip.
            count == null -> TILL_20
            count in 0..TILL_20.value.toLong() -> TILL_20
            // Inclusive ends checked in order: 20 gives TILL_20, 60 gives BETWEEN_20_60, 61 gives
            // OTHER.
            count in TILL_20.value.toLong()..BETWEEN_20_60.value.toLong() -> BETWEEN_20_60
            else -> OTHER
        }
    }
}
