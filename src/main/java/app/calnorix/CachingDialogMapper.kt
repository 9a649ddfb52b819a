/*
 * Maps dialog DTOs to dialog entities, taking category and message data from two in-memory lists.
 * The constructor fills these lists by subscribing to two database streams. Each emission replaces
 * a whole list, and an error empties it. map only reads the lists, so a dialog mapped before the
 * first emission gets a null category and no messages.
 */
package app.calnorix

import ru.telvoro.torsanix.data.network.dto.mapper.CategoryEntityMapper
import app.dbinfo.MessageDbEntity
import ru.telvoro.torsanix.data.network.dto.mapper.MessageEntityMapper
import ru.telvoro.torririo.data.database.api.TorriRioDao
import ru.telvoro.torririo.data.mapper.DataMapper
import ru.telvoro.torririo.data.network.dto.DialogDto
import ru.telvoro.torririo.domain.entity.CategoryEntity
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.torririo.domain.entity.DialogStatusEntity
import ru.telvoro.torririo.domain.entity.MessageEntity

internal class CachingDialogMapper(
    categoryEntityMapper: CategoryEntityMapper,
    private val messageEntityMapper: MessageEntityMapper,
    dao: TorriRioDao
) : DataMapper<DialogDto, DialogEntity> {

    /**
     * Filled from getAllAttachments emissions, each item converted by the category mapper; map
     * looks a category up here by id.
     */
    private val categories = ArrayList<CategoryEntity>()

    private val messages = ArrayList<MessageEntity>()

    init {
        dao.getAllAttachments()
            .subscribe(
                {
                    categories.clear()
                    // Clearing first makes each emission a full replacement rather than an append;
                    // if two entries share an id, firstOrNull in map picks the earlier one.
                    categories.addAll(it.map(categoryEntityMapper::toCategoryEntity))
                },
                {
                    dm5.a_2.f()
                    categories.clear()
                }
            )
        dao.getDbInfo()
            .subscribe(
                { messageDbEntities: List<MessageDbEntity> ->
                    messages.clear()
                    // Same replace-on-emission rule as categories; map keeps only messages whose
                    // dialogId equals the DTO id.
                    messages.addAll(messageDbEntities.map { messageEntityMapper.toMessageEntity(it) })
                },
                {
                    dm5.a_2.f()
                    messages.clear()
                }
            )
    }

    /**
     * При подписке на Flowable, БД будет эмитить значения, которые мапятся в контейнеры
     */
    override fun map(data: DialogDto): DialogEntity =
        DialogEntity(
            id = data.id,
            category = categories.firstOrNull { it.id == data.categoryId },
            subject = data.theme,
            status = DialogStatusEntity.fromValue(data.status),
            responsible = false,
            isFavorite = data.favorite,
            messages = messages.filter { it.dialogId == data.id },
            closeMessage = data.closeMessage
        )
}
