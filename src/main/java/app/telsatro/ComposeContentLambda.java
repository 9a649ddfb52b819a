/*
 * Lets a caller run one of two composables through a Function2 of Composer and Integer: id 0 calls
 * TelsaTroScreenKt.ActionBlock and id 1 calls PropertyListKt.PropertyList. The payload and block
 * fields have loose types so both variants fit in one class. Each branch casts them back to what
 * its constructor stored: a Function0 and a ComposableLambda for id 0, a List and a Function1 for
 * id 1.
 */
package app.telsatro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cache.state.ComposableLambda;
import app.outline.PropertyListKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int id;
    public final long primary;
    public final long secondary;
    public final Object payload;
    public final Function block;
    public final int changed;

    /**
     * Always id 0. Payload must be a Function0 and block a ComposableLambda for the casts in
     * invoke.
     */
    public ComposeContentLambda(long primary, long secondary, Function0 payload, ComposableLambda block, int changed) {
        this.id = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.payload = payload;
        this.block = block;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Function0 payload = (Function0) this.payload;
                ComposableLambda block = (ComposableLambda) this.block;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The captured changed mask gets its lowest bit set before updateChangedFlags; for
                // example, 2 becomes 3.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TelsaTroScreenKt.ActionBlock(primary, secondary, payload, block, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                List payload = (List) this.payload;
                Function1 block = (Function1) this.block;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PropertyListKt.PropertyList(payload, primary, secondary, block, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the id 1 variant; the list comes before the two longs here, and PropertyList receives
     * them in that same order.
     */
    public ComposeContentLambda(List payload, long primary, long secondary, Function1 block, int changed) {
        this.id = 1;
        this.payload = payload;
        this.primary = primary;
        this.secondary = secondary;
        this.block = block;
        this.changed = changed;
    }
}
