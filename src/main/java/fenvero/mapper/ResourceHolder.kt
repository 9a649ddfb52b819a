/*
 * Wraps a single ResourceManager as a read-only property.
 */
package fenvero.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceHolder(val resourceManager: ResourceManager)
