/*
 * An Element variant with a title and a link that uses its class's default serial name.
 */
package analytics.model

import kotlinx.serialization.Serializable

import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
data class WikiAnalyticModel(
    val title: String,
    val link: String,
) : Element
