/*
 * Turns a Kotlin two-argument call, which carries a Composer and an Integer of change bits, into a
 * call to ApplicationStatusScreensKt.InWorkHeader for the stored in-work application. The
 * constructor chosen fixes caseIndex, and caseIndex fixes which of two calling forms invoke uses.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.ApplicationStatusModel;

public final class ApplicationInWorkLambda implements Function2 {
    public final int caseIndex;
    public final ApplicationStatusModel.ApplicationInWorkModel application;

    /**
     * Sets caseIndex to 1 whatever i holds, and i itself is not stored.
     */
    public ApplicationInWorkLambda(ApplicationStatusModel.ApplicationInWorkModel applicationInWorkModel, int i) {
        this.caseIndex = 1;
        this.application = applicationInWorkModel;
    }

    /**
     * caseIndex 0 reaches the default branch of invoke, which is the branch that tests the change
     * bits.
     */
    public ApplicationInWorkLambda(ApplicationStatusModel.ApplicationInWorkModel applicationInWorkModel) {
        this.caseIndex = 0;
        this.application = applicationInWorkModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        Integer changed = (Integer)obj2;
        switch (this.caseIndex) {
            case 1:
                // getClass only makes a null obj2 throw NullPointerException, and the bits are not
                // read here.
                changed.getClass();
                ApplicationStatusScreensKt.InWorkHeader(this.application, composer, k_2.w(1));
                break;
            default:
                int intValue2 = changed;
                // For obj2 = 3 the header is drawn with 0. For 2 the branch is skipped and
                // composer.skipToGroupEnd runs.
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ApplicationStatusScreensKt.InWorkHeader(this.application, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
