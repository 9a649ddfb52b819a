/*
 * List item for the hint row, with an optional background color resource.
 */
package portfolio.openiia

data class HintItem(
    val backgroundColorRes: Int?
) : OpenIiaItem()
