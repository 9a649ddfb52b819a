/*
 * Defers one of two skeleton composables as a Function2 of a Composer and an Integer that carries
 * only a size and a style. Kind 0 hands them to e_2.m in androidx.camera.core with flags from
 * k_2.w(55). Every other kind calls SkeletonItems.SkeletonItem with flags from k_2.w(7).
 */
package app.strategy.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.skeleton.SkeletonItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;

public final class SkeletonLambda implements Function2 {
    // Selects which skeleton composable invoke() restarts
    public final int kind;
    public final float size;
    public final ViennaSkeletonStyle style;

    public SkeletonLambda(float size, ViennaSkeletonStyle style, int changed, int kind) {
        this.kind = kind;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only checked for null and type, and neither branch reads its value. The
        // flags are therefore the same on every call.
        switch (kind) {
            case 0:
                {
                    int flags = k_2.w(55);
                    androidx.camera.core.e_2.m(size, style, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = k_2.w(7);
                    SkeletonItems.SkeletonItem(size, style, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
