package app.opensavings.presentation

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.velvitia.presentation.mapper.BeltaTixErrorMapper

/**
 * Implements BeltaTixErrorMapper and keeps a ResourceManager for resource lookups.
 */
class ResourceErrorMapper(private val resources: ResourceManager) : BeltaTixErrorMapper
