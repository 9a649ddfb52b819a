/*
 * Re-runs one of two GalveLixScreen render methods with the arguments captured at construction, as
 * a Function2 taking a Composer and an Integer. The id picks renderHeader for 0 or renderActions
 * for any other value.
 */
package app.dordevia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.galvelix.presentation.model.GalveLixState;

public final class DordeViaContent implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int $id;
    public final GalveLixScreen this$0;
    public final Modifier $state$inlined;
    public final GalveLixState.Content $content;
    public final Function1 $onEvent;
    public final int $$dirty;

    public DordeViaContent(GalveLixScreen galveLixScreen, Modifier modifier, GalveLixState.Content content, Function1 function1, int i, int id) {
        this.$id = id;
        this.this$0 = galveLixScreen;
        this.$state$inlined = modifier;
        this.$content = content;
        this.$onEvent = function1;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$id) {
            case 0:
                // Bit 0 is forced on before the flags go to updateChangedFlags: a captured dirty
                // of 6 becomes 6 | 1 = 7, and an odd value such as 5 stays 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                this.this$0.renderHeader(this.$state$inlined, this.$content, this.$onEvent, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                this.this$0.renderActions(this.$state$inlined, this.$content, this.$onEvent, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
