/*
 * Data for one strategy row: its texts, a return value with its period type, an optional image URL
 * and an optional background color.
 */
package portfolio.openiia

import ru.telvoro.businessmodel.cylafen.strategy.DynamicsType
import java.math.BigDecimal

data class StrategyItem(
    val id: String,
    val title: String,
    val issuer: String,
    val outline: String,
    val dynamics: BigDecimal,
    val dynamicsType: DynamicsType,
    val imageUrl: String?,
    val backgroundColorRes: Int?
) : OpenIiaItem()
