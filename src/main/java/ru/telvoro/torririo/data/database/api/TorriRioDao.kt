/*
 * Room DAO for the dialog, message, category, attachment and dbinfo tables: reads come back
 * wrapped in h_2, g_2 or Observable, and every write returns j_2. Inserts use REPLACE, so
 * inserting a row whose primary key already exists overwrites that row; list parameters are
 * expanded into the IN clauses.
 */
package ru.telvoro.torririo.data.database.api

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.rx.operators.h_2
import app.rx.operators.j_2
import app.dbinfo.DialogDbEntity
import xo.g_2
import io.reactivex.Observable

interface TorriRioDao {

    @Transaction
    @Query("select * from dialogs where dialogId = :dialogId")
    fun getDialog(dialogId: Long): h_2<DialogDbEntity?>

    /**
     * Favorites sort first because isFavorite is ordered descending, and at most 50 dialogs are
     * returned; the query sets no order among dialogs with equal flags.
     */
    @Transaction
    @Query("select * from dialogs order by isFavorite desc limit 50")
    fun dialogs(): h_2<List<DialogDbEntity>?>

    @Query("select dbinfo.clientPhone from dbinfo")
    fun getDbInfo(): Observable<DbInfoDbEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDialog(dialog: DialogDbEntity?): j_2

    @Transaction
    @Query("select * from dialogs where dialogId = :dialogId")
    fun getDialogWithMessages(dialogId: Long): g_2<DialogWithMessages?>

    @Transaction
    @Query("delete from dialogs where dialogId = :dialogId")
    fun deleteDialog(dialogId: Long): j_2

    @Query("select * from categories where categoryUuid in (:categoryId)")
    fun getCategoriesByIds(categoryId: List<String>?): h_2<MutableList<CategoryDbEntity?>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(categories: ArrayList<CategoryDbEntity?>?): j_2

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(messages: ArrayList<MessageDbEntity?>?): j_2

    /**
     * Rows with status 'DELETED' are left out, and results run newest creationDate first, capped
     * at 50, so older messages never come back from this query.
     */
    @Transaction
    @Query("select * from messages where dialogId = :dialogId and status != 'DELETED' order by creationDate desc limit 50")
    fun getMessages(dialogId: Long): h_2<List<MessageDbEntity?>?>

    @Transaction
    @Query("delete from messages where messageId in (:messageId)")
    fun deleteMessages(messageId: List<Long>?): j_2

    @Query("update attachments set messageId = :messageId where dmsId in (:dmsIds)")
    fun updateAttachments(
        messageId: Long,
        dmsIds: List<String?>?,
    ): j_2

    @Query("select * from attachments")
    fun getAllAttachments(): Observable<MutableList<AttachmentDbEntity>?>

    /**
     * Sets the deleted flag on the listed dialogs instead of removing rows; deleteDialog is the
     * call that removes a row.
     */
    @Transaction
    @Query("update dialogs set deleted = :deleted where dialogId in (:dialogId)")
    fun updateDialogs(dialogId: List<Long>, deleted: Boolean): j_2

    @Query("select * from categories")
    fun getCategories(): h_2<List<CategoryDbEntity>>

}
