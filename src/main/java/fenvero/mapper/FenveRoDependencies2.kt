/*
 * Groups a ResourceManager and NetworkActions as two read-only properties.
 */
package fenvero.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.fenvero.NetworkActions

class FenveRoDependencies2(
    val resourceManager: ResourceManager,
    val networkActions: NetworkActions
)
