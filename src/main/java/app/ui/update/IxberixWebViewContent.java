/*
 * Shows the web view fragment's state inside the shared surface and draws nothing until the view
 * model's LiveData has a value. The state comes from fragment.getViewModel() rather than from a
 * viewModel holder field. The one callback given to showState is a SwitchFunction1 built over the
 * fragment with index 11 and kept in composer memory across recompositions.
 */
package app.ui.update;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge6.SwitchFunction1;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.ixberix.presentation.state.IxberixWebViewState;
import ru.telvoro.ixberix.presentation.ui.fragment.IxberixWebViewFragment;

/**
 * A caseIndex 0 instance wraps a caseIndex 1 copy in viennaSurface. Other values read
 * IxberixWebViewState and render it with one cached callback.
 */
public final class IxberixWebViewContent implements Function2 {
    public final IxberixWebViewFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) a1;
                int changed = (int) a2;
                // The low two bits of changed decide the first argument. A value of 2 means the
                // caller reports nothing changed, so the body may be skipped. Any other value,
                // such as 0, makes the body run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The surface content is the index 1 copy, passed under a fixed key; that copy
                    // is the one that reads state.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(595858901, new IxberixWebViewContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) a1;
                int changed2 = (int) a2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final IxberixWebViewFragment fragment = this.fragment;
                    IxberixWebViewState ixberixWebViewState = (IxberixWebViewState) CommonFactories.rememberLiveDataState(fragment.getViewModel().state(), composer2).getValue();
                    if (ixberixWebViewState != null) {
                        // The state branch and the empty branch use different group keys, so the
                        // composer can tell which branch ran last time.
                        composer2.startReplaceGroup(132794693);
                        // changedInstance compares the fragment by identity, so a new fragment
                        // object rebuilds the callback while the same one reuses it.
                        boolean changed3 = composer2.changedInstance(fragment);
                        Object obj = composer2.rememberedValue();
                        // The callback is rebuilt only when changed3 is true or the slot holds the
                        // Composer.Companion.getEmpty() marker. Otherwise the stored object is reused across recompositions.
                        if (changed3 || obj == Composer.Companion.getEmpty()) {
                            obj = new SwitchFunction1(fragment, 11);
                            composer2.updateRememberedValue(obj);
                        }

                        fragment.showState(ixberixWebViewState, (Function1) obj, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(132925389);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }



    public IxberixWebViewContent(IxberixWebViewFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
