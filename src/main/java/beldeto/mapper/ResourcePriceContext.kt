/*
 * Pairs a resource manager with a money formatter so both travel together.
 */
package beldeto.mapper

import app.holder.MoneyFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class ResourcePriceContext(
    val resourceManager: ResourceManager,
    val priceFormatter: MoneyFormatter
)
