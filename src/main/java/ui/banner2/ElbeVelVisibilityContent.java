/*
 * A Function2 that lays out one banner by passing it and a captured ComposableLambda to
 * ElbeVelLayout on the Composer it receives, then returns Unit. Its second invoke argument is not
 * read.
 */
package ui.banner2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;

/**
 * Both modes make the same ElbeVelLayout call, so mode does not change the output. The
 * constructor's changed argument is ignored, and the flags are always rebuilt from 49.
 */
public final class ElbeVelVisibilityContent implements Function2 {
    public final int mode;
    public final ElbeVelEntity banner;
    /**
     * Passed to ElbeVelLayout as is; this class neither invokes nor inspects it.
     */
    public final ComposableLambda state;

    public ElbeVelVisibilityContent(ElbeVelEntity elbeVelEntity, ComposableLambda composableLambda, int changed, int mode) {
        this.mode = mode;
        this.banner = elbeVelEntity;
        this.state = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0: {
                // The flag value is recomputed through updateChangedFlags on every invoke, so
                // nothing carries over between runs.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                MeldeRixKt.ElbeVelLayout(this.banner, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                MeldeRixKt.ElbeVelLayout(this.banner, this.state, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
