/*
 * State of the selected broker account row: optional iki and market, an icon resource, the account
 * name, the balance with its currency symbol, and whether a dropdown button shows.
 */
package app.bradefen

import java.math.BigDecimal

data class BrokerAccountState2(
    val iki: String?,
    val market: String?,
    val iconResId: Int,
    val accountName: String,
    val balance: BigDecimal,
    val currencySymbol: String,
    val shouldShowDropdownButton: Boolean
) {
    /**
     * Reports the class name as BrokerAccountState, without the 2 suffix.
     */
    override fun toString(): String =
        "BrokerAccountState(iki=$iki, market=$market, iconResId=$iconResId, accountName=$accountName, " +
            "balance=$balance, currencySymbol=$currencySymbol, shouldShowDropdownButton=$shouldShowDropdownButton)"
}
