/*
 * Declares only a ResourceManager property that implementations must provide.
 */
package ru.telvoro.velsavel.presentation.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

interface AccountListModelMapper {
    val resourceManager: ResourceManager
}
