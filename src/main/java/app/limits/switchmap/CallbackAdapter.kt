/*
 * Adapts one stored callback to several Rx and androidx functional interfaces, so a single object
 * can be passed wherever a Consumer, BiConsumer, Action or Function is expected. The interface
 * method that is called picks the dispatch table. Within the one-argument accept and apply,
 * callbackId picks which type the callback is cast to before it is invoked. run and the
 * two-argument accept ignore callbackId, and a callback of the wrong type for its id throws
 * ClassCastException.
 */
package app.limits.switchmap

import androidx.concurrent.futures.l_2
import app.vellelin.CalculationViewCallback
import app.vellelin.DetailErrorFunction
import app.vellelin.VelleLinCallback
import app.vellelin.TellaRexActionHandler
import app.vellelin.TellaRexLoadHandler
import app.vellelin.PropositionProgressCallback
import app.view.choicepay.ViewBinder
import creditcards.presentation.GalveViaPresenter
import app.ralmeto.ui.CaseDispatcher
import lansaria.ui.DispatchingFunction1
import app.events9.EventReferenceInvoker
import feedback.ui4.ComposeScreenContent
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.text.g_2
import app.lambdas3.MultiCaseLambda
import app.logging2.LoggerHolder
import ru.telvoro.businessmodel.loanapplication.tellaRex.VelleLinDetailsEntity
import app.ui.callbacks.ScreenCallback
import pridavex.presentation.StateUpdateLambda

/**
 *
 * Адаптер колбэков к функциональным интерфейсам Rx и androidx
 */
class CallbackAdapter(
    private val callback: Any,
    private val callbackId: Int
) : Consumer<Any?>, BiConsumer<Any?, Any?>, Action, Function<Any?, Any?>,
    androidx.arch.core.util.Function<Any?, Any?> {

    override fun accept(value: Any?) {
        // Any id not listed below, such as 7 or 16, falls to MultiCaseLambda.
        when (callbackId) {
            0, 1 -> (callback as OpenCardFunction).invoke(value)
            // Id 2 ignores the incoming value and uses only the presenter's requestSubject.
            2 -> g_2.D(((callback as ViewBinder).viewModel as GalveViaPresenter).requestSubject)
            3, 5, 13 -> (callback as PropositionProgressCallback).invoke(value)
            4, 10, 12 -> (callback as TellaRexLoadHandler).invoke(value)
            6, 8, 9, 11 -> (callback as TellaRexActionHandler).invoke(value)
            14, 15 -> (callback as DetailErrorFunction).invoke(value)
            17 -> (callback as VelleLinCallback).invoke(value)
            18, 22 -> (callback as CalculationViewCallback).invoke(value)
            19, 26 -> (callback as DispatchingFunction1).invoke(value)
            25 -> (callback as EventReferenceInvoker).invoke(value)
            else -> (callback as MultiCaseLambda).invoke(value)
        }
    }

    /**
     * Ignores callbackId; the callback must be a VelleLinDetailsEntity.
     */
    override fun run() {
        (callback as VelleLinDetailsEntity).id
        // Reading id forces the cast first, so a callback of another type throws before the debug
        // log is written.
        LoggerHolder.logDebug()
    }

    /**
     * One override serves both the Rx and the androidx Function because their apply signatures
     * match; unlisted ids go to l_2.
     */
    override fun apply(value: Any?): Any? {
        return when (callbackId) {
            20 -> (callback as ScreenCallback).invoke(value)
            21 -> (callback as VelleLinCallback).invoke(value)
            23 -> (callback as StateUpdateLambda).invoke(value)
            24 -> (callback as CaseDispatcher).invoke(value)
            else -> (callback as l_2).invoke(value)
        }
    }

    /**
     * Always casts to ComposeScreenContent and forwards both values, whatever callbackId is.
     */
    override fun accept(value: Any?, value2: Any?) {
        (callback as ComposeScreenContent).invoke(value, value2)
    }
}
