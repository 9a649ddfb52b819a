/*
 * Wraps a single HTML text string as an immutable value.
 */
package riskinfo

data class RiskInfoHtml(
    val htmlText: String
)
