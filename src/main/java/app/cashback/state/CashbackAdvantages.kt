/*
 * Carries the cashback advantages title, description and subscription flag, and prints under the
 * short name Advantages(...).
 */
package app.cashback.state

data class CashbackAdvantages(
    val cashbackTitle: String,
    val cashbackDescription: String,
    val hasSubscription: Boolean,
) {
    override fun toString(): String =
        "Advantages(cashbackTitle=$cashbackTitle, cashbackDescription=$cashbackDescription, " +
            "hasSubscription=$hasSubscription)"
}
