/*
 * Wraps a single ResourceManager so it can be passed around as one value.
 */
package app.accounts2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class LoanResources(
    val resourceManager: ResourceManager
)
