/*
 * Bridges a lifecycle event to a suspended coroutine: when the observed owner reaches the started
 * state, onStart resumes the held continuation with Unit so the waiting code continues.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class ResumeOnStartObserver implements DefaultLifecycleObserver {
    public final CancellableContinuation $continuation;

    public ResumeOnStartObserver(CancellableContinuation $continuation) {
        super();
        this.$continuation = $continuation;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        // A successful Result holding Unit is the bare value at runtime
        Object obj = Unit.INSTANCE;
        this.$continuation.resumeWith(obj);
    }
}
