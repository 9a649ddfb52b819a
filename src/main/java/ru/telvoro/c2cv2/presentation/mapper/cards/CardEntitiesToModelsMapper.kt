/*
 * Requires implementations to expose the resource manager they use for mapping.
 */
package ru.telvoro.c2cv2.presentation.mapper.cards

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

interface CardEntitiesToModelsMapper {
    val resourceManager: ResourceManager
}
