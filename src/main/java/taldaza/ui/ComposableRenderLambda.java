/*
 * Defers rendering of a modifier and a list to one of two composables, and only constructor
 * parameter order decides which. (Modifier, List, int) sets classId 0 for
 * AccrualDetailsComponents.showDetailsList, and (List, Modifier, int) sets 1 for
 * TableRowsKt.renderTable, so swapping the first two arguments at a call site changes what is
 * drawn.
 */
package taldaza.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.widget.TableRowsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderLambda implements Function2 {
    public final int classId;
    public final int changed;

    public final Modifier modifier;

    public final List items;

    public ComposableRenderLambda(Modifier modifier, List list, int changed) {
        this.classId = 0;
        this.modifier = modifier;
        this.items = list;
        this.changed = changed;
    }

    public ComposableRenderLambda(List list, Modifier modifier, int changed) {
        this.classId = 1;
        this.items = list;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 of the stored changed value is set before it goes to k_2.w, so 6 becomes 7
                // and 7 stays 7; the incoming flags are unboxed and ignored.
                AccrualDetailsComponents.showDetailsList(k_2.w(this.changed | 1), composer, this.modifier, this.items);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TableRowsKt.renderTable(k_2.w(this.changed | 1), composer2, this.modifier, this.items);
                return Unit.INSTANCE;
        }
    }
}
