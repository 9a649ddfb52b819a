/*
 * Implements InsuranceRetailViewStateMapper with an injected ResourceManager and declares no
 * members of its own.
 */
package insurancepolicy.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.insurancepolicy.presentation.mapper.InsuranceRetailViewStateMapper

class InsuranceRetailViewStateMapperImpl(
    private val resourceManager: ResourceManager
) : InsuranceRetailViewStateMapper
