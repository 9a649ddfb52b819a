package app.compose.screens2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Wraps the ResourceManager that MiroVanV2Mapper uses to resolve widget strings.
 */
class MiroVanResources(
	val resourceManager: ResourceManager,
)
