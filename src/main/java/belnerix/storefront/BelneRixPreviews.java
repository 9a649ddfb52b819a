package belnerix.storefront;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.s_2;

import app.cache.state.ComposableLambda;

import app.common.ui.ScreenHelpers;

import ru.telvoro.brivilix3.presentation.premium.store.StoreCallbackFunction;

public abstract class BelneRixPreviews {
    public static final ComposableLambda previewContent;

    static {
        StoreCallbackFunction callback = new StoreCallbackFunction(18);
        // Content lambda is created once in the static initializer and reused by every preview
        // call.
        previewContent = new ComposableLambda(callback, false, -991703570);
    }

    /**
     * When the composer allows skipping, nothing is re-emitted. If a restart scope exists, it gets
     * a callback built from the same i.
     */
    public static final void previewStorefront(Composer composer, int i) {
        s_2 restartComposer = composer.x(688433898);
        if (restartComposer.A(i & 1, i != 0)) {
            ScreenHelpers.ThreeSlotContainer(null, null, previewContent, null, 0L, restartComposer, 384, 27);
        } else {
            restartComposer.m();
        }
        a2_2 scope = restartComposer.a0();
        if (scope != null) {
            scope.d = new StoreCallbackFunction(i, 19);
        }
    }
}
