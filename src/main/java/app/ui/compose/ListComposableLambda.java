/*
 * Bundles a Modifier, a List, a selection callback, a boolean and changed flags so that Compose
 * can invoke one of four list screens with only a Composer and an Integer. Each constructor takes
 * the same values in a different order, that order alone fixes kind, and the final int always
 * becomes changed. invoke forwards everything, with bit 0 of changed set through
 * updateChangedFlags, and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.talbenia.ui.TalbeNiaStatusScreenKt;
import certificatecreate.ui.StatementProductsScreen;
import app.biometrics.taxresidences.FenbeLiaUi;

public final class ListComposableLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;
    public final int changed;

    /**
     * The order (List, Modifier, Function1, boolean) gives kind 2,
     * StatementProductsScreen.ProductList.
     */
    public ListComposableLambda(List list, Modifier modifier, Function1 function1, boolean z, int i) {
        this.kind = 2;
        this.items = list;
        this.modifier = modifier;
        this.onSelect = function1;
        this.enabled = z;
        this.changed = i;
    }

    /**
     * The order (boolean, List, Function1, Modifier) gives kind 3,
     * FenbeLiaUi.ResidenceList.
     */
    public ListComposableLambda(boolean z, List list, Function1 function1, Modifier modifier, int i) {
        this.kind = 3;
        this.enabled = z;
        this.items = list;
        this.onSelect = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * The order (List, boolean, Modifier, Function1) gives kind 1,
     * TalbeNiaStatusScreenKt.showButtons.
     */
    public ListComposableLambda(List list, boolean z, Modifier modifier, Function1 function1, int i) {
        this.kind = 1;
        this.items = list;
        this.enabled = z;
        this.modifier = modifier;
        this.onSelect = function1;
        this.changed = i;
    }

    /**
     * The order (Modifier, List, boolean, Function1) gives kind 0,
     * DocReviewComposablesKt.DocReviewItemsScreen.
     */
    public ListComposableLambda(Modifier modifier, List list, boolean z, Function1 function1, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.items = list;
        this.enabled = z;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        // Every branch casts the Composer and unboxes the Integer only to check its type, then
        // passes changed | 1; for changed 4, the flags come from updateChangedFlags(5).
        switch (this.kind) {
            case 0:
                Composer p0 = (Composer) obj;
                ((Integer) obj2).intValue();
                // All four targets take the flags and the Composer first, then modifier, items,
                // onSelect and enabled, whatever order the constructor used.
                int w = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DocReviewComposablesKt.DocReviewItemsScreen(w, p0, this.modifier, this.items, this.onSelect, this.enabled);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer p1 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TalbeNiaStatusScreenKt.showButtons(w1, p1, this.modifier, this.items, this.onSelect, this.enabled);
                unit = Unit.INSTANCE;
                break;
            case 2:
                Composer p2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StatementProductsScreen.ProductList(w2, p2, this.modifier, this.items, this.onSelect, this.enabled);
                unit = Unit.INSTANCE;
                break;
            // Constructors only set kinds 0 to 3, so this default branch runs for kind 3 alone.
            default:
                Composer p3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FenbeLiaUi.ResidenceList(w3, p3, this.modifier, this.items, this.onSelect, this.enabled);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
