/*
 * Renders one lounge visit either as a VisitCell (classId 0) or as a VisitStatusCell (any other
 * classId), passing along the changed flags captured at construction.
 */
package lounges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.telbetec.domain.entity.LoungeEntity;

public final class LoungeVisitComposable implements Function2 {
    public final int classId;
    public final LoungeEntity.HistoryEntity.VisitEntity visit;
    public final int changed;

    /**
     * Arguments come in the order visit, changed flags, then variant.
     */
    public LoungeVisitComposable(LoungeEntity.HistoryEntity.VisitEntity visitEntity, int i, int i2) {
        this.classId = i2;
        this.visit = visitEntity;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set on the captured flags before they reach the cell, while the flags
                // given to invoke are ignored.
                int updatedFlags = k_2.w(this.changed | 1);
                VisitHistoryCells.VisitCell(this.visit, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = k_2.w(this.changed | 1);
                VisitHistoryCells.VisitStatusCell(this.visit, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
