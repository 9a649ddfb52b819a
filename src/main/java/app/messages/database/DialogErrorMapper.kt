package app.messages.database

import app.dbinfo.DialogDbEntity
import ru.telvoro.torririo.domain.exception.DialogException
import io.reactivex.Single
import io.reactivex.Completable

// kind selects one of the error sources or the dialog list mapping
class DialogErrorMapper(
    val repository: DialogsRepository2,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(taskFunc: Any?): Any? {
        return when (kind) {
            // Only kind 2 passes the result to Single.error. Kind 0 and kinds 3 and up use Completable.error.
            0 -> Completable.error(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            1 -> {
                // Kind 1 expects a list of DialogDbEntity. An empty list maps to an empty list.
                val dbDialogs = taskFunc as List<*>
                dbDialogs.map { dbEntity ->
                    repository.dialogEntityMapper.toDialogEntity(dbEntity as DialogDbEntity)
                }
            }
            2 -> Single.error<Any>(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            else -> Completable.error(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
        }
    }
}
