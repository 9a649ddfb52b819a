/*
 * Groups the config, price-item mapping, resource and money-formatting collaborators that order
 * creation needs into one holder.
 */
package app.brinenor

import app.holder.MoneyFormatter
import ru.telvoro.brinenor.ConfigActions
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class OrderCreateDependencies(
    val configActions: ConfigActions,
    val priceItemMapper: PriceItemMapper,
    val resourceManager: ResourceManager,
    val priceFormatter: MoneyFormatter,
)
