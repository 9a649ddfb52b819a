/*
 * Holds a ResourceManager in a private property and declares nothing else.
 */
package torratix

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class QualeTraResources(
    private val resources: ResourceManager
)
