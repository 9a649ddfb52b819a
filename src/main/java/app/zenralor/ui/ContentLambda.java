/*
 * Adapts three composable calls to one function that takes a Composer and an int, choosing among
 * them by $r8$classId. Each branch casts the stored receiver back to its type and forwards the
 * stored ints. Cases 0 and 1 pass intArg as data, and pass changedFlags through k_2.w after
 * setting bit 0. The default case does that to intArg and passes changedFlags unchanged.
 */
package app.zenralor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose14.ResultByCategoryComposables;

import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment;
import ru.telvoro.search.presentation.model.results.TransactionModel;

import garnenix.ui.ViennaComposables;

public final class ContentLambda implements Function2 {

    public final int $r8$classId;
    public final Object receiver;
    public final int intArg;
    public final int changedFlags;

    /**
     * Fixes the branch at 1 and stores the item model as the receiver; the other constructor takes
     * the branch from its last argument.
     */
    public ContentLambda(int i, TransactionModel.DateItemModel dateItemModel, int i2) {
        this.$r8$classId = 1;
        this.intArg = i;
        this.receiver = dateItemModel;
        this.changedFlags = i2;
    }

    public ContentLambda(Object obj, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.receiver = obj;
        this.intArg = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                StatusOrderFragment statusOrderFragment = (StatusOrderFragment) this.receiver;
                // The next line unboxes the int argument only so that a null or non-Integer value
                // fails there; its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                statusOrderFragment.drawCircle(this.intArg, composer, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                TransactionModel.DateItemModel dateItemModel = (TransactionModel.DateItemModel) this.receiver;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ResultByCategoryComposables.DateItem(this.intArg, dateItemModel, composer2, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.receiver;
                // The second argument is only checked for null; its value is never read.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ViennaComposables.InfoBlock(function1, k_2.w(this.intArg | 1), composer3, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
