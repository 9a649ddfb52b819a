/*
 * Pairs a loyalty entry's description text with its URL.
 */
package app.cashback.state

data class LoyaltyItem(
    val description: String,
    val url: String
)
