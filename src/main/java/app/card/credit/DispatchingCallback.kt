/*
 * Routes one callback object to many behaviors: the kind fixed at construction decides, inside
 * whichever interface method is invoked, how target is cast and what is done with the value.
 * accept and apply mostly forward the value to the target's invoke. subscribe builds
 * local-plus-remote loading chains whose steps are again DispatchingCallback instances with kinds
 * 14, 15, 16, 20, 21 and 22, which those steps reach through apply and accept. onComplete, then
 * and onCommitContent ignore kind. A target whose type does not match its kind fails with
 * ClassCastException when the callback fires.
 */
package app.card.credit

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.w_2
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.adapters2.DialogListMapper
import app.adapters2.DispatchingCallback as AdapterDispatchingCallback
import app.animation7.SwitchLambda
import app.auth.mapping.StateUpdateLambda
import app.core.util.ActionLambda
import app.dispatch5.EventForwarder
import app.messages.remote.LambdaAdapter
import app.messages.repository.AttachmentErrorMapper
import app.messages.repository.AttachmentsRepositoryImpl
import app.messages.repository.CategoriesRepositoryImpl
import app.messages.repository.DialogsRepositoryImpl
import app.messages.repository.DialogsResultMapper
import app.messages.repository.ListForwarder
import app.messages.repository.ActionForwarder
import app.messages.repository.MessageErrorMapper
import app.messages.repository.MessageSaver
import app.rx.EventTarget
import app.statements.StatementPresenter
import app.view.choicepay.ViewBinder
import melvolio.personalinfo.DispatchingLambda
import accounttransfer2.LambdaDispatch
import privilege.details.presentation.ReducerFunction
import ru.telvoro.torririo.domain.exception.AttachmentException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable

class DispatchingCallback(
    val target: Any,
    val kind: Int,
) : Consumer<Any?>, SuccessContinuation<Any?, Any?>, Function<Any?, Any?>, OnCompleteListener<Any?>, OnCommitContentListener, ObservableOnSubscribe<Any?> {
    /**
     * Kinds without a branch here, such as 4 or 17, reach the MessageSaver cast in the else
     * branch.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as EventForwarder).invoke(value)
            1 -> {
                val holder = target as BravaNixResources
                val index = value as Int
                val current = holder.currentIndex
                // Emits only a changed index: with currentIndex 2, a value of 2 does nothing,
                // while a value of 3 pushes 3 and then stores it.
                if (current != index) {
                    // onNext runs before currentIndex is updated, so a subscriber that reads
                    // currentIndex synchronously still sees the previous index.
                    holder.indexSubject.onNext(index)
                    holder.currentIndex = index
                }
            }
            2 -> {
                // The incoming value is not read; each call sends the same fixed event name to the
                // presenter taken from the binder's view model.
                val presenter = (target as ViewBinder).viewModel as StatementPresenter
                presenter.trackEvent("CC_Periodic_Statement_Choose_Clicked")
            }
            3 -> {
                val listener = target as DispatchingLambda
                listener.invoke(value)
            }
            15 -> (target as ListForwarder).invoke(value)
            16 -> (target as SwitchLambda).invoke(value)
            18 -> (target as ActionLambda).invoke(value)
            19 -> (target as ActionLambda).invoke(value)
            21 -> (target as ListForwarder).invoke(value)
            22 -> (target as SwitchLambda).invoke(value)
            else -> (target as MessageSaver).invoke(value)
        }
    }

    /**
     * Kinds without a branch fall to the MessageErrorMapper cast; kinds 8 to 11 and 24 to 26 run
     * identical branch bodies on the same target type.
     */
    override fun apply(value: Any): Any? {
        when (kind) {
            5 -> {
                return (target as DispatchingLambda).invoke(value)
            }
            8 -> {
                return (target as AttachmentErrorMapper).invoke(value)
            }
            9 -> {
                return (target as AttachmentErrorMapper).invoke(value)
            }
            10 -> {
                return (target as AttachmentErrorMapper).invoke(value)
            }
            11 -> {
                return (target as AttachmentErrorMapper).invoke(value)
            }
            12 -> {
                val it = target as AttachmentsRepositoryImpl
                // The value must be a Throwable; it is wrapped in AttachmentException, mapped, and
                // returned inside Observable.error, so the stream continues as a failure carrying
                // the mapped error.
                val cause = value as Throwable
                val mapped = it.errorDataMapper.map(AttachmentException(cause))
                return Observable.error<Any>(mapped)
            }
            14 -> {
                return (target as LambdaDispatch).invoke(value)
            }
            20 -> {
                return (target as DialogsResultMapper).invoke(value)
            }
            23 -> {
                return (target as w_2).invoke(value)
            }
            24 -> {
                return (target as DialogsResultMapper).invoke(value)
            }
            25 -> {
                return (target as DialogsResultMapper).invoke(value)
            }
            26 -> {
                return (target as DialogsResultMapper).invoke(value)
            }
            27 -> {
                return (target as MessageErrorMapper).invoke(value)
            }
            else -> {
                return (target as MessageErrorMapper).invoke(value)
            }
        }
    }

    override fun subscribe(e: EventTarget) {
        when (kind) {
            // Categories load: a single from the local source is paired with a request for
            // available categories through the REST API chosen by the first remote provider.
            13 -> {
                val dataSource = target as CategoriesRepositoryImpl
                val localSingle = dataSource.localCategoriesDataSource.toSingle()
                val remoteDataSourceProviders = dataSource.remoteCategoriesDataSource
                val api = remoteDataSourceProviders.first.selectRestApi()
                val networkSingle = api.availableCategories()
                val mapper = ReducerFunction(remoteDataSourceProviders)
                // Operator modes: 2 resumes after an error, 0 flat-maps the result
                val mapped = cp.h_2(networkSingle, LambdaAdapter(mapper, 25), 1)
                val stateUpdate = StateUpdateLambda(remoteDataSourceProviders, 26)
                val resumed = cp.h_2(mapped, LambdaAdapter(stateUpdate, 26), 2)
                // Kind 14 makes this nested callback's apply pass each result to a LambdaDispatch
                // built over this repository.
                val loaded = cp.h_2(resumed, DispatchingCallback(LambdaDispatch(dataSource, 6), 14), 0)
                // The local single is joined with the remote chain through c, and b attaches three
                // callbacks: kind 15 forwards items to e through a ListForwarder, kind 16 passes
                // failures to a SwitchLambda holding e and the repository, and an ActionForwarder
                // is bound to e.
                val combined = localSingle.c(loaded)
                val save = ListForwarder(e, 0)
                val next = DispatchingCallback(save, 15)
                val failure = SwitchLambda(19, e, dataSource)
                combined.b(next, DispatchingCallback(failure, 16), ActionForwarder(e, 0))
            }
            else -> {
                // Every kind other than 13 lands here and loads dialogs the same way, using the
                // primary provider, a DialogListMapper fallback, kind 20 for result mapping and
                // kinds 21 and 22 for the callbacks.
                val dataSource = target as DialogsRepositoryImpl
                val localSingle = dataSource.localDialogsDataSource.toSingle()
                val remoteDataSourceProviders = dataSource.remoteDialogsDataSource
                val api = remoteDataSourceProviders.primary.selectRestApi()
                val networkSingle = api.dialogs()
                val mapper = DialogListMapper(remoteDataSourceProviders, 4)
                val consume = AdapterDispatchingCallback(mapper, 2)
                // Operator modes: 2 resumes after an error, 0 flat-maps the result
                val mapped = cp.h_2(networkSingle, consume, 1)
                val fallback = DialogListMapper(remoteDataSourceProviders, 0)
                val resumed = cp.h_2(mapped, LambdaAdapter(fallback, 27), 2)
                val resultMapper = DialogsResultMapper(dataSource, 0)
                val loaded = cp.h_2(resumed, DispatchingCallback(resultMapper, 20), 0)
                val combined = localSingle.c(loaded)
                val save = ListForwarder(e, 1)
                val next = DispatchingCallback(save, 21)
                val failure = SwitchLambda(20, e, dataSource)
                combined.b(next, DispatchingCallback(failure, 22), ActionForwarder(e, 1))
            }
        }
    }

    /**
     * Turns a Play Services task into a Kotlin Result for an ActionLambda from the authsettings
     * package, a different type from the one used by kinds 18 and 19.
     */
    override fun onComplete(task: Task<Any?>) {
        val activity = target as app.authsettings.flow.ActionLambda
        if (task.isSuccessful) {
            activity.invoke(Result.success(task.result))
        } else {
            val e = task.exception
            // A failed task with no exception still produces a failure, carrying a
            // RuntimeException with a fixed message, so the listener receives a Result in every
            // case.
            val exception = if (e != null) {
                e
            } else RuntimeException("Failed to fetch push token for otp")
            activity.invoke(Result.failure(exception))
        }
    }

    /**
     * The argument is only cast to ConfigContainer, so any other type throws; the returned task is
     * already completed with the fetch response held as target.
     */
    override fun then(tokenResult: Any?): Task<Any?> {
        val fetchResponse = target as ConfigFetchHandler.FetchResponse
        val container = tokenResult as ConfigContainer
        val status = ConfigFetchHandler.j
        return Tasks.forResult<Any?>(fetchResponse)
    }

    /**
     * Returning false reports that the committed input content was not handled.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return false
    }
}
