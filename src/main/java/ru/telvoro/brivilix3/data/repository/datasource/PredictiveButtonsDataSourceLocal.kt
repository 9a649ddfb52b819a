/*
 * Keeps predictive buttons in the local database, scoped to the user id taken from preferences.
 * Reads ask the DAO for the user's actual buttons and convert them to API models, while saving
 * marks every stored row of that user as used before inserting the new list. The DAO and user id
 * are resolved lazily on first use.
 */
package ru.telvoro.brivilix3.data.repository.datasource

import javax.inject.Inject
import ru.telvoro.brivilix3.data.database.BrivilixDatabase
import ru.telvoro.brivilix3.data.database.dao.PredictiveButtonsDao
import ru.telvoro.brivilix3.data.network.model.button.MessageButton
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.framework.extension.toApiModel
import ru.telvoro.brivilix3.framework.extension.toDbModel

class PredictiveButtonsDataSourceLocal @Inject constructor(
    private val db: BrivilixDatabase,
    private val preferences: InternalPreferences,
) : PredictiveButtonsDataSource {

    private val dao: PredictiveButtonsDao by lazy { db.predictiveButtonsDao }
    /**
     * Read once on first access, so a later change to publicUserId is not seen by this instance.
     */
    private val currentUserId: String by lazy { preferences.publicUserId }

    override suspend fun getButtons(): List<MessageButton> {
        return dao
            .getActualButtons(currentUserId)
            .toApiModel()
    }

    override suspend fun markAsUsed() {
        dao.markAllAsUsed(currentUserId)
    }

    override suspend fun saveButtons(buttons: List<MessageButton>) {
        // Marking runs before the insert so that the freshly saved batch is not itself marked as
        // used.
        dao.markAllAsUsed(currentUserId)
        dao.insert(buttons.toDbModel(currentUserId))
    }
}
