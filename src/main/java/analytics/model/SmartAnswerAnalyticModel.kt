/*
 * Serializable Element that wraps one string under a fixed serial name, which polymorphic encoding
 * uses as its type tag.
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
@SerialName("ru.telvoro.search.infrastructure.analytics.model.Element.SmartAnswerAnalyticModel")
public data class SmartAnswerAnalyticModel(
    public val value: String,
) : Element
