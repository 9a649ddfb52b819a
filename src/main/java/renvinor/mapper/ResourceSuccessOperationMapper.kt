/*
 * Implements SuccessOperationMapper, taking an internally exposed ResourceManager and a private
 * MoneyFormatter; the class declares no body.
 */
package renvinor.mapper

import ru.telvoro.renvinor.presentation.mapper.SuccessOperationMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.holder.MoneyFormatter

class ResourceSuccessOperationMapper(
    internal val resourceManager: ResourceManager,
    private val priceFormatter: MoneyFormatter,
) : SuccessOperationMapper
