/*
 * Analytics element for a transaction; link may be null, while direction and timestamp stay plain
 * strings and are never parsed.
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
@SerialName("ru.telvoro.search.infrastructure.analytics.model.Element.TransactionAnalyticModel")
data class TransactionAnalyticModel(
    val direction: String,
    val link: String?,
    val timestamp: String
) : Element
