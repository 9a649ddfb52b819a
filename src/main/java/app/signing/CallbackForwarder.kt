/*
 * Adapts calls from RxJava, CameraX image analysis, Play services tasks and swipe-to-refresh to a
 * delegate stored as Any. The integer kind fixed at construction decides, in each method, which
 * type the delegate is cast to and what is called on it. The delegate's real type must match the
 * kind that each interface method expects, or the cast throws ClassCastException. One instance can
 * be handed to several of these APIs, and it keeps no state beyond its two constructor values. For
 * example, DialogEntityMapper2 passes one instance with kind 0 and one with kind 1 as the success
 * and error consumers of the same subscription.
 */
package app.signing

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.compose.lambdas3.EventForwardingLambda
import app.creditcard.detail.ActionDispatcher
import app.dispatch5.EventForwarder
import app.errors.ExceptionMapper
import app.input.EventRouterReference
import app.logging2.LogBroadcaster
import app.calnorix.ListUpdateHandler
import com.caverock.androidsvg.u2_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import lanvanex.actions.ClickActionListener
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import mortgage.viewmodel.PledgeLocationViewModel
import sylerix.FlowCallbacks
import sylerix.MainPageCallbacks
import sylerix.RegistrationCallback
import ru.telvoro.garlavex.presentation.model.GarlaVexViewEvent
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsViewEvent
import ru.telvoro.garlavex.presentation.ui.fragment.GarlaVexFragment
import ru.telvoro.garlavex.presentation.ui.fragment.AccrualsForFnsFragment
import ru.telvoro.brinenor.presentation.model.OrdersEvent
import ru.telvoro.brinenor.presentation.ui.fragment.OrdersFragment
import ru.telvoro.camera.callback.CameraManagerCallback
import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData
import ru.telvoro.lanvanex.domain.entity.OpenCreditCardRequestEnity
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryEvent
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanRequestSummaryFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgagePledgeLocationSelectFragment
import ru.telvoro.torririo.presentation.ui.view.ConversationDialogListView
import ru.telvoro.uiext.stopRefreshing

// Adapts several callback interfaces to a wrapped delegate; [kind] tells which delegate type is held.
internal class CallbackForwarder(private val delegate: Any, private val kind: Int) :
    Consumer<Any?>,
    io.reactivex.functions.Function<Any, Any>,
    ImageAnalysis.Analyzer,
    Continuation<Any, Any?>,
    SwipeRefreshLayout.OnRefreshListener {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 both invoke a ListReplacer, whose own mode then decides whether the
            // value is treated as a list or as an error.
            0, 1 -> (delegate as ListReplacer)(value)
            2 -> (delegate as EventForwardingLambda)(value)
            // Kind 2 goes to the event lambda and kind 5 to the click listener, while kinds not
            // listed here, such as 3 or 6, fall through to EventForwarder just like 27.
            5 -> (delegate as ClickActionListener)(value)
            27 -> (delegate as EventForwarder)(value)
            7, 9 -> (delegate as FlowCallbacks)(value)
            10, 11 -> (delegate as MainPageCallbacks)(value)
            12, 13 -> (delegate as RegistrationCallback)(value)
            18, 19, 20, 21 -> (delegate as ListUpdateHandler)(value)
            else -> (delegate as EventForwarder)(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = when (kind) {
        // Kinds 3 and 4 call the same EventRouterReference type but cast its result to different
        // entities, so a result of the other type throws ClassCastException.
        4 -> (delegate as EventRouterReference)(value) as OpenCreditCardRequestEnity
        3 -> (delegate as EventRouterReference)(value) as AcceptWalkInValsaRelData
        // Kind 8 expects the flow callbacks to return an ObservableSource, and kind 22 expects the
        // exception mapper to return a CompletableSource.
        8 -> (delegate as FlowCallbacks)(value) as ObservableSource<*>
        22 -> (delegate as ExceptionMapper)(value) as CompletableSource
        else -> (delegate as ActionDispatcher)(value) as ObservableSource<*>
    }

    override fun analyze(imageProxy: ImageProxy) {
        val holder = delegate as u2_2
        try {
            val bitmap = imageProxy.toBitmap()
            (holder.f as CameraManagerCallback?)?.onBitmapReady(bitmap)
        } catch (e: Exception) {
            LogBroadcaster.logWarn()
        } finally {
            // Closing the frame in finally covers the success, failure and no-callback paths;
            // CameraX does not deliver further frames until the current ImageProxy is closed.
            imageProxy.close()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any>): Any? = when (kind) {
        14 -> {
            val continuation = delegate as SuccessContinuation<Any, Any>
            // A successful task passes its result on, while a failed task becomes a failed task
            // with the same exception and one without an exception becomes a canceled task.
            if (task.isSuccessful) continuation.then(task.result)
            else task.exception?.let { Tasks.forException<Any>(it) } ?: Tasks.forCanceled<Any>()
        }
        else -> (delegate as Task<*>).result as FirebaseRemoteConfigInfo?
    }

    override fun onRefresh() {
        when (kind) {
            15 -> {
                val view = delegate as ConversationDialogListView
                view.dialogSelectSubject.onNext(Any())
                // Kind 15 only signals the subject and clears the refresh indicator at once,
                // without waiting for any reload.
                view.isRefreshing = false
            }
            16 -> {
                val fragment = delegate as OrdersFragment
                // The spinner is stopped before Retry is sent, whereas kinds 23 to 25 send their
                // event and leave the indicator to the fragment.
                fragment.viewBinding.swipeRefresh.stopRefreshing()
                fragment.viewModel.perform(OrdersEvent.Retry)
            }
            23 -> {
                val fragment = delegate as GarlaVexFragment
                fragment.viewModel.perform(GarlaVexViewEvent.RefreshEvent)
            }
            24 -> {
                val fragment = delegate as AccrualsForFnsFragment
                fragment.viewModel.perform(AccrualsForFnsViewEvent.Refresh)
            }
            25 -> {
                val fragment = delegate as MortgageLoanRequestSummaryFragment
                fragment.viewModel.perform(LoanRequestSummaryEvent.Init)
            }
            else -> {
                // Any kind not matched above is treated as the pledge location fragment, whose
                // viewModel value is cast before the Init event is handled.
                val fragment = delegate as MortgagePledgeLocationSelectFragment
                (fragment.viewModel.value as PledgeLocationViewModel).handleViewEvent(MortgagePledgeLocationEvent.Init)
            }
        }
    }
}
