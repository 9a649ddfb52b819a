/*
 * Maps a domain LoseLimitDescriptionsEntity into a CcDescriptionsUiModel for the presentation
 * layer to display.
 */
package ru.telvoro.cardblockV2.presentation.mapper

import ru.telvoro.cardblockV2.domain.entity.LoseLimitDescriptionsEntity
import ru.telvoro.cardblockV2.presentation.model.CcDescriptionsUiModel

interface LoseLimitUiMapper {
    fun toLoseLimitUiModel(entity: LoseLimitDescriptionsEntity): CcDescriptionsUiModel
}
