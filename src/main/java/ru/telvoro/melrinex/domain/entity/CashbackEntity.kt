package ru.telvoro.melrinex.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CashbackEntity(
    /**
     * Total cashback sum
     */
    @Contextual
    val totalSum: BigDecimal,

    /**
     * Description of the reason why the customer hasn't been paid
     */
    val nonPaymentReasonDescription: String? = null,

    /**
     * URL of cashback's conditions
     */
    val conditionsUrl: String? = null,

    /**
     * List of year and month sums
     */
    val period: List<PeriodItem>,

    val subtitle: String? = null,
) {
    /**
     * Describes a month in one of the states Paid/Will be paid/Saving
     */
    @Serializable
    data class PeriodItem(
        /**
         * Cashback amount for this month
         */
        @Contextual
        val cashbackAmount: BigDecimal,

        /**
         * Month (period, from 1 to 12)
         */
        val period: Int,

        /**
         * Year (e.g. 2023)
         */
        val year: Int,

        /**
         * Customer's cashback status for this month:
         * PAID - cashback for this month was paid
         * PAYOUT - cashback for this month will be paid later
         * SAVING - this month is not over yet
         */
        val status: Status,

        val hasSubscription: Boolean,

        /**
         * Reason why customer haven't been paid this month
         */
        val nonPaymentReason: NonPaymentReason? = null,
    ) {
        /**
         * Order number of the month (0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)
         */
        val monthNum: Int
            get() = if (period in 1..12) period - 1 else 0

        /**
         * Constants are matched by name when decoding, so renaming one changes the accepted value.
         */
        enum class NonPaymentReason {
            FRAUD,
            DEBTOR,
            DROP,
            DEBT,
            OTHER,
        }

        /**
         * Status has no default, so an item needs a status that matches one of these names.
         */
        enum class Status {
            PAID,
            PAYOUT,
            SAVING,
        }
    }
}
