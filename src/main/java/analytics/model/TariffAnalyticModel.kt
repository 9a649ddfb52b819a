/*
 * Tariff analytics element; without @SerialName it serializes under its own qualified class name.
 */
package analytics.model

import kotlinx.serialization.Serializable
import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
data class TariffAnalyticModel(
    val title: String,
    val link: String,
    val product: TariffProduct
) : Element
