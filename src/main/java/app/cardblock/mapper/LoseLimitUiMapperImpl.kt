/*
 * Maps a lose-limit entity to a UI model by keeping its title and turning every text entry into a
 * description model through the injected DescriptionUiMapper.
 */
package app.cardblock.mapper

import ru.telvoro.cardblockV2.domain.entity.LoseLimitDescriptionsEntity
import ru.telvoro.cardblockV2.presentation.mapper.DescriptionUiMapper
import ru.telvoro.cardblockV2.presentation.mapper.LoseLimitUiMapper
import ru.telvoro.cardblockV2.presentation.model.CcDescriptionsUiModel

class LoseLimitUiMapperImpl(
    private val descriptionUiMapper: DescriptionUiMapper
) : LoseLimitUiMapper {

    override fun toLoseLimitUiModel(entity: LoseLimitDescriptionsEntity): CcDescriptionsUiModel {
        // The descriptions keep the order of entity.texts, and an empty texts list gives an empty
        // descriptions list.
        return CcDescriptionsUiModel(
            title = entity.title,
            descriptions =  entity.texts.map(descriptionUiMapper::toDescriptionModel)
        )
    }
}
