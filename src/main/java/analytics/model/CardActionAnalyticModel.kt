/*
 * Analytics element carrying a card action as a DetailsAnalyticModel; its explicit serial name
 * differs from the Kotlin package path.
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
@SerialName("ru.telvoro.search.infrastructure.analytics.model.Element.CardActionAnalyticModel")
data class CardActionAnalyticModel(
    val action: DetailsAnalyticModel,
) : Element
