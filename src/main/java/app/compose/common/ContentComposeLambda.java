/*
 * Calls one of three composables, chosen by kind, with the captured object, float and function,
 * and uses the captured int ORed with 1 and passed through updateChangedFlags as the changed mask.
 * Kind 0 calls QualificationFilesUi.ContentLayout, kind 1 calls TotalBalanceAmount, and any other
 * kind calls TotalBalanceLoading.
 */
package app.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chart2.TotalBalanceSection;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valratra.presentation.model.files.QualificationFilesState;
import ru.telvoro.zenlator.presentation.model.TotalBalanceModel;

public final class ContentComposeLambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final float arg1_1;
    public final Function arg2;
    public final int arg1;

    /**
     * n is the source of the mask and n2 the kind. The function is stored as a bare Function and
     * cast in invoke to Function1 or Function0, depending on the kind.
     */
    public ContentComposeLambda(Object object, float f2, Function object2, int n, int n2) {
        this.kind = n2;
        this.arg0 = object;
        this.arg1_1 = f2;
        this.arg2 = object2;
        this.arg1 = n;
    }

    /**
     * Fixes kind 2, which has no case, so invoke runs TotalBalanceLoading, which takes the float
     * after the action rather than before it.
     */
    public ContentComposeLambda(TotalBalanceModel totalBalanceModel, Function1 action, float f2, int n) {
        this.kind = 2;
        this.arg0 = totalBalanceModel;
        this.arg2 = action;
        this.arg1_1 = f2;
        this.arg1 = n;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (this.kind) {
            case 0: {
                QualificationFilesState.Content content = (QualificationFilesState.Content)this.arg0;
                Function1 action = (Function1)this.arg2;
                ((Integer)p2).intValue();
                QualificationFilesUi.ContentLayout(content, this.arg1_1, action, (Composer)p, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                TotalBalanceModel.Content content = (TotalBalanceModel.Content)this.arg0;
                Function0 action = (Function0)this.arg2;
                ((Integer)p2).intValue();
                TotalBalanceSection.TotalBalanceAmount(content, this.arg1_1, action, (Composer)p, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1));
                return Unit.INSTANCE;
            }
        }
        TotalBalanceModel totalBalanceModel = (TotalBalanceModel)this.arg0;
        Function1 action = (Function1)this.arg2;
        ((Integer)p2).intValue();
        TotalBalanceSection.TotalBalanceLoading(totalBalanceModel, action, this.arg1_1, (Composer)p, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1));
        return Unit.INSTANCE;
    }
}
