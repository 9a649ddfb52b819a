package app.messages.database

import app.dbinfo.DialogDbEntity
import ru.telvoro.torririo.domain.exception.DialogException
import io.reactivex.Single
import io.reactivex.Completable

// kind selects the mapping: single dialog, dialog list or one of the error sources
class DialogResultMapper(
        val repository: DialogsRepository2,
        val kind: Int
) : (Any?) -> Any? {

    override fun invoke(taskFunc: Any?): Any? {
        return when (kind) {
            // Kind 0 expects a single DialogDbEntity. Any other input fails the cast.
            0 -> repository.dialogEntityMapper.toDialogEntity(taskFunc as DialogDbEntity)
            1 -> {
                // Every element must be a DialogDbEntity, and an empty list maps to an empty list.
                val list = taskFunc as List<*>
                list.map { dbEntity ->
                    repository.dialogEntityMapper.toDialogEntity(dbEntity as DialogDbEntity)
                }
            }
            // Kinds 2 and 3 pass the mapped DialogException to Single.error. Kinds 4, 5 and every other
            // value use Completable.error. Input must be a Throwable.
            2 -> Single.error<Any>(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            3 -> Single.error<Any>(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            4 -> Completable.error(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            5 -> Completable.error(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            else -> Completable.error(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
        }
    }
}
