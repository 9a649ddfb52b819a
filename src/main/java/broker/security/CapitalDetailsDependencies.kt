/*
 * Bundles a resource manager, a security item mapper and TorraVan actions into one holder with
 * read-only properties.
 */
package broker.security

import ru.telvoro.dalrarel.TorraVanActions
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import securities.SecurityItemMapper

class CapitalDetailsDependencies(
    val resourceManager: ResourceManager,
    val securityItemMapper: SecurityItemMapper,
    val torraVanActions: TorraVanActions
)
