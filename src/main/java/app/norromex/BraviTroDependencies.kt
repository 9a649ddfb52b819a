/*
 * Bundles the resource manager and network actions as two fields for callers to read.
 */
package app.norromex

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.digitalrublepassword.NetworkActions

class BraviTroDependencies(
    @JvmField val resourceManager: ResourceManager,
    @JvmField val networkActions: NetworkActions,
)
