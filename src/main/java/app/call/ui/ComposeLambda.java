/*
 * Renders PelmeNiaScreenKt.VolumeBar from one shared Animatable and picks its second argument by
 * mode. Mode 0 passes DividerComponents.dividerStyle, while any other mode passes a remembered
 * mode-0 ComposeLambda, so the outer bar wraps an inner one.
 */
package app.call.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.core.Animatable;

import app.cache.state.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {

    public final int mode;

    public final Animatable content;

    public ComposeLambda(Animatable content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        // When the low two bits of this Integer equal 2, the first argument to shouldExecute is
        // false: 2 or 6 give false, while 0, 1 and 3 give true.
        int intValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PelmeNiaScreenKt.VolumeBar(this.content, DividerComponents.dividerStyle, composer, 392);
                    break;
                } else {
                    // When shouldExecute returns false, nothing is drawn and the composer skips to
                    // the end of the group.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner lambda gets the same content, so both levels animate from one
                    // Animatable.
                    PelmeNiaScreenKt.VolumeBar(this.content, ComposerUtils.rememberLambda(-95758480, new ComposeLambda(this.content, 0), composer), composer, 392);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
