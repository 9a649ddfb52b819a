/*
 * Holds one title and value text pair, compared by content.
 */
package app.chart3

data class InfoRow(
    val title: String,
    val value: String
)
