/*
 * Loads one dialog's messages for a MessagesRepositoryImpl. subscribe reads the stored messages
 * for dialogId through the DAO and fetches that dialog's messages from the remote API. Each source
 * passes through LocalMessagesFunction or RemoteMessagesFunction stages, and both chains are
 * combined into the emitter through the EmitterCallback, ErrorDelegate and EmitterCompleteAction
 * wrappers. run is an Action that asks the DAO to update the dialog and builds a Completable from
 * that update with LocalMessagesFunction kind 4.
 */
package app.messages.repository

import androidx.compose.foundation.lazy.layout.w_2
import app.rx.EventTarget
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import app.messages.api.TorriRioApiProvider
import app.animation7.ErrorDelegate
import app.messages.database.FunctionAdapter
import app.messages.database.LocalMessagesFunction
import app.adapters2.RemoteFunctionAdapter
import app.adapters2.RemoteMessagesFunction
import ru.telvoro.torririo.data.database.api.TorriRioDao
import io.reactivex.Completable

class DialogMessagesSync(
    val repository: MessagesRepositoryImpl,
    val dialogId: Long
) : Action, ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: EventTarget) {
        val repository = this.repository
        val localDataSource = repository.localMessagesDataSource
        val dao = localDataSource.dependency as TorriRioDao
        // findByDialogIds takes a list, so the single id is wrapped; the local source's dependency
        // must be a TorriRioDao, or the cast throws.
        val localMessages = dao.findByDialogIds(listOf(dialogId))
        // Operator mode 1 transforms the value, mode 2 resumes on error.
        val mappedLocal = cp.h_2(localMessages, FunctionAdapter(LocalMessagesFunction(localDataSource, 6), 9), 1)
        val local = cp.h_2(mappedLocal, FunctionAdapter(LocalMessagesFunction(localDataSource, 1), 3), 2)

        val remoteDataSource = repository.remoteMessagesDataSource
        val remoteMessages = (remoteDataSource.target as TorriRioApiProvider).api().dialogMessages(dialogId)
        val mappedRemote = cp.h_2(remoteMessages, RemoteFunctionAdapter(w_2(4, dialogId, remoteDataSource), 3), 1)
        val remote = cp.h_2(mappedRemote, RemoteFunctionAdapter(RemoteMessagesFunction(remoteDataSource, 1), 4), 2)
        // DelegatingCallback kind 1 routes values from the remote chain to a
        // DialogMessagesCallback bound to this repository and dialogId.
        val observable = cp.f_2(remote, DelegatingCallback(DialogMessagesCallback(repository, dialogId, 1), 1), 1)

        // Local messages first, then the remote ones; everything is forwarded to the emitter.
        local.c(observable).b(
            DelegatingCallback(EmitterCallback(emitter, 2), 3),
            DelegatingCallback(ErrorDelegate(21, emitter, repository), 4),
            EmitterCompleteAction(emitter, 2)
        )
    }

    override fun run() {
        val localDataSource = repository.localMessagesDataSource
        // updateDialog is called anew on each run, so the same Action can trigger repeated updates
        // of the dialog.
        val updated = (localDataSource.dependency as TorriRioDao).updateDialog(dialogId)
        val completable: Completable = cp.j_2(3, updated, FunctionAdapter(LocalMessagesFunction(localDataSource, 4), 7))
        completable.g(kp.f_2.b).e()
    }
}
