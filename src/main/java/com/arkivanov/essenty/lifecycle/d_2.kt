/*
 * Subscribes optional lifecycle callbacks: packs them into c_2, rejects a set already in b's map,
 * and registers an a_2 observer with the delegate.
 */
package com.arkivanov.essenty.lifecycle

import app.dispatch8.ChartFunctionReference
import app.lifecycle6.DependencyActionReference

fun b.a(
    onCreate: ChartFunctionReference? = null,
    onStart: ChartFunctionReference? = null,
    onResume: DependencyActionReference? = null,
    onPause: DependencyActionReference? = null,
    onStop: DependencyActionReference? = null,
    onDestroy: ChartFunctionReference? = null,
) {
    val callbacks =
        c_2(
            onCreate,
            onStart,
            onResume,
            onPause,
            onStop,
            onDestroy,
        )

    check(callbacks !in b) { "Already subscribed" }

    // On destroy the observer removes its own map entry, so the same callbacks can subscribe again
    // afterwards.
    val observer = a_2(callbacks, onDestroy = { b -= callbacks })
    b[callbacks] = observer
    delegate.a(observer)
}
