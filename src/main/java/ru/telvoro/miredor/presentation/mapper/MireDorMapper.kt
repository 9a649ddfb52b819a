package ru.telvoro.miredor.presentation.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Exposes the resource manager it maps with, which its callers read as well.
 */
internal interface MireDorMapper {
    val resourceManager: ResourceManager
}