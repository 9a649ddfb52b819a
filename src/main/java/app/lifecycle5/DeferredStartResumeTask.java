/*
 * One task class covers two deferred steps, chosen by the constructor's int. 0 calls onStart on
 * the helper's delegate and reports state code 4. Any other value calls onResume and reports 5.
 */
package app.lifecycle5;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class DeferredStartResumeTask implements LifecycleTask {
    public final int stateCode;
    public final DeferredLifecycleHelper helper;

    public DeferredStartResumeTask(DeferredLifecycleHelper deferredLifecycleHelper, int i) {
        // The stored int selects the step and is not the code that gets reported. For example, 0
        // yields 4, while 1 or 7 yields 5.
        this.stateCode = i;
        this.helper = deferredLifecycleHelper;
    }

    @Override // app.lifecycle5.LifecycleTask
    public final void runRunStep() {
        LifecycleDelegate lifecycleDelegate;
        switch (this.stateCode) {
            case 0:
                lifecycleDelegate = this.helper.getDelegate();
                lifecycleDelegate.onStart();
                return;
            default:
                lifecycleDelegate = this.helper.getDelegate();
                lifecycleDelegate.onResume();
                return;
        }
    }

    @Override // app.lifecycle5.LifecycleTask
    public final int getStateCode() {
        switch (this.stateCode) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }
}
