package fund.items

/**
 * Show-all row below the funds, shown when more funds exist than listed.
 */
data object FundShowAllItem : FundListItem()
