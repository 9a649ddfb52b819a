/*
 * Implements CurrencyMapperInterface with a ResourceManager injected through the constructor; it
 * is visible only within its module.
 */
package app.cashorder.mapper

import ru.telvoro.cashorder.presentation.mapper.CurrencyMapperInterface
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CurrencyMapper(
    private val resourceManager: ResourceManager,
) : CurrencyMapperInterface
