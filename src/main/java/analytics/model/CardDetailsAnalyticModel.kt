/*
 * Analytics element for card details; the DetailsAnalyticModel sits in a property named action,
 * which becomes its serialized key.
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
@SerialName("ru.telvoro.search.infrastructure.analytics.model.Element.CardDetailsAnalyticModel")
data class CardDetailsAnalyticModel(val action: DetailsAnalyticModel) : Element
