package app.messages.database

import app.dbinfo.DialogDbEntity
import ru.telvoro.torririo.domain.exception.DialogException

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
            // Kinds 2 and 3 pass the mapped DialogException to qo.m.d. Kinds 4, 5 and every other
            // value use qo.b.d. Input must be a Throwable.
            2 -> qo.m.d(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            3 -> qo.m.d(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            4 -> qo.b.d(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            5 -> qo.b.d(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
            else -> qo.b.d(repository.errorDataMapper.mapException(DialogException(taskFunc as Throwable)))
        }
    }
}
