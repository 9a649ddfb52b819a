package fund.items

/**
 * Title row of the fund list; its layout holds all it shows.
 */
data object FundTitleItem : FundListItem()
