/*
 * Shared defaults for bringing content into view: one instance, a spring spec from
 * AnimationSpecs.spring and a DefaultBringIntoViewSpec, all created at class load.
 */
package app.coroutines3;

import animation.AnimationSpecs;
import androidx.compose.animation.core.SpringSpec;

public final class BringIntoViewDefaults {
    public static final BringIntoViewDefaults INSTANCE = new BringIntoViewDefaults();
    public static final SpringSpec ScrollAnimationSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7);
    public static final DefaultBringIntoViewSpec DefaultSpec = new DefaultBringIntoViewSpec();
}
