/*
 * Builds the composed content of EsiaWebViewFragment in two nested steps held in one class. An
 * instance with index 0 draws a viennaSurface whose content is a fresh instance with index 1. That
 * inner instance reads the view model's state through rememberLiveDataState and, when a state is
 * present, calls the fragment's Screen with a remembered callback. Both steps first ask the
 * composer whether to run and skip the group otherwise.
 */
package app.forms.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common.util.CommonFactories;
import app.cache.state.ComposerUtils;
import app.dynamicui.DynamicActionFunction;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.teldedex.presentation.model.EsiaState;
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaWebViewFragment;

public final class EsiaWebViewContentLambda implements Function2 {
    public final int index;
    public final EsiaWebViewFragment fragment;

    public EsiaWebViewContentLambda(EsiaWebViewFragment esiaWebViewFragment, int i) {
        this.index = i;
        this.fragment = esiaWebViewFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the flags equal 2 when nothing changed. For flags 2,
                // shouldExecute gets false and 0; for flags 3 it gets true and 1. A false answer
                // ends the group with skipToGroupEnd.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The surface's content is a new instance with index 1 over the same fragment,
                // handed to rememberUpdatedFunction together with a constant key.
                ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1261555060, new EsiaWebViewContentLambda(this.fragment, 1), composer), composer, 3072, 7);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                EsiaWebViewFragment esiaWebViewFragment = this.fragment;
                EsiaState esiaState = (EsiaState) CommonFactories.rememberLiveDataState(esiaWebViewFragment.getViewModel().state(), composer2).getValue();
                // The two branches open groups with different keys, so the remembered callback
                // stays with the non-null branch, and a null state renders nothing.
                if (esiaState != null) {
                    composer2.startReplaceGroup(2023061830);
                    boolean changed = composer2.changedInstance(esiaWebViewFragment);
                    Object remembered = composer2.rememberedValue();
                    // create the callback again when the fragment changed or nothing is remembered yet
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DynamicActionFunction(esiaWebViewFragment, 7);
                        composer2.updateRememberedValue(remembered);
                    }
                    esiaWebViewFragment.Screen(esiaState, (Function1) remembered, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(2023192526);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
