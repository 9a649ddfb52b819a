/*
 * Calls PaginationBar again with the page count, selected page, modifier, style and defaults mask
 * captured at construction, taking the Composer from its first argument. The id field selects a
 * branch, but both branches make the same call with the same arguments, so every id behaves alike.
 */
package app.pagination.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.pagination.ViennaPaginationStyle;

public final class PaginationLambda implements Function2 {
    public final int id;
    public final int pageCount;
    public final int selectedPage;
    public final Modifier modifier;
    public final ViennaPaginationStyle style;
    public final int changed;
    public final int defaults;

    /**
     * The id is stored as given with no range check; any value reaches one of the two branches.
     */
    public PaginationLambda(int pageCount, int selectedPage, Modifier modifier, ViennaPaginationStyle style, int changed, int defaults, int id) {
        this.id = id;
        this.pageCount = pageCount;
        this.selectedPage = selectedPage;
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the captured changed mask before passing it through
                // updateChangedFlags; for example, changed 4 becomes 5 first.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaginationKtKt.PaginationBar(pageCount, selectedPage, modifier, style, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaginationKtKt.PaginationBar(pageCount, selectedPage, modifier, style, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
