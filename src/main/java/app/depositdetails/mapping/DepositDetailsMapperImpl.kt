/*
 * Implements DepositDetailsMapper, keeping a ResourceManager as its only constructor property.
 */
package app.depositdetails.mapping

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.depositdetails.presentation.mapper.DepositDetailsMapper

class DepositDetailsMapperImpl(
    val resourceManager: ResourceManager
) : DepositDetailsMapper
