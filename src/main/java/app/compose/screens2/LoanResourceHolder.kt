/*
 * Wraps a resource manager so it can be passed around as a single holder.
 */
package app.compose.screens2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class LoanResourceHolder(
    val resourceManager: ResourceManager
)
