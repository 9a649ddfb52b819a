/*
 * Supplies a decay animation spec built from the density of the current composition. The spec is
 * cached in the composer's remembered slot and rebuilt only when the density value changes or
 * nothing is stored yet. scrollFriction is read once from ViewConfiguration when the class loads.
 */
package app.animation3;

import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import androidx.compose.animation.core.DecayAnimationSpecKt;
import app.brokerage.CompositionLocals2;
import app.data.DelegatingAdapter;

public abstract class ScrollDecay {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    @NonNull
    public static DecayAnimationSpec rememberDecayAnimationSpec(@NonNull Composer composer) {
        Density density = (Density) composer.consume(CompositionLocals2.LocalDensity);
        boolean refresh = composer.changed(density.getDensity());
        Object fling = composer.rememberedValue();
        // Empty marks the first composition, when no spec exists yet; a density change forces a
        // rebuild because the stored spec was built from the old density.
        if (refresh || fling == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            fling = DecayAnimationSpecKt.generateDecayAnimationSpec(new DelegatingAdapter(density));
            composer.updateRememberedValue(fling);
        }
        return (DecayAnimationSpec) fling;
    }
}
