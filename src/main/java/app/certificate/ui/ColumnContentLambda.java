/*
 * A composable body lambda that, when invoked with a Composer, draws one of three column contents
 * chosen by id: 0 goes to q1_2.e, 1 goes to StatementReasonsKt.ReasonsContent, and any other id
 * goes to QualeTraCardList.cardCells. Each branch passes the same column scope, list, click
 * callback and composer, plus the stored changed value with its lowest bit set.
 */
package app.certificate.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.datastore.preferences.protobuf.q1_2;

import certificatecreate.ui.StatementReasonsKt;

import qualetra.ui.QualeTraCardList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnContentLambda implements Function2 {
    public final int id;
    public final ColumnScope columnScope;
    public final List certificateTypes;
    public final Function1 onCategoryClick;
    public final int changed;

    /**
     * The fourth argument becomes changed and the fifth picks the branch.
     */
    public ColumnContentLambda(ColumnScope columnScope, List list, Function1 function1, int i, int i2) {
        this.id = i2;
        this.columnScope = columnScope;
        this.certificateTypes = list;
        this.onCategoryClick = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.id) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) num).intValue();
                // 1 | changed sets bit 0 and keeps the other bits, so changed 6 gives 7.
                q1_2.e(this.columnScope, this.certificateTypes, this.onCategoryClick, composer2, k_2.w(1 | this.changed));
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) num).intValue();
                StatementReasonsKt.ReasonsContent(this.columnScope, this.certificateTypes, this.onCategoryClick, composer3, k_2.w(1 | this.changed));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Number) num).intValue();
                QualeTraCardList.cardCells(this.columnScope, this.certificateTypes, this.onCategoryClick, composer4, k_2.w(1 | this.changed));
                return Unit.INSTANCE;
        }
    }
}
