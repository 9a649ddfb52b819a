/*
 * Bundles a ResourceManager and a ConfigActions into one dependency object for construction.
 */
package app.portfolio.enummap

import ru.telvoro.qualanor.ConfigActions
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class PortfolioDependencies(
    val resourceManager: ResourceManager,
    val configActions: ConfigActions
)
