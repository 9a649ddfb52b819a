/*
 * Adapts a callback holder to an AndroidX lifecycle observer: each lifecycle event invokes the
 * matching optional callback on delegate when it is set.
 */
package com.arkivanov.essenty.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class a_2(
    private val delegate: c_2,
    private val onDestroy: () -> Unit,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        delegate.a?.invoke()
    }

    override fun onStart(owner: LifecycleOwner) {
        delegate.b?.invoke()
    }

    override fun onResume(owner: LifecycleOwner) {
        delegate.c?.invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
        delegate.d?.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        delegate.e?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.f?.invoke()
        // Runs after delegate.f, so the destroy callback fires before the hook that d_2 uses to
        // drop this subscription.
        onDestroy.invoke()
    }
}
