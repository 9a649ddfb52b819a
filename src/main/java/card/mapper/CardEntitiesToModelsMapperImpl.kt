/*
 * Implements CardEntitiesToModelsMapper by supplying only its resourceManager; all other behaviour
 * comes from the interface.
 */
package card.mapper

import ru.telvoro.c2cv2.presentation.mapper.cards.CardEntitiesToModelsMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class CardEntitiesToModelsMapperImpl(
    override val resourceManager: ResourceManager,
) : CardEntitiesToModelsMapper
