/*
 * Deferred step that passes the saved state to the helper delegate's onCreate and reports state
 * code 1. getDelegate is called inside runRunStep and not in the constructor, so the task can be
 * built before any delegate exists.
 */
package app.lifecycle5;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class DeferredCreateTask implements LifecycleTask {
    public final Bundle savedInstanceState;
    public final DeferredLifecycleHelper helper;

    public DeferredCreateTask(DeferredLifecycleHelper deferredLifecycleHelper, Bundle savedInstanceState) {
        this.helper = deferredLifecycleHelper;
        this.savedInstanceState = savedInstanceState;
    }

    @Override // app.lifecycle5.LifecycleTask
    public final void runRunStep() {
        LifecycleDelegate lifecycleDelegate;
        lifecycleDelegate = this.helper.getDelegate();
        lifecycleDelegate.onCreate(this.savedInstanceState);
    }

    @Override // app.lifecycle5.LifecycleTask
    public final int getStateCode() {
        // Fixed code for this step; the sibling tasks report 0, 2, 4 and 5.
        return 1;
    }
}
