/*
 * Wraps a Fund so that it can be placed in the fund list as a row.
 */
package fund.items

import ru.telvoro.businessmodel.cylafen.fund.Fund

data class FundItem(val fund: Fund): FundListItem()
