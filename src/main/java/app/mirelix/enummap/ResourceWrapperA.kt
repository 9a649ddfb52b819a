/*
 * Holds a ResourceManager and exposes it as a public read-only property.
 */
package app.mirelix.enummap

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceWrapperA(val resourceManager: ResourceManager)
