/*
 * Bundles a ResourceManager and an IconUrlProvider as one pair of constructor-held dependencies.
 */
package accruals.mapper

import app.resources10.IconUrlProvider
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class AccrualsDependencies2(
    val resourceManager: ResourceManager,
    val iconUrlProvider: IconUrlProvider
)
