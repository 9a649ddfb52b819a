/*
 * Implements CreditCardAccountStatusMapper by supplying only the ResourceManager that the
 * interface declares as a property, and adds no members of its own.
 */
package accountdetails.mapping

import ru.telvoro.brimemex.presentation.mapper.CreditCardAccountStatusMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class CreditCardAccountStatusMapperImpl(
    override val resourceManager: ResourceManager,
) : CreditCardAccountStatusMapper
