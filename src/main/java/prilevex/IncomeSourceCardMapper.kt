/*
 * Implements IncomeSourceCardModelMapper and keeps the injected ResourceManager private, adding no
 * members of its own.
 */
package prilevex

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.personinfo.presentation.mapper.personinfov2.IncomeSourceCardModelMapper

class IncomeSourceCardMapper(
    private val resourceManager: ResourceManager,
) : IncomeSourceCardModelMapper {

    }
