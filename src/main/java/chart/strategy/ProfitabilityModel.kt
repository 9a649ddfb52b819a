/*
 * Holds the badge text, its sign and the period label that one profitability row shows.
 */
package chart.strategy

data class ProfitabilityModel(
    val text: String,
    val style: ProfitSign,
    val periodText: String
)
