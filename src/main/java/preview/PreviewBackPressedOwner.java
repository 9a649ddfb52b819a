/*
 * Gives a ComposeViewAdapter preview a back-press dispatcher owner. The dispatcher is a
 * Disposable2 built with null at construction and returned unchanged on every call, while the
 * lifecycle is read from the adapter on each getLifecycle call.
 */
package preview;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import app.activity.Disposable2;
import androidx.lifecycle.Lifecycle;

public final class PreviewBackPressedOwner implements OnBackPressedDispatcherOwner {

    public final ComposeViewAdapter adapter;
    public final Disposable2 onBackPressedDispatcher;

    public PreviewBackPressedOwner(ComposeViewAdapter composeViewAdapter) {
        this.adapter = composeViewAdapter;
        this.onBackPressedDispatcher = new Disposable2(null);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.adapter.B.o;
    }

    @Override
    public final Disposable2 getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }
}
