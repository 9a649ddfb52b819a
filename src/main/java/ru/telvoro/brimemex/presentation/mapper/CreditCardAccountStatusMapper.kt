package ru.telvoro.brimemex.presentation.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Exposes the resource manager it maps with, which its callers read as well.
 */
interface CreditCardAccountStatusMapper {
    val resourceManager: ResourceManager
}