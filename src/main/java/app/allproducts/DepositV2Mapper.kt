/*
 * Binds a ResourceManager to DepositV2UiMapper without adding members of its own.
 */
package app.allproducts

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.presentation.mapper.DepositV2UiMapper

class DepositV2Mapper(
    private val resources: ResourceManager,
) : DepositV2UiMapper
