/*
 * Holds every argument of one TorleVia call and replays that call when the runtime restarts its
 * scope.
 */
package app.ixtario.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.TorleViaAppearance;
import ru.telvoro.alrazo.compose.widget.TorleViaDimensions;

/**
 * Re-invokes TorleVia with the values captured at construction.
 */
public final class ButtonLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final TorleViaAppearance appearance;
    public final TorleViaDimensions dimensions;
    /**
     * changedFlags is the change state the caller first passed. defaultFlags is handed back
     * unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonLambda(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, TorleViaAppearance appearance, TorleViaDimensions dimensions, int changedFlags, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.appearance = appearance;
        this.dimensions = dimensions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before the call. It is the bit the composables here
        // test in shouldExecute, so the restarted TorleVia runs its body instead of skipping.
        int updateChangedFlags = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
        TorleViaKt.TorleVia(this.text, (Function0<Unit>) this.onClick, this.modifier, this.enabled, this.loading, this.appearance, this.dimensions, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
