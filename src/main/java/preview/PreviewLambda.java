/*
 * Composable callback with two modes over one adapter and ComposableLambda. Kind 0 passes
 * adapter.t and the lambda to CompositionDataContent.inspect, or skips the group when
 * shouldExecute is false. Kind 1 hands the lambda to adapter.a. The two-argument constructor sets
 * kind 0, and the three-argument one sets kind 1 and ignores its variant argument.
 */
package preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int kind;
    public final ComposeViewAdapter adapter;
    public final ComposableLambda state;

    public PreviewLambda(ComposeViewAdapter adapter, ComposableLambda state) {
        this.kind = 0;
        this.adapter = adapter;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        ComposableLambda lambda = this.state;
        ComposeViewAdapter adapter = this.adapter;
        Composer composer = (Composer) object;
        Integer changed = (Integer) object2;
        switch (kind) {
            case 0:
                int i = changed;
                int p2 = ComposeViewAdapter.F;
                // The second argument to composer.shouldExecute is false only when the low two bits of changed
                // are exactly 2. The low bit alone goes first.
                boolean cond = (i & 3) != 2;
                if (composer.shouldExecute(cond, i & 1)) {
                    CompositionDataContent.inspect(adapter.t, lambda, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Called only for its null check: a null second argument throws
                // NullPointerException here, before adapter.a runs, just as unboxing does in kind
                // 0.
                changed.getClass();
                int p3 = ComposeViewAdapter.F;
                adapter.a(lambda, composer, k_2.w(7));
                return Unit.INSTANCE;
        }
    }

    public PreviewLambda(ComposeViewAdapter adapter, ComposableLambda state, int variant) {
        this.kind = 1;
        this.adapter = adapter;
        this.state = state;
    }
}
