/*
 * An Element variant with a title, a link and a description that may be null, serialized through
 * its generated serializer.
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
@SerialName("ru.telvoro.search.infrastructure.analytics.model.Element.FunctionAnalyticModel")
data class FunctionAnalyticModel(
    val title: String,
    @SerialName("link") val link: String,
    val description: String?,
) : Element
