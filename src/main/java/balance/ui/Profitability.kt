/*
 * Immutable record of a delta text, a period label and whether that label is clickable.
 */
package balance.ui

data class Profitability(
    val delta: CharSequence,
    val period: String,
    val isPeriodClickable: Boolean,
)
