/*
 * A (Composer, Integer) function that draws a badge by passing its stored badge, enabled flag and
 * dimensions to q1_2.t. The constructor chosen fixes kind: the four-argument one gives kind 0,
 * which always draws, and the three-argument one gives kind 1, which first lets the composer
 * decide whether to run.
 */
package app.squircle.compose;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.q1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;

public final class BadgeContentLambda implements Function2 {
    public final int kind;
    public final ViennaSquircleBadge $badge;
    public final boolean $enabled;
    public final ViennaSquircleDimensions $dimensions;

    /**
     * The trailing int is not stored; it only selects kind 0.
     */
    public BadgeContentLambda(ViennaSquircleBadge badge, boolean enabled, ViennaSquircleDimensions dimensions, int ignored) {
        this.kind = 0;
        this.$badge = badge;
        this.$enabled = enabled;
        this.$dimensions = dimensions;
    }

    public BadgeContentLambda(ViennaSquircleBadge badge, boolean enabled, ViennaSquircleDimensions dimensions) {
        this.kind = 1;
        this.$badge = badge;
        this.$enabled = enabled;
        this.$dimensions = dimensions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.k_2.w(1);
                q1_2.t(this.$badge, this.$enabled, this.$dimensions, composer, flags);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) p2).intValue();
                // Kind 1 passes the lowest bit of the incoming int, and whether its two low bits
                // equal 2, to composer.shouldExecute. When that returns false, the badge is not drawn and
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes 0 as the flags rather than a value derived from intValue.
                    q1_2.t(this.$badge, this.$enabled, this.$dimensions, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
