/*
 * Pairs a subscription description with its enabled flag, and its toString labels the value
 * Subscription.
 */
package app.cashback.state2

data class Subscription2(
    val description: String,
    val isEnabled: Boolean
) {
    override fun toString(): String = "Subscription(description=$description, isEnabled=$isEnabled)"
}
