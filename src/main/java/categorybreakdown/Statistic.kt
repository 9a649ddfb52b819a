/*
 * Groups an Int title, a total amount and the categories it breaks down.
 */
package categorybreakdown

import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.history.CategoryEntity

data class Statistic(
    val title: Int,
    val sum: AmountEntity,
    val categories: List<CategoryEntity>,
)
