/*
 * A preview entry for the storefront. previewStorefront places previewContent, a composable lambda
 * built once from StoreCallbackFunction(18), in the third slot of
 * ScreenHelpers.ThreeSlotContainer. It follows the restart-group sequence: open a group, draw or
 * skip, close the group, then register a restart lambda if the runtime returned a scope.
 */
package belnerix.storefront;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;

import app.cache.state.ComposableLambda;

import app.common.ui.ScreenHelpers;

import ru.telvoro.brivilix3.presentation.premium.store.StoreCallbackFunction;

public abstract class BelneRixPreviews {
    public static final ComposableLambda previewContent;

    static {
        StoreCallbackFunction callback = new StoreCallbackFunction(18);
        previewContent = new ComposableLambda(callback, false, -991703570);
    }

    public static final void previewStorefront(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(688433898);
        // When shouldExecute returns false, skipToGroupEnd keeps what was composed before.
        if (restartComposer.shouldExecute(i != 0, i & 1)) {
            ScreenHelpers.ThreeSlotContainer(null, null, previewContent, null, 0L, restartComposer, 384, 27);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A null scope leaves nothing to register; otherwise a StoreCallbackFunction built from
        // the same flags is handed to the runtime for recomposition.
        if (scope != null) {
            scope.updateScope(new StoreCallbackFunction(i, 19));
        }
    }
}
