/*
 * Implements AddressCardModelMapper, exposing the injected ResourceManager as an override of that
 * interface's property and adding no members of its own.
 */
package prilevex

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.personinfo.presentation.mapper.personinfov2.AddressCardModelMapper

class AddressCardMapper(
    override val resourceManager: ResourceManager,
) : AddressCardModelMapper {

}
