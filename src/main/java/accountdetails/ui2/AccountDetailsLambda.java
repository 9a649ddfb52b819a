/*
 * Holds an account details model and an event callback and, when invoked with a Composer, renders
 * one of two composables with them. The variant fixed at construction picks the target: 0 renders
 * AccountDetailsScreen, and any other value renders AccountDetailsContent.
 */
package accountdetails.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brimemex.presentation.model.AccountDetailsModel;

public final class AccountDetailsLambda implements Function2 {

    public final int variant;
    public final AccountDetailsModel model;
    public final Function1 onEvent;

    public AccountDetailsLambda(AccountDetailsModel model, Function1 function1, int i, int variant) {
        this.variant = variant;
        this.model = model;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Composer composer = (Composer) object;
        ((Integer) object1).intValue();
        switch (this.variant) {
            case 0:
                AccountDetailsScreenKt.AccountDetailsScreen(this.model, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                AccountDetailsComponentsKt.AccountDetailsContent(this.model, (Function1) this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
