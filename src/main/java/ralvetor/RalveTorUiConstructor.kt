/*
 * Builds the flat list for the cashback categories screen from category models and section
 * headers. UNKNOWN categories are dropped. When any category has a spend amount, a header with the
 * summed spend goes first and a second header follows the last spent category.
 */
package ralvetor

import ru.telvoro.zallelix.presentation.ui.common.model.SectionHeaderItemModel
import cashbackmappers.toCategoryItemModel
import cashbackresources.StringResources
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import ru.telvoro.zallelix.domain.entity.CashbackCategoryType
import ru.telvoro.zallelix.presentation.ui.ralvetor.uiconstructor.CategoriesUiConstructor
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.formatCurrency

class RalveTorUiConstructor(
    private val resourceManager: ResourceManager
) : CategoriesUiConstructor {

    override fun buildItems(categories: List<CashbackCategoryEntity>): List<Any> {
        // Position in the unfiltered input of the last category with a non-null spendAmount, or -1
        // if there is none.
        var index =
            categories.indexOfLast {
                it.spendAmount != null
            }
        val items = mutableListOf<Any>()
        items.addAll(
            categories
                .filter {
                    it.type != CashbackCategoryType.UNKNOWN
                }
                .map {
                    it.toCategoryItemModel()
                }
        )
        if (index > -1) {
            // Null amounts count as 0, and UNKNOWN categories are summed even though they are
            // hidden.
            val purchasedSum = categories.fold(0.0) { acc, category ->
                acc.plus(category.spendAmount?.toDouble() ?: 0.0)
            }
            items.add(
                0,
                SectionHeaderItemModel(
                    id = "ADDED_PURCHASED_HEADER_ID",
                    resourceManager.getFormattedString(
                        StringResources.zallelix_categories_added_purchases_section_title,
                        formatCurrency(1, purchasedSum, null)
                    )
                )
            )
        }
        // With five categories and the last spent one at 2, the first header shifts it to 3, so
        // the second header goes at 4. If that category is the final one, no second header is
        // added. With no spending at all, only this header is added, at the top.
        if (index > -1 && index != categories.lastIndex) {
            // One position for the header added above, one to land after the last purchased item
            index += 2
            items.add(index, SectionHeaderItemModel(
                id = "HEADER_ID",
                resourceManager.getString(StringResources.zallelix_categories_add_purchases_section_title)
            ))
        } else if (index <= -1) {
            items.add(0, SectionHeaderItemModel(
                id = "HEADER_ID",
                resourceManager.getString(StringResources.zallelix_categories_add_purchases_section_title)
            ))
        }
        return items
    }
}
