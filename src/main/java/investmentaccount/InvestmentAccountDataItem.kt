package investmentaccount

/**
 * A list row with a title and a value, where a null value shows a shimmer.
 */
data class InvestmentAccountDataItem(
    val title: String,
    val value: String?
) : InvestmentItem()
