/*
 * List item for the title row, with an optional background color resource.
 */
package portfolio.openiia

data class TitleItem(
    val backgroundColorRes: Int?
) : OpenIiaItem()
