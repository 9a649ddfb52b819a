/*
 * Holds the resource manager and money formatter used for order prices, visible only inside the
 * module.
 */
package app.brinenor

import app.holder.MoneyFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class OrderPriceDependencies(
    val resourceManager: ResourceManager,
    val priceFormatter: MoneyFormatter,
)
