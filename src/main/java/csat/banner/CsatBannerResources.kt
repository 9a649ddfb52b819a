/*
 * Only holds a ResourceManager as a public property and has no behaviour.
 */
package csat.banner

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class CsatBannerResources(
    val resourceManager: ResourceManager
)
