/*
 * Supplies Compose content for the all-requests dialog fragment through one Function2 with two
 * variants chosen by an int. Variant 0 places a Vienna surface whose content is a fresh instance
 * of this class with variant 1 for the same fragment. Variant 1 observes the view model's state
 * and, once a state value exists, shows a ContainerCard whose content is a ScreenLambda built from
 * that state and the fragment.
 */
package app.allrequests;

import androidx.compose.runtime.Composer;

import app.mortgage.sheet.ScreenLambda;

import app.passport.ui.ContainerCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.mirovan.presentation.model.AllRequestsDialogState;
import ru.telvoro.mirovan.presentation.ui.fragment.AllRequestsDialogFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import app.loanrequest.widget.AllRequestsDialogViewModel;

public final class AllRequestsDialogLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the outer surface, and any other value builds the
     * inner card content.
     */
    public final int variant;
    public final AllRequestsDialogFragment fragment;

    public AllRequestsDialogLambda(AllRequestsDialogFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer $this$ComposeView = (Composer) obj;
                int it = ((Integer) obj2).intValue();
                // This is the Compose changed-flags check. When the low two bits equal 2 and
                // skipping is allowed, the body is not run, and skipToGroupEnd keeps the slot
                // table in step.
                if ($this$ComposeView.shouldExecute((it & 3) != 2, it & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-332725702, new AllRequestsDialogLambda(this.fragment, 1), $this$ComposeView), $this$ComposeView, 3072, 7);
                    break;
                } else {
                    $this$ComposeView.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute((it2 & 3) != 2, it2 & 1)) {
                    final AllRequestsDialogFragment this$0 = this.fragment;
                    // Reading through rememberLiveDataState makes this branch run again when the
                    // state LiveData emits. Before the first emission the value can be null.
                    final AllRequestsDialogState uiState = (AllRequestsDialogState) CommonFactories.rememberLiveDataState(((AllRequestsDialogViewModel) this$0.viewModel$delegate.getValue()).state(), composer).getValue();
                    if (uiState == null) {
                        // The null and non-null cases use distinct group keys, so their slots stay
                        // separate. Both close at the shared endReplaceGroup, and nothing is drawn
                        // while the state is null.
                        composer.startReplaceGroup(553239201);
                    } else {
                        composer.startReplaceGroup(553239202);
                        ContainerCard.ContainerCard(null, null, null, false, null, 0L, 0L, null, null, null, ComposerUtils.rememberUpdatedFunction(-2072809165, new ScreenLambda(26, uiState, this$0), composer), composer, 0, 6, 1023);
                    }
                    composer.endReplaceGroup();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
