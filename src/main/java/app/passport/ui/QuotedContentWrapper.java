/*
 * Restart lambda shared by two composables and chosen by kind. Kind 0 calls
 * BottomSheetComponents.DragHandle, and any other kind calls QuotedContentKt.quotedDeleted, both
 * with the stored modifier, color and flag ints.
 */
package app.passport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedContentKt;

public final class QuotedContentWrapper implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes kind last, after changed and defaults.
     */
    public QuotedContentWrapper(Modifier modifier, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.kind;
        int i2 = this.changed;
        long j = this.color;
        Modifier modifier = this.modifier;
        switch (i) {
            case 0:
                BottomSheetComponents.DragHandle(modifier, j, composer, k_2.w(i2 | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // This branch passes changed and defaults raw, along with the incoming int, and
                // returns whatever quotedDeleted returns. The DragHandle branch instead sets bit 0
                // through k_2.w and returns Unit.
                return QuotedContentKt.quotedDeleted(modifier, j, i2, this.defaults, composer, ((Integer) obj2).intValue());
        }
    }
}
