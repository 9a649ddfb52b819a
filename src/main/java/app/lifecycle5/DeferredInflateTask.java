package app.lifecycle5;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * Deferred step that forwards onInflate to the helper's delegate. It reads helper.getDelegate() only when run,
 * so the delegate has to be set by then rather than when the task is built.
 */
public final class DeferredInflateTask implements LifecycleTask {
    public final Bundle attrs;
    public final DeferredLifecycleHelper helper;
    public final Activity activity;
    public final Bundle savedInstanceState;

    public DeferredInflateTask(DeferredLifecycleHelper deferredLifecycleHelper, Activity activity, Bundle attrs, Bundle savedInstanceState) {
        this.helper = deferredLifecycleHelper;
        this.activity = activity;
        this.attrs = attrs;
        this.savedInstanceState = savedInstanceState;
    }

    @Override // app.lifecycle5.LifecycleTask
    public final void runRunStep() {
        LifecycleDelegate lifecycleDelegate;
        Activity activity;
        lifecycleDelegate = this.helper.getDelegate();
        activity = this.activity;
        lifecycleDelegate.onInflate(activity, this.attrs, this.savedInstanceState);
    }

    /**
     * The inflate step reports state code 0, the lowest of the codes these tasks use (0, 1, 2, 4,
     * 5).
     */
    @Override // app.lifecycle5.LifecycleTask
    public final int getStateCode() {
        return 0;
    }
}
