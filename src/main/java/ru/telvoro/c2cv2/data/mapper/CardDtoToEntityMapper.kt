/*
 * Maps an InitialDataDto to a list of CardEntity through the shared CoreMapper contract.
 */
package ru.telvoro.c2cv2.data.mapper

import ru.telvoro.c2cv2.data.network.dto.InitialDataDto
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.core.mapper.CoreMapper

internal interface CardDtoToEntityMapper : CoreMapper<InitialDataDto, List<CardEntity>>
