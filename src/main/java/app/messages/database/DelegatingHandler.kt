/*
 * Adapts a wrapped object to three callback interfaces, with kind deciding how taskFunc is cast
 * and used. As an Rx Function, apply hands its input to one of several mapper types and casts the
 * result to the source, list, string or entity type the chain expects. As a Gson
 * ObjectConstructor, construct builds an instance with no arguments from a Class or Constructor
 * and rethrows failures as RuntimeException. As a SwipeRefreshLayout listener, onRefresh logs the
 * signal and notifies a receiver held by the adapter's presenter. taskFunc's real type must match
 * kind, or a cast throws ClassCastException.
 */
package app.messages.database

import app.adapters2.AttachmentErrorOrLimitsMapper
import app.adapters2.DialogListMapper
import app.animation.ComposedHandler
import app.auth.mapping.StateUpdateLambda
import app.ui.adapter.CompositeDelegateAdapter
import androidx.compose.foundation.lazy.layout.w_2
import androidx.paging.c0_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import app.json3.z_2
import privilege.details.presentation.ReducerFunction
import ru.telvoro.torririo.domain.entity.FileLimitsEntity
import ru.telvoro.torririo.domain.exception.AttachmentException
import app.messages.mapper.TorriRioExceptionMapper
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import io.reactivex.Observable

// Adapts the wrapped object to Rx, Gson and SwipeRefreshLayout callbacks; kind selects the branch
class DelegatingHandler(val taskFunc: Any, val kind: Int) : Function<Any, Any?>, SwipeRefreshLayout.OnRefreshListener,
    ObjectConstructor<Any?> {

    /**
     * Each cast must agree with what the chosen mapper kind returns. In DialogsRepository2, kind
     * 11 is paired with DialogErrorMapper kind 1, which returns the mapped dialog list, and kind
     * 12 is paired with DialogErrorMapper kind 2, which returns Single.error. A mismatch fails at
     * the cast after invoke, not inside the mapper.
     */
    override fun apply(current: Any): Any? {
        when (kind) {
            0 -> return (taskFunc as DialogResultMapper).invoke(current) as CompletableSource
            1 -> return (taskFunc as DialogResultMapper).invoke(current) as CompletableSource
            2 -> return (taskFunc as DialogResultMapper).invoke(current) as CompletableSource
            3 -> return (taskFunc as MessageErrorMapper).invoke(current) as SingleSource<*>
            4 -> return (taskFunc as MessageErrorMapper).invoke(current) as CompletableSource
            5 -> return (taskFunc as MessageErrorMapper).invoke(current) as SingleSource<*>
            6 -> return (taskFunc as MessageErrorMapper).invoke(current) as CompletableSource
            7 -> return (taskFunc as MessageErrorMapper).invoke(current) as CompletableSource
            8 -> return (taskFunc as MessageErrorMapper).invoke(current) as CompletableSource
            9 -> return (taskFunc as MessageErrorMapper).invoke(current) as List<*>
            10 -> return (taskFunc as DialogErrorMapper).invoke(current) as CompletableSource
            11 -> return (taskFunc as DialogErrorMapper).invoke(current) as List<*>
            12 -> return (taskFunc as DialogErrorMapper).invoke(current) as SingleSource<*>
            13 -> return (taskFunc as DialogErrorMapper).invoke(current) as CompletableSource
            // Kinds 17 to 28 delegate to mapper types from other packages; only the cast after
            // invoke fixes the type handed back to the caller.
            17 -> return (taskFunc as AttachmentErrorOrLimitsMapper).invoke(current) as SingleSource<*>
            18 -> return (taskFunc as ReducerFunction).invoke(current) as String
            19 -> return (taskFunc as AttachmentErrorOrLimitsMapper).invoke(current) as SingleSource<*>
            20 -> return (taskFunc as ReducerFunction).invoke(current) as String
            21 -> return (taskFunc as AttachmentErrorOrLimitsMapper).invoke(current) as SingleSource<*>
            // Kind 22 maps the exception here rather than in a mapper class. taskFunc's third
            // component must be a TorriRioExceptionMapper, and current must be a Throwable.
            22 -> return Observable.error(
                (taskFunc as ComposedHandler<*, *, TorriRioExceptionMapper>).third.mapException(
                    AttachmentException(current as Throwable)
                )
            )
            23 -> return (taskFunc as AttachmentErrorOrLimitsMapper).invoke(current) as CompletableSource
            24 -> return (taskFunc as AttachmentErrorOrLimitsMapper).invoke(current) as FileLimitsEntity
            25 -> return (taskFunc as ReducerFunction).invoke(current) as List<*>
            26 -> return (taskFunc as StateUpdateLambda).invoke(current) as SingleSource<*>
            27 -> return (taskFunc as DialogListMapper).invoke(current) as SingleSource<*>
            28 -> return (taskFunc as w_2).invoke(current) as SingleSource<*>
            else -> return (taskFunc as DialogListMapper).invoke(current) as SingleSource<*>
        }
    }

    /**
     * Only kind 15 treats taskFunc as a Class; every other kind treats it as a Constructor.
     */
    override fun construct(): Any? {
        return when (kind) {
            15 -> {
                val type = taskFunc as Class<*>
                try {
                    // Any Exception raised while creating the instance is rethrown as a
                    // RuntimeException that names the type and suggests registering an
                    // InstanceCreator or TypeAdapter.
                    z_2.a.a(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val constructor = taskFunc as Constructor<*>
                try {
                    // newInstance is called with no arguments, so the wrapped constructor must
                    // take none.
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + rn.c_2.b(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The cause is unwrapped here, so the exception thrown by the constructor
                    // itself, not the reflection wrapper, becomes the RuntimeException's cause.
                    throw RuntimeException("Failed to invoke constructor '" + rn.c_2.b(constructor) + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    override fun onRefresh() {
        val adapter = taskFunc as CompositeDelegateAdapter
        val presenter = adapter.pagingAdapter.b_3.g
        val logger = c0_2.b
        // A missing logger only skips the log message; it does not stop the receiver from being
        // notified below.
        if (logger != null) {
            if (logger.o(3)) {
                logger.n(3, "Refresh signal received")
            }
        }
        val receiver = presenter.d
        // With no receiver on the presenter, the refresh signal is logged but otherwise ignored.
        if (receiver != null) {
            receiver.i()
        }
    }
}
