/*
 * Adapts one nullable callback to several listener and operator interfaces, and kind, fixed at
 * construction, chooses the behaviour. apply wraps the downstream observer in an
 * ErrorHandlingObserver that gets the callback value held when apply is called. onPageScrolled
 * forwards the offset to the callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package graphics.modifiers

import androidx.compose.foundation.text.KeyMapping
import app.rx.handlers.ErrorHandlingObserver
import io.reactivex.CompletableOperator
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.SingleOperator
import ru.telvoro.libs.pdfviewer.interfaces.OnPageScrollListener

class ListenerAdapter : CompletableOperator,
    ObservableOperator<Any?, Any?>,
    SingleOperator<Any?, Any?>,
    OnPageScrollListener,
    KeyMapping {

    // Selects how the callback is invoked
    val kind: Int
    var callback: ((Any?) -> Unit)? = null

    constructor() {
        kind = 0
    }

    constructor(function: ((Any?) -> Unit)?, ignored: Boolean, kind: Int) {
        this.kind = kind
        callback = function
    }

    constructor(kind: Int, errorHandler: (Any?) -> Unit) {
        this.kind = kind
        callback = errorHandler
    }

    override fun apply(observer: Observer<in Any?>): ErrorHandlingObserver =
        ErrorHandlingObserver(observer, callback)

    override fun onPageScrolled(positionOffset: Float) {
        when (kind) {
            // kind 4 requires a callback and throws NullPointerException when none is set. Every
            // other kind, including 0 from the no-arg constructor, skips a null callback without
            // error.
            4 -> callback!!.invoke(positionOffset)
            else -> callback?.invoke(positionOffset)
        }
    }
}
