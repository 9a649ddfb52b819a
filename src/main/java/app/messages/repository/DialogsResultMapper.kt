/*
 * Acts on the results of dialog streams for DialogsRepositoryImpl. Kind 0 caches a fetched dialog
 * list in the local store. The other kinds turn a Throwable into a DialogException that goes
 * through the repository's error mapper.
 */
package app.messages.repository

import app.messages.database.DelegatingHandler
import app.messages.database.DialogResultMapper
import io.reactivex.Completable
import io.reactivex.Single
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.torririo.domain.exception.DialogException

/**
 * Класс для обработки ошибок
 */
internal class DialogsResultMapper(
    private val repository: DialogsRepositoryImpl,
    private val kind: Int,
) : Function1<Any, Any> {

    // kind 0 сохраняет полученные диалоги и возвращает их из локального источника, остальные оборачивают ошибку
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any): Any {
        // The stream is returned unsubscribed, so nothing runs until the caller subscribes. Kinds
        // 1 to 3 and up cast result to Throwable, so passing a list to them throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                val dialogs = result as List<DialogEntity>
                val localDialogsDataSource = repository.localDialogsDataSource
                // If the insert fails, the error goes to the delegating handler first. The dialogs
                // that are returned are then read back from the local source by getDialogList, not
                // taken from the incoming list.
                localDialogsDataSource.dao.insertDialogs(
                    dialogs.map { localDialogsDataSource.mapper.toDialogModel(it) }
                ).onErrorResumeNext(
                    DelegatingHandler(DialogResultMapper(localDialogsDataSource, 6), 2)
                ).andThen(
                    localDialogsDataSource.getDialogList()
                )
            }
            1 -> Single.error<Any>(repository.errorDataMapper.mapException(DialogException(result as Throwable)))
            2 -> Completable.error(repository.errorDataMapper.mapException(DialogException(result as Throwable)))
            else -> Completable.error(repository.errorDataMapper.mapException(DialogException(result as Throwable)))
        }
    }
}
