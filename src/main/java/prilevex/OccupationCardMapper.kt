/*
 * Implements OccupationCardModelMapper, exposing the injected ResourceManager as an override of
 * that interface's property.
 */
package prilevex

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.personinfo.presentation.mapper.personinfov2.OccupationCardModelMapper

class OccupationCardMapper(
    override val resourceManager: ResourceManager,
) : OccupationCardModelMapper {

    }
