/*
 * One card row: its id, combined name text and formatted cashback balance.
 */
package app.cashback.state

data class CardItem(
    val cardId: Long,
    val cardNameAndCba: String,
    val cashbackBalance: String,
)
