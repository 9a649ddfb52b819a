/*
 * Classifies a nullable amount into one of three cash chips, each pairing a title resource with an
 * upper bound string and an other flag; OTHER's empty value is never parsed.
 */
package ru.telvoro.lanroria.presentation.model.accounttransactions

import app.lanroria.LanroRiaStrings

enum class CashTransactionsAmountChipEnum : TransactionChip {

    TILL_500 {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_cash_chip_till_500
        override val value = "500000"
        override var isOther = false
            private set
    },
    BETWEEN_500_1500 {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_cash_chip_between_between_500_1500
        override val value = "1500000"
        override var isOther = false
            private set
    },
    OTHER {
        override val titleRes = LanroRiaStrings.lanroria_account_transactions_chip_other
        override val value: String = ""
        override val isOther: Boolean = true
    };

    companion object {

        fun getByAmount(amount: Long?): CashTransactionsAmountChipEnum = when {
            // Null falls back to the lowest chip.
            amount == null -> TILL_500
            amount in 0..TILL_500.value.toLong() -> TILL_500
            // Ranges share ends and branches run in order, so 500000 gives TILL_500 while 1500000
            // gives BETWEEN_500_1500.
            amount in TILL_500.value.toLong()..BETWEEN_500_1500.value.toLong() -> BETWEEN_500_1500
            else -> OTHER
        }
    }
}
