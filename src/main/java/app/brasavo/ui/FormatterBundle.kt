/*
 * Bundles a money formatter, resource manager and chart price formatter into one holder.
 */
package app.brasavo.ui

import app.holder.MoneyFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class FormatterBundle(
    val priceFormatter: MoneyFormatter,
    val resources: ResourceManager,
    val performanceFormatter: PriceChartFormatter
)
