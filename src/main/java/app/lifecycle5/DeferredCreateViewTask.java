/*
 * Deferred step that rebuilds a container's content. It empties the FrameLayout, asks the helper's
 * current delegate to create a view from the stored inflater, parent and saved state, and adds
 * that view to the container. It reports state code 2. The delegate is looked up only when the
 * step runs.
 */
package app.lifecycle5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class DeferredCreateViewTask implements LifecycleTask {
    public final Bundle savedInstanceState;
    public final DeferredLifecycleHelper helper;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;

    public DeferredCreateViewTask(DeferredLifecycleHelper deferredLifecycleHelper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.helper = deferredLifecycleHelper;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedInstanceState = bundle;
    }

    @Override // app.lifecycle5.LifecycleTask
    public final void runRunStep() {
        LifecycleDelegate lifecycleDelegate;
        FrameLayout frameLayout = this.container;
        // Clearing first means a second run replaces the earlier view instead of stacking a new
        // one beside it.
        frameLayout.removeAllViews();
        lifecycleDelegate = this.helper.getDelegate();
        // The returned view is added as it is. FrameLayout.addView throws if that view is null or
        // already has a parent.
        frameLayout.addView(lifecycleDelegate.onCreateView(this.inflater, this.parent, this.savedInstanceState));
    }

    @Override // app.lifecycle5.LifecycleTask
    public final int getStateCode() {
        return 2;
    }
}
