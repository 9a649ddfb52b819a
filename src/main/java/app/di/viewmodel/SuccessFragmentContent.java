/*
 * Composable body for a success fragment, chosen by id. Id 0 draws a viennaSurface whose content
 * is a second instance of this class with id 1. Any other id draws SuccessScreen with the
 * fragment's view model. Both paths return Unit.
 */
package app.di.viewmodel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.bank.TorteZoSuccessKt;
import app.ui.vienna.ViennaUiUtils;

import app.tortezo.viewmodel.SuccessViewModel;

import ru.telvoro.tortezo.presentation.ui.fragment.SuccessFragment;

import app.cache.state.q_2;

public final class SuccessFragmentContent implements Function2 {
    public final int id;
    public final SuccessFragment fragment;

    public SuccessFragmentContent(SuccessFragment successFragment, int i) {
        this.id = i;
        this.fragment = successFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.id) {
            case 0:
                // The low two bits of changed decide the first argument, and the lowest bit is the
                // second. For example, changed = 2 gives false and 0, while changed = 3 gives true
                // and 1. When shouldExecute is false, the group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The nested content is wrapped by q_2.d with its own key and reuses
                    // this.fragment, so the outer and inner levels read the same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, q_2.d(-591137381, new SuccessFragmentContent(this.fragment, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The cast requires the fragment's viewModel holder to yield a
                    // SuccessViewModel; any other type throws ClassCastException here.
                    TorteZoSuccessKt.SuccessScreen((SuccessViewModel) this.fragment.viewModel.getValue(), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
