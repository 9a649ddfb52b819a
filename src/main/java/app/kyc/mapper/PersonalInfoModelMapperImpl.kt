/*
 * Implements the presentation-layer personal info mapper interface, holding a resource manager but
 * declaring no members of its own.
 */
package app.kyc.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.kyc.presentation.mapper.PersonalInfoModelMapper

class PersonalInfoModelMapperImpl(internal val resourceManager: ResourceManager) : PersonalInfoModelMapper
