/*
 * The constructor takes tint, changed, background and size in that order, but RequiredAsterisk
 * builds it as new IconRowLambda(j, i, j2, f). So tint holds j, background holds j2 and size holds
 * f, and invoke passes them back into RequiredAsterisk's f, j and j2 positions.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts RequiredAsterisk with the captured arguments.
public final class IconRowLambda implements Function2 {
    public final long tint;

    public final float size;

    public final long background;

    public IconRowLambda(long tint, int changed, long background, float size) {
        this.tint = tint;
        this.size = size;
        this.background = background;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RequiredAsteriskIcons.RequiredAsterisk(this.size, k_2.w(49), this.tint, this.background, composer);
        return Unit.INSTANCE;
    }
}
