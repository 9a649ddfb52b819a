/*
 * A serializable title-and-link pair whose serial name is a fully qualified name from another
 * package.
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.search.infrastructure.analytics.model.DetailsAnalyticModel")
data class DetailsAnalyticModel(
    val title: String,
    @SerialName("link")
    val link: String,
)
