/*
 * Adapts two sign-screen composables to a Compose callback of a Composer and Integer flags,
 * choosing by mode. Mode 0 calls SignDocuments, and modes 1 and above call SignFooter; every
 * branch passes the stored entity and onAction.
 */
package app.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity;

public final class SignScreenContentLambda implements Function2 {
    public final int mode;
    public final SignScreenEntity entity;
    public final Function1 onAction;

    /**
     * Always mode 1, the only branch that checks whether it may skip.
     */
    public SignScreenContentLambda(SignScreenEntity signScreenEntity, Function1 function1) {
        this.mode = 1;
        this.entity = signScreenEntity;
        this.onAction = function1;
    }

    /**
     * The mode comes from the last argument, and the third int is not stored.
     */
    public SignScreenContentLambda(SignScreenEntity signScreenEntity, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.entity = signScreenEntity;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException on null flags; otherwise the incoming
                // flags go unused, and the value returned by k_2.w(1) is passed instead.
                num.getClass();
                int iW = k_2.w(1);
                SignScreenKt.SignDocuments(this.entity, this.onAction, composer, iW);
                return Unit.INSTANCE;
            case 1:
                int iIntValue = num.intValue();
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    SignScreenKt.SignFooter(this.entity, this.onAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                num.getClass();
                int iW2 = k_2.w(1);
                SignScreenKt.SignFooter(this.entity, this.onAction, composer, iW2);
                return Unit.INSTANCE;
        }
    }
}
