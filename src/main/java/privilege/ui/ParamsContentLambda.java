/*
 * Packages a modifier, an enabled flag and two ints as a Compose content lambda. On invoke it
 * calls one of three composables chosen by classId: SkeletonLoader.drawSkeleton for 0,
 * ScreenComponents.renderSubscriptionImage for 1, and ButtonsLayout.buttonsRow for any other id.
 * All three get the same arguments in the same order.
 */
package privilege.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.ixtario.content.ScreenComponents;
import app.compose.ui3.ButtonsLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsContentLambda implements Function2 {
    /**
     * Определяет, какой composable вызывается в invoke.
     */
    public final int classId;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ParamsContentLambda(Modifier modifier, boolean enabled, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This overload fixes classId to 1, so instances built with it always render the subscription
     * image; it differs from the other constructor only in the order of the first two parameters.
     */
    public ParamsContentLambda(boolean enabled, Modifier modifier, int changed, int defaults) {
        this.classId = 1;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        // The second argument must be a non-null Integer; the cast throws ClassCastException or
        // NullPointerException otherwise.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (id) {
            case 0:
                // this.changed | 1 sets the lowest bit of the stored value before it is passed to
                // k_2.w: a stored 6 becomes 7, and a stored 7 stays 7. defaults is passed as
                // stored.
                SkeletonLoader.drawSkeleton(k_2.w(this.changed | 1), this.defaults, composer, this.modifier, this.enabled);
                return Unit.INSTANCE;
            case 1:
                ScreenComponents.renderSubscriptionImage(k_2.w(this.changed | 1), this.defaults, composer, this.modifier, this.enabled);
                return Unit.INSTANCE;
            default:
                ButtonsLayout.buttonsRow(k_2.w(this.changed | 1), this.defaults, composer, this.modifier, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
