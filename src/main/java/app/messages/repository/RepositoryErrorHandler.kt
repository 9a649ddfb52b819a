/*
 * Maps one input to a result chosen by kind, for use inside the conversation streams. Kind 0 wraps
 * a throwable in MessageException; kinds 1, 3 and any unknown value wrap it in DialogException.
 * Both then return a Single error built from the repository's errorDataMapper. Kind 2 stores a
 * list of dialogs through the local DAO and builds a re-read of local dialogs, and kind 4 inserts
 * a single dialog and returns Unit.
 */
package app.messages.repository

import app.messages.database.FunctionAdapter
import app.messages.database.LocalDialogsFunction
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.torririo.domain.exception.DialogException
import ru.telvoro.torririo.domain.exception.MessageException
import io.reactivex.Single
import io.reactivex.Completable

class RepositoryErrorHandler(val repository: ModuleRepositoryImpl, val kind: Int) : (Any?) -> Any? {

    override fun invoke(error: Any?): Any? {
        return when (kind) {
            0 -> Single.error<Any>(repository.errorDataMapper.mapException((MessageException(error
                as Throwable))))
            1 -> Single.error<Any>(repository.errorDataMapper.mapException(DialogException(error as Throwable)))
            2 -> {

                // The cast assumes the caller passes a List<DialogEntity>. Each entity is
                // converted with the local mapper before insertDialogs, and the re-read reuses
                // kind 1, so its failures surface as DialogException errors.
                val dialogs = (error as List<DialogEntity>)
                val dialogsDao = repository.localDataSource
                val observable1 = cp.j_2(3, dialogsDao.dao.insertDialogs(dialogs.map {
                    dialogsDao.mapper.toDatabase(it)
                }), FunctionAdapter(LocalDialogsFunction(dialogsDao, 3), 13))
                val observable2 = cp.h_2(dialogsDao.dialogs(), DelegatingCallback(RepositoryErrorHandler(repository, 1), 12), 2)

                cp.d_2(0, observable2, observable1)
            }
            3 -> Single.error<Any>(repository.errorDataMapper.mapException(DialogException(error as Throwable)))
            4 -> {
                // A null dialog throws NullPointerException at the non-null assertion below.
                val dialog = error as DialogEntity?

                val dialogDao = repository.localDataSource
                val completable: Completable = cp.j_2(3, dialogDao.dao.insertDialog(dialogDao.mapper.toDatabase(dialog!!)),
                    FunctionAdapter(LocalDialogsFunction(dialogDao, 0), 10))
                completable.e()
                // Kind 4 returns Unit rather than a stream, so a caller gets nothing to subscribe
                // to or wait on.
                Unit
            }
            else -> Single.error<Any>(repository.errorDataMapper.mapException(DialogException(error as Throwable)))
        }
    }
}
