/*
 * Wraps one of two EsiaWebViewFragment composables as a Function2 so they can be called later with
 * a Composer. Index 0 calls Screen and any other index calls Content, both with the stored state
 * and onResult callback.
 */
package app.forms.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.teldedex.presentation.model.EsiaState;
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaWebViewFragment;

public final class EsiaStateLambda implements Function2 {
    public final int index;
    public final EsiaWebViewFragment fragment;
    public final EsiaState state;
    public final Function1 onResult;

    /**
     * The int i is not stored; only i2 decides the branch.
     */
    public EsiaStateLambda(EsiaWebViewFragment esiaWebViewFragment, EsiaState esiaState, Function1 function1, int i, int i2) {
        this.index = i2;
        this.fragment = esiaWebViewFragment;
        this.state = esiaState;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        EsiaState state = this.state;
        EsiaWebViewFragment this$0 = this.fragment;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The incoming Integer only has to be non-null; both branches pass k_2.w(1) rather
                // than anything derived from it.
                this$0.Screen(state, this.onResult, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                this$0.Content(state, this.onResult, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
