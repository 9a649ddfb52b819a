/*
 * Mapper contract whose only requirement is to expose a ResourceManager.
 */
package ru.telvoro.finpicker.presentation.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

interface FinPickerStateMapper {
    val resourceManager: ResourceManager
}
