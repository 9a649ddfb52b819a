/*
 * Converts dialog database rows into DialogEntity objects, mapping nested messages through
 * MessageEntityMapper2. Each dialog's category is looked up in an in-memory list that a DAO stream
 * refills through ListReplacer callbacks. Lookups therefore see whatever list was last emitted.
 */
package app.signing

import app.history.EldaDexActionsAdapter
import app.dbinfo.DialogDbEntity
import ru.telvoro.torririo.data.database.api.TorriRioDao
import ru.telvoro.torririo.data.mapper.DataMapper
import ru.telvoro.torririo.domain.entity.CategoryEntity
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.torririo.domain.entity.DialogStatusEntity

class DialogEntityMapper2 internal constructor(
    categoryEntityMapper: EldaDexActionsAdapter,
    private val messageMapper: MessageEntityMapper2,
    dao: TorriRioDao,
) : DataMapper<DialogDbEntity, DialogEntity> {

    init {
        // Keeps the cached categories in sync with the database.
        dao.getAllAttachments()
            .subscribe(
                CallbackForwarder(ListReplacer(this, 0), 0),
                CallbackForwarder(ListReplacer(this, 1), 1)
            )
    }

    val categories = ArrayList<CategoryEntity>()

    fun toDialogEntity(data: DialogDbEntity): DialogEntity {
        val id = data.id
        // The category is null when no cached entry has a matching id, for example before the
        // first emission or after an error has emptied the list.
        val category = categories.find { it.id == data.categoryId }
        val theme = data.theme
        val status = DialogStatusEntity.fromValue(data.status)
        val deleted = data.deleted
        val favorite = data.favorite
        val messages = data.messages.map(messageMapper::toMessageEntity)
        val closeMessage = data.closeMessage
        return DialogEntity(
            id,
            category,
            theme,
            status,
            deleted,
            favorite,
            messages,
            closeMessage
        )
    }
}
