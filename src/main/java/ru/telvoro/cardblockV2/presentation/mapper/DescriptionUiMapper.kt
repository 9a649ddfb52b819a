/*
 * Converts one domain DescriptionEntity into a DescriptionModel for the presentation layer.
 */
package ru.telvoro.cardblockV2.presentation.mapper

import ru.telvoro.cardblockV2.domain.entity.DescriptionEntity
import ru.telvoro.cardblockV2.presentation.model.DescriptionModel

interface DescriptionUiMapper {
    fun toDescriptionModel(entity: DescriptionEntity): DescriptionModel
}
