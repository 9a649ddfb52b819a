/*
 * Implements the TorriRioDao contract over a Room database and exposes dialogs, messages,
 * attachments and categories as RxJava Completable, Single, Maybe and Observable streams. Most
 * write methods build a Completable.concat of insert actions, so each step starts only after the
 * previous one completes and a failure skips the rest. They then attach a doFinally hook and map
 * errors through onErrorResumeNext. Reads start from RxRoom read-only queries, often swap an empty
 * Maybe for an empty list, and post-process rows through function adapters. Two PublishSubjects
 * are shared state handed out as read-only Observables, while replaceMessages and
 * insertAttachments write synchronously through performBlocking.
 */
package app.callbacks

import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import app.compose.ops.IdQueryBlock
import app.dbinfo.DialogDbEntity
import app.dbinfo.entity.MessageAttachmentDbEntity
import app.dbinfo.entity.MessageCategoryDbEntity
import app.dbinfo.MessageDbEntity
import app.navigation.compose.lambdas.SharedFunction
import app.payment.adapters.FunctionAdapter
import app.util.CapturedTask
import app.util.SortComparator
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import scheduler.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.telvoro.torririo.data.database.api.TorriRioDao

class TorriRioDaoImpl(
    val db: RoomDatabase
) : TorriRioDao {

    /**
     * PublishSubject does not replay, so a subscriber only sees lists emitted after it subscribes.
     */
    val dialogsSubject: PublishSubject<List<DialogDbEntity>> = PublishSubject.create()
    val messagesSubject: PublishSubject<List<MessageDbEntity>> = PublishSubject.create()

    /**
     * hide() returns a plain Observable, so callers cannot cast it back and push values into the
     * subject.
     */
    override fun getDbInfo(): Observable<List<MessageDbEntity>> = messagesSubject.hide()

    // ----- Insert Adapters -----

    val cacheHolder = SortComparator(6)
    val dialogAdapter = DaoInsertAdapter(0)
    val messageAdapter = DaoInsertAdapter(1)
    val categoryAdapter = DaoInsertAdapter(2)
    val participantAdapter = DaoInsertAdapter(3)
    val attachmentAdapter = DaoInsertAdapter(4)

    /**
     * Every message is copied with dialogId set to the parent's id before insertion, and
     * attachments are gathered from those copies. The concat order means messages are written only
     * after the dialog action completes. doFinally runs on completion, error or disposal.
     */
    override fun insertDialog(dialog: DialogDbEntity): Completable {
        val messages = dialog.messages.map { m -> m.copy(dialogId = dialog.dialogId) }
        val attachments = messages.flatMap { m -> m.attachments }
        return Completable.concat(
            listOf(
                Completable.fromAction(InsertDialogAction(this, dialog, 0)),
                Completable.fromAction(InsertListAction(this, messages, 0)),
                Completable.fromAction(InsertListAction(this, attachments, 1))
            )
        )
            .doFinally(DaoAction(this, 0))
            .onErrorResumeNext(FunctionAdapter(9, SharedFunction(12)))
    }

    override fun getMessagesFlow(dialogId: Long): Single<DialogDbEntity> =
        dialogFlowById(dialogId)
            .flatMap(FunctionAdapter(13, DaoFunction(this, 1)))
            .map(FunctionAdapter(21, SharedFunction(this, 18)))
            .onErrorResumeNext(DaoFunctionAdapter(SharedFunction(23), 0))

    /**
     * Example: dialogs 5 and 9 with two messages each yield four message copies with dialogIds 5,
     * 5, 9 and 9. The same dialogs list passes through two actions, tagged 3 and 4, before the
     * messages and their attachments are written.
     */
    override fun insertMessages(dialogs: ArrayList<DialogDbEntity>): Completable {
        val messages = dialogs.flatMap { d -> d.messages.map { m -> m.copy(dialogId = d.dialogId) } }
        val attachments = messages.flatMap { m -> m.attachments }
        return Completable.concat(
            listOf(
                Completable.fromAction(InsertListAction(this, dialogs, 3)),

                Completable.fromAction(InsertListAction(this, dialogs, 4)),

                // Запись сообщений
                Completable.fromAction(InsertListAction(this, messages, 5)),

                // Запись вложений (если есть)
                Completable.fromAction(InsertListAction(this, attachments, 6))
            )
        )
            .doFinally(DaoAction(this, 1))
            .onErrorResumeNext(FunctionAdapter(18, SharedFunction(19)))
    }

    /**
     * The write runs on the calling thread inside a transaction (read-only false, in-transaction
     * true), so the read that follows starts only after it commits. The read is read-only and
     * outside a transaction. An empty result becomes an empty list before the success handler
     * runs.
     */
    fun replaceMessages(messages: List<MessageDbEntity>) {
        performBlocking(db, false, true, MessagesBlock(this, messages, 0))
        RxRoom.createMaybe(db, true, false, DaoLambda(4))
            .switchIfEmpty(Single.just(emptyList()))
            .onErrorResumeNext(DaoFunctionAdapter(DaoLambda(0), 7))
            .subscribe(
                DaoFunctionAdapter(DaoFunction(this, 7), 1),
                DaoFunctionAdapter(SharedFunction(27), 2)
            )
    }

    /**
     * Blocks the caller until the attachment write transaction finishes.
     */
    fun insertAttachments(attachments: ArrayList<MessageAttachmentDbEntity>) {
        performBlocking(db, false, true, AttachmentsBlock(this, attachments, 0))
    }

    /**
     * If the lookup Maybe is empty, flatMapCompletable completes without calling its function.
     */
    override fun getDialog(dialogId: Long): Completable =
        queryDialogById(dialogId)
            .flatMapCompletable(FunctionAdapter(10, DaoFunction(this, 2)))
            .onErrorResumeNext(FunctionAdapter(11, SharedFunction(13)))

    /**
     * The first switchIfEmpty guarantees a list reaches both maps even when no row is found. The
     * later switchIfEmpty(Single) turns the Maybe into the Single<Long> result.
     */
    override fun getMessages(dialogId: Long): Single<Long> =
        queryDeletedDialog(dialogId)
            .switchIfEmpty(Maybe.just(emptyList()))
            .map(FunctionAdapter(6, DaoFunction(this, 0)))
            .map(FunctionAdapter(7, SharedFunction(10)))
            .switchIfEmpty(Single.just(0L))
            .onErrorResumeNext(FunctionAdapter(8, SharedFunction(11)))

    override fun dialogs(): Single<List<DialogDbEntity>> =
        RxRoom.createMaybe(db, true, false, DaoLambda(5))
            .switchIfEmpty(Single.just(emptyList()))
            .flatMap(DaoFunctionAdapter(DaoFunction(this, 8), 3))
            .map(DaoFunctionAdapter(SharedFunction(this, 28), 4))
            .onErrorResumeNext(DaoFunctionAdapter(SharedFunction(29), 5))

    /**
     * No scheduler is set, so the action runs on whichever thread subscribes.
     */
    override fun deleteMessages(dialogIds: List<Long>): Completable =
        Completable.fromAction(DialogIdsAction(this, dialogIds, 0))
            .onErrorResumeNext(FunctionAdapter(12, SharedFunction(14)))

    override fun getCategories(): Single<List<MessageCategoryDbEntity>> =
        RxRoom.createMaybe(db, true, false, DaoLambda(3))
            .switchIfEmpty(Single.just(emptyList()))
            .onErrorResumeNext(FunctionAdapter(27, SharedFunction(25)))

    /**
     * subscribeOn moves the query and every upstream step onto the io scheduler. observeOn sits
     * after onErrorResumeNext, so both completion and any replacement error are delivered on the
     * Android main thread. An empty lookup skips the maps and completes.
     */
    override fun deleteDialog(dialogId: Long): Completable =
        queryDialogById(dialogId)
            .subscribeOn(Schedulers.io())
            .map(FunctionAdapter(19, SharedFunction(20)))
            .flatMap(FunctionAdapter(20, DaoFunction(this, 4)))
            .map(FunctionAdapter(22, SharedFunction(21)))
            .flatMapCompletable(FunctionAdapter(23, DaoFunction(this, 5)))
            .onErrorResumeNext(FunctionAdapter(24, SharedFunction(22)))
            .observeOn(AndroidSchedulers.mainThread())

    override fun updateDialogs(dialogIds: List<Long>, read: Boolean): Completable =
        Completable.fromAction(UpdateDialogsAction(this, dialogIds, read))
            .onErrorResumeNext(DaoFunctionAdapter(DaoLambda(2), 10))

    /**
     * Unlike insertDialog, messages are not re-stamped with dialogId here. The id is passed to the
     * first action separately, and attachments come from messages as given.
     */
    override fun updateAttachments(dialogId: Long, messages: List<MessageDbEntity>): Completable {
        val attachments = messages.flatMap { it.attachments }
        return Completable.concat(
            listOf(
                Completable.fromAction(DialogMessagesAction(this, messages, dialogId, 0)),
                Completable.fromAction(InsertListAction(this, attachments, 7))
            )
        )
            .doFinally(DaoAction(this, 2))
            .onErrorResumeNext(FunctionAdapter(26, SharedFunction(24)))
    }

    override fun insertCategories(categories: ArrayList<MessageCategoryDbEntity>): Completable =
        Completable.fromAction(InsertListAction(this, categories, 2))
            .doFinally(CapturedTask(15, this, categories))
            .onErrorResumeNext(FunctionAdapter(17, SharedFunction(17)))

    /**
     * appendPlaceholders writes one "?" per id, so three ids give "SELECT * FROM messages WHERE
     * dialogId IN (?,?,?)" and an empty list gives "IN ()". The values themselves are handed to
     * InQueryBlock together with the SQL.
     */
    override fun getCategoriesByIds(dialogIds: List<Long>): Single<List<DialogDbEntity>> {
        val builder = StringBuilder()
        builder.append("SELECT * FROM messages WHERE dialogId IN (")
        appendPlaceholders(builder, dialogIds.size)
        val sql = builder.append(")").toString()
        return RxRoom.createMaybe(db, true, false, InQueryBlock(sql, dialogIds, 1))
            .switchIfEmpty(Single.just(emptyList()))
            .flatMap(FunctionAdapter(14, DaoFunction(this, 3)))
            .map(FunctionAdapter(15, SharedFunction(this, 15)))
            .onErrorResumeNext(FunctionAdapter(16, SharedFunction(16)))
    }

    override fun observeDialogs(): Observable<List<DialogDbEntity>> = dialogsSubject.hide()

    // --- Helpers ---

    fun dialogFlowById(id: Long): Single<DialogDbEntity> =
        RxRoom.createSingle(db, true, false, IdQueryBlock(id, 12))

    /**
     * The lookup is read-only, runs outside a transaction, and yields a Maybe holding the row
     * list.
     */
    fun queryDialogById(id: Long): Maybe<List<DialogDbEntity>> =
        RxRoom.createMaybe(db, true, false, IdQueryBlock(id, 11))

    fun queryDeletedDialog(id: Long): Maybe<List<DialogDbEntity>> =
        RxRoom.createMaybe(db, true, false, IdQueryBlock(id, 13))

    // Fire-and-forget task on the io scheduler
    fun notifyChanges() {
        Completable.fromAction(DaoTask(this, 0))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method on TorriRioDaoImpl for Java callers.
         */
        @JvmStatic
        fun attachMessagesToDialogs(it: Pair<List<DialogDbEntity>, List<MessageDbEntity>>): ArrayList<DialogDbEntity> {
            val (dialogs, messages) = it
            // Each dialog copy receives only the messages whose dialogId matches its own. Messages
            // matching no dialog are dropped, and the scan is dialogs × messages. Example: dialogs
            // 1 and 2 with messages for 1, 1 and 3 give dialog 1 two messages and dialog 2 none.
            return dialogs.map { d ->
                d.copy(
                    messages = messages.filter { m -> m.dialogId == d.dialogId }
                )
            } as ArrayList<DialogDbEntity>
        }
    }
}
