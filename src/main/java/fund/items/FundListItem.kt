package fund.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Rows of the fund list: the title on top, one FundItem per fund, and the show-all row below.
 */
sealed class FundListItem : DelegateAdapter.ItemType
