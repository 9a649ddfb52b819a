/*
 * Adapts several composable calls to the two-argument Function2 shape. Each constructor records a
 * branch and the arguments, and invoke later passes the Composer from its first argument, with the
 * stored values, to the composable that branch selects. Branches 0 and 1 come from their own
 * constructors; any other value comes from the five-argument one.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.sheets2.CreditTermComponents;
import app.ui.compose12.UiHelpers;
import ru.telvoro.brivilix3.framework.extension.ComposeExtKt;

/**
 * Вызывает composable-функцию, выбранную по branch, с сохранёнными аргументами.
 */
public final class ComposeDispatchLambda2 implements Function2 {
    /**
     * Read only by invoke: 0, 1 and 2 pick fixed composables, and every other value falls to the
     * default forward.
     */
    public final int branch;
    public final boolean flagArg;
    public final Function contentLambda;
    public final int intArg1, intArg2;

    public ComposeDispatchLambda2(Function0 contentLambda, boolean flagArg, int intArg1, int intArg2) {
        this.branch = 0;
        this.intArg1 = intArg1; this.flagArg = flagArg; this.contentLambda = contentLambda; this.intArg2 = intArg2;
    }
    /**
     * The third int is not stored, so it has no effect on the later call.
     */
    public ComposeDispatchLambda2(int intArg1, int intArg2, int ignored, Function0 contentLambda, boolean flagArg) {
        this.branch = 1;
        this.intArg1 = intArg1; this.intArg2 = intArg2; this.flagArg = flagArg; this.contentLambda = contentLambda;
    }
    /**
     * This is the only constructor taking a plain Function, because the default branch casts
     * contentLambda to Function2 while branches 0 to 2 cast it to Function0.
     */
    public ComposeDispatchLambda2(boolean flagArg, Function contentLambda, int intArg1, int intArg2, int branchId) {
        this.branch = branchId;
        this.flagArg = flagArg; this.contentLambda = contentLambda; this.intArg1 = intArg1; this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (branch) {
            // Bit 0 is ORed into the flags before updateChangedFlags, as Compose restart calls do;
            // branch 1 passes just that bit and hands intArg2 on as an ordinary argument.
            case 0: MeetingAppointmentScreenKt.ErrorBanner(intArg1, RecomposeScopeImplKt.updateChangedFlags(intArg2 | 1), (Composer) arg1, (Function0) this.contentLambda, this.flagArg); break;
            case 1: CreditTermComponents.serviceRow(intArg1, intArg2, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) arg1, (Function0) this.contentLambda, this.flagArg); break;
            case 2: UiHelpers.ActionItem(RecomposeScopeImplKt.updateChangedFlags(intArg1 | 1), intArg2, (Composer) arg1, (Function0) this.contentLambda, this.flagArg); break;
            default: return ComposeExtKt.chatWidgetPreviewForward(this.flagArg, (Function2) this.contentLambda, this.intArg1, this.intArg2, (Composer) arg1, (Integer) arg2);
        }
        return Unit.INSTANCE;
    }
}
