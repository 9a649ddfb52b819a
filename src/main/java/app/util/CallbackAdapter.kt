/*
 * Acts as one callback object for many interfaces (CameraX future resolver, characteristics
 * provider, async function, image listener and the RxJava consumer, action, function and
 * predicate), where each interface method reads [type] to pick what [target] is cast to and what
 * is called on it. Since the same instance can be handed to several APIs, a given [type] only
 * makes sense for the methods that branch on it, and a mismatched [target] fails with
 * ClassCastException at the cast. No state is kept apart from the two constructor values, so calls
 * may come in any order.
 */
package app.util

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.camera2.internal.f_2
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.p0_2
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import address.details.handler.MapStateUpdate
import app.accountclose.events.DispatchLambda
import app.futures.CompletedFutures
import app.futures.FutureTimeoutResolver
import app.preconditions.LazyFactory
import app.state2.CharacteristicsReader
import app.statements.CreditCardPresenter
import app.statements.ResultHandler
import app.ui.compose19.ComposeUtilsKt
import chart.items.OrcServiceRequest
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import ru.telvoro.rmobile.QualeTraActions
import ru.telvoro.rmobile.data.datalayer.item.DlAccount.IAccount
import ru.telvoro.rmobile.data.datalayer.item.DlCard.ICard
import ru.telvoro.rmobile.data.datalayer.item.DlCardInsurance.ICardInsurance
import ru.telvoro.rmobile.data.datalayer.item.DlRubleTransferAccounts.IRubleTransferAccounts
import ru.telvoro.rmobile.data.datalayer.item.DlStatement.IStatement
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDate.IStatementDate
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDetails.IStatementDetails
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDownload.IStatementDownloadPdf
import ru.telvoro.rmobile.data.datalayer.item.DlStatementTransactions.IStatementTransactions
import ru.telvoro.rmobile.pojo.obj.statement.StatementTransactionsRequest
import statement.StatementDetailsRequest
import app.ui.compose.BankContinuationRoot

/** Shared callback whose behaviour is selected by [type]; [target] is the object it works on. */
class CallbackAdapter(val target: Any?, val type: Int) :
    CallbackToFutureAdapter.Resolver<Any?>,
    CameraCharacteristicsProvider,
    AsyncFunction<Boolean?, Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    ImageReaderProxy.OnImageAvailableListener,
    Consumer<Any?>,
    Action,
    io.reactivex.functions.Function<Any?, Any?>,
    Predicate<Any?> {

    /** The second argument is accepted but not stored. */
    constructor(type: Int, ignored: Any?, target: Any?) : this(target, type)

    /**
     * Here [target] is always treated as an ActionAdapter, whatever [type] is; a non-null value
     * obtained from the proxy is queued into its imageBuffer.
     */
    override fun onImageAvailable(proxy: ImageReaderProxy) {
        val actionAdapter = target as ActionAdapter
        try {
            // An IllegalStateException from the proxy ends the callback quietly with nothing
            // queued, so a single failed read does not stop later images from arriving.
            val image = proxy.d()
            if (image != null) {
                actionAdapter.imageBuffer.enqueue(image)
            }
        } catch (e: IllegalStateException) {
            e.message
            return
        }
    }

    /**
     * Types 11 and 12 hand the item to a DispatchLambda, type 14 drives the credit-card presenter,
     * and type 26 and every other type pass it to a ResultHandler.
     */
    override fun accept(t: Any?) {
        when (type) {
            11, 12 -> (target as DispatchLambda).invoke(t)
            // The value must be a non-null Boolean. When it is true, an analytics event carrying
            // the card's lpc and gpc is sent first, and in both cases the flag is then pushed to
            // limitOptionSubject.
            14 -> {
                val presenter = target as CreditCardPresenter
                val isInstallment = t as Boolean
                if (isInstallment) {
                    val params = HashMap<String, Any>()
                    params["lpc"] = presenter.creditCard.getLpc()
                    params["gpc"] = presenter.creditCard.getGpc()
                    presenter.analytics.sendEvent("View_CC_CLI_option", params)
                }
                presenter.limitOptionSubject.onNext(isInstallment)
            }
            26 -> (target as ResultHandler).invoke(t)
            else -> (target as ResultHandler).invoke(t)
        }
    }

    /**
     * Closes the FileOutputStream held in [target] if there is one; any exception thrown by close
     * is caught and dropped, so the action itself never fails.
     */
    override fun run() {
        val stream = target as FileOutputStream?
        runCatching { stream?.close() }
    }

    /**
     * Works on a BankContinuationRoot. A true input starts a timed wait for a capture result,
     * while false or null returns the ready CompletedFutures.NULL_RESULT straight away.
     */
    override fun apply(value: Boolean?): ListenableFuture<Any?> {
        val bankContinuationRoot = target as BankContinuationRoot
        if (value == true) {
            val timeoutNanos = bankContinuationRoot.timeoutNanos
            val scheduler = bankContinuationRoot.scheduler
            val captureControl = bankContinuationRoot.captureControl
            val callback = ActionCallback(4)
            // toMillis truncates, so 1_500_999_999 ns becomes 1500 ms, and anything under
            // 1_000_000 ns becomes a 0 ms timeout.
            val millis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
            val resultListener = AnimationSpec2<Any?>(callback)
            captureControl.addResultListener(resultListener)
            // Built before the future is read so that it can be registered on that future with the
            // capture control's executor, letting the listener added above be removed again
            // through captureControl.
            val removeListener = DispatchRunnable2(7, captureControl, resultListener)
            val executor = captureControl.executor
            val future = resultListener.future
            future.p.f(removeListener, executor)
            // The listener's future is wrapped so the scheduler can end it after the computed
            // number of milliseconds.
            return ComposeUtilsKt.toFuture(FutureTimeoutResolver(future, scheduler, millis, 0))
        }
        return CompletedFutures.NULL_RESULT
    }

    /**
     * Type 9 carries out the step that starts a session on an f_2 and returns null. Types 15 to 25
     * each pass the input, cast to the type that loader expects, to one data-layer loader and
     * return its result. Any other type sends the input, which must not be null, to a
     * ResultHandler and casts what comes back to ObservableSource.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            9 -> {
                val p = target as f_2
                val surfaceTexture = p.d
                // Nothing happens unless the compared value equals SESSION_INITIALIZED. Because it
                // is set to ON_CAPTURE_SESSION_STARTED further down, calling this a second time
                // has no effect.
                if (p.i == CardRefresher.SESSION_INITIALIZED) {
                    val surfaceList = p.h.b()
                    val arrayList = ArrayList<Any?>()

                    for (surface in surfaceList as List<p0_2?>) {
                        LazyFactory.checkArgument(
                            false,
                            "Surface must be SessionProcessorSurface",
                        )
                        if (surface != null) {
                            throw ClassCastException()
                        } else {
                            arrayList.add(null)
                        }
                    }

                    // arrayList ends up with one null entry per surface in the list, so for three
                    // surfaces SelectionState is given three nulls.
                    p.g = SelectionState(surfaceTexture, arrayList)
                    p.a_4.g()
                    p.i = CardRefresher.ON_CAPTURE_SESSION_STARTED
                    p.f?.let { p.c(it) }
                    // p.j is set to null straight after it has been passed to p.d, which means it
                    // is handed on at most once.
                    p.j?.let {
                        p.d(it)
                        p.j = null
                    }
                }
                return null
            }

            15 -> return (target as IStatementDate).loadStatementDate(input as Long?)

            16 -> return (target as IStatementDetails).loadStatementDetails(input as StatementDetailsRequest?)

            17 -> return (target as IStatementTransactions).loadStatementTransactions(input as StatementTransactionsRequest?)

            18 -> return (target as IStatementDownloadPdf).downloadStatementPdf(input as StatementTransactionsRequest?)

            19 -> return (target as IAccount).loadAccount(input as Long?)

            20 -> return (target as OrcServiceRequest).load(input as Long?)

            21 -> return (target as ICard).loadCard(input as Long?)

            22 -> return (target as ICardInsurance).loadCardInsurance(input as String?)

            23 -> return (target as IRubleTransferAccounts).loadTransferAccounts(input as Long?)

            24 -> return (target as IStatement).loadStatement(input as Long?)

            25 -> return (target as QualeTraActions).loadInstallmentActions(input as String?)

            else -> return (target as ResultHandler).invoke(input!!) as ObservableSource<*>
        }
    }

    /**
     * The string returned by each branch is the tag that CallbackToFutureAdapter attaches to its
     * future. Types 0, 2, 3, 4, 6 and 7 have their own branches, and every other type falls
     * through to the EsiaSuccessContinuation path below.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (type) {
            0 -> {
                (target as CaptureControl).executor.execute(
                    DispatchRunnable2(1, target, completer),
                )
                return "updateSessionConfigAsync"
            }

            2 -> {
                val p = target as MilaRelInteractor2
                // The precaptureTriggered flag is set only after precapture.start has returned, so
                // if start throws, the flag stays as it was.
                p.control.precapture.start(completer)
                p.state.precaptureTriggered = true
                return "AePreCapture"
            }

            3 -> {
                val target = target as LceCallbackFactory
                target.control.postCapture.trigger()
                completer.a(null)
                return "invokePostCaptureFuture"
            }

            4 -> {
                (target as androidx.camera.core.impl.k0_2).b(
                    BranchGeoPointView(
                        completer,
                        0,
                    ),
                )
                return "submitStillCapture"
            }

            6 -> {
                (target as AnimationSpec2<Any?>).completer = completer
                return "waitFor3AResult"
            }

            7 -> {
                (target as AtomicReference<Any?>).set(ListPagingSource(completer, 0))
                return "OnScreenFlashUiApplied"
            }
        }

        // Reached for any type that has no branch above, so [target] has to be an
        // EsiaSuccessContinuation whenever that happens.
        val p = target as EsiaSuccessContinuation
        p.executor.execute(
            DispatchRunnable2(8, p, completer),
        )
        return "triggerAePrecapture"
    }

    /**
     * The FLASH_INFO_AVAILABLE key is always read, through the CharacteristicsReader in [target],
     * whatever [type] is set to.
     */
    override fun get(): Any? {
        val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
        return (target as CharacteristicsReader).read(key)
    }

    /**
     * The MapStateUpdate result must be a non-null Boolean, otherwise the cast throws.
     */
    override fun test(value: Any): Boolean {
        return (target as MapStateUpdate).invoke(value!!) as Boolean
    }
}
