/*
 * Callback that SpacerComponents.drawSpacer registers for its restart group. It keeps color and
 * size and, when invoked with a Composer, calls drawSpacer again with them and k_2.w(55).
 */
package categorybreakdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredSpacerLambda implements Function2 {
    public final long color;
    public final float size;

    /**
     * Takes size before color, the reverse of the order drawSpacer uses.
     */
    public ColoredSpacerLambda(float size, int flags, long color) {
        this.color = color;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SpacerComponents.drawSpacer(this.color, this.size, composer, k_2.w(55));
        return Unit.INSTANCE;
    }
}
