/*
 * Holds a chip's display text and whether that chip stands for an account.
 */
package app.cashback.state

data class ChipState(
    val text: String,
    val isAccount: Boolean,
)
