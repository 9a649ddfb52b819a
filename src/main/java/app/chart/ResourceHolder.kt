/*
 * Wraps a ResourceManager and exposes it as a public property.
 */
package app.chart

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceHolder(val resourceManager: ResourceManager)
