/*
 * Groups the resource manager and icon URL builder that the emitent description mapper reads.
 */
package app.chart.details

import url.UrlBuilder
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class EmitentDescriptionDependencies(
    val resourceManager: ResourceManager,
    val iconUrlProvider: UrlBuilder,
)
