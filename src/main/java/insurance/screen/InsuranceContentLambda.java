/*
 * Restarts one of three insurance composables with the stored content and action callback. The
 * flag Compose passes to invoke is only type-checked, and each call rebuilds its flags from the
 * constant 1.
 */
package insurance.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.insurance.InsuranceState;

// Recomposition lambda of the insurance screen; classId selects which composable is restarted.
public final class InsuranceContentLambda implements Function2 {
    public final int classId;
    public final InsuranceState.Content content;
    public final Function1 onAction;

    /**
     * changed is accepted but not stored; classId alone decides which composable invoke restarts.
     */
    public InsuranceContentLambda(InsuranceState.Content content, Function1 onAction, int changed, int classId) {
        this.classId = classId;
        this.content = content;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int flags;
        switch (classId) {
            case 0:
                flags = k_2.w(1);
                InsuranceScreenKt.InsuranceContent(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            // classId 1 restarts the insurance list.
            case 1:
                flags = k_2.w(1);
                InsuranceScreenKt.InsuranceList(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            // Any other value, for example 2, restarts showContent from the second helper class.
            default:
                flags = k_2.w(1);
                InsuranceScreenKt2.showContent(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
