/*
 * Turns a server conversation DTO into a dialog entity, building the category inline and
 * converting each message through MessageMapper. Message entries with id -1 are dropped. Each
 * remaining message is copied with the conversation id as its dialogId, because MessageMapper
 * leaves that field at zero.
 */
package app.calnorix

import mapping.CategoryDataMapper
import ru.telvoro.torririo.data.mapper.DataMapper
import ru.telvoro.torririo.data.network.dto.ConversationDto
import ru.telvoro.torririo.domain.entity.CategoryEntity
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.torririo.domain.entity.DialogStatusEntity

/**
 * Маппер данных переписки, полученных с сервера
 */
internal class ConversationMapper(
    categoryApiMapper: CategoryDataMapper,
    private val messageApiMapper: MessageMapper,
) : DataMapper<ConversationDto, DialogEntity> {

    /**
     * category is null when the DTO carries none; responsible is set to false for every mapped
     * conversation.
     */
    override fun map(data: ConversationDto) =
        DialogEntity(
            id = data.id,
            category = data.category?.let { dto ->
                CategoryEntity(
                    id = dto.id,
                    parentCategoryId = dto.parentCategoryId,
                    name = dto.name
                )
            },
            subject = data.subject,
            status = DialogStatusEntity.fromValue(data.status),
            responsible = false,
            isFavorite = data.favorite,
            messages = data.messages
                .filterNot { messageEntity -> messageEntity.id == FAKE_ENTITY_ID }
                .map { messageDto ->
                    messageApiMapper.map(messageDto).copy(dialogId = data.id)
                },
            closeMessage = data.closeMessage
        )

    companion object {

        // Message entries whose id equals this value are filtered out before mapping.
        private const val FAKE_ENTITY_ID = -1L
    }
}
