/*
 * A Compose lambda whose role is fixed by the constructor used. The state-colors-callback
 * constructor sets variant 1, which renders the policy form body. The colors-state-callback
 * constructor sets variant 0, which renders the top bar. The top-bar path reads the title,
 * subtitle and progress from the view state, and shows loading when the screen state is a
 * LoadingState. It passes a remembered back-click handler and a remembered nested content lambda
 * built from the same state, colors and callback.
 */
package insurance3;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.dordevia.ui.ClickEventDispatch;

import cashback.ui2.ScreenContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState;
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;

public final class PolicyFormContentLambda implements Function2 {
    public final int variant;
    public final PolicyFormViewState state;
    public final InsuranceColors colors;
    public final Function1 onAction;

    /**
     * Always produces the body variant; only the argument order separates it from the other
     * constructor.
     */
    public PolicyFormContentLambda(PolicyFormViewState policyFormViewState, InsuranceColors insuranceColors, Function1 function1, int i) {
        this.variant = 1;
        this.state = policyFormViewState;
        this.colors = insuranceColors;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Draws only when shouldExecute allows, based on whether the low two flag bits
                    // differ from 2; otherwise skipToGroupEnd keeps the earlier output.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        PolicyFormViewState state = this.state;
                        Integer titleRes = state.getScreenState().getTitleRes();
                        Integer subtitleRes = state.getScreenState().getSubtitleRes();
                        Function1 onAction = this.onAction;
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        // The back-click handler is rebuilt only when onAction has changed or
                        // nothing is remembered yet, so recomposition reuses the same Function0
                        // instance.
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new ClickEventDispatch(16, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onBackClick = (Function0) remembered;
                        float progress = state.getProgress();
                        boolean loading = state.getScreenState() instanceof PolicyFormViewState.ScreenState.LoadingState;
                        InsuranceColors colors = this.colors;
                        PolicyFormScreen.PolicyFormTopBar(colors, titleRes, subtitleRes, onBackClick, progress, loading,
                                ComposerUtils.rememberComposableLambda(2083516071, new ScreenContentLambda(state, colors, onAction, 13), composer), composer, 1572864);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changedFlags = androidx.compose.runtime.k_2.w(1);
                    PolicyFormScreen.PolicyFormBody(this.state, this.colors, this.onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Always produces the top-bar variant.
     */
    public PolicyFormContentLambda(InsuranceColors insuranceColors, PolicyFormViewState policyFormViewState, Function1 function1) {
        this.variant = 0;
        this.colors = insuranceColors;
        this.state = policyFormViewState;
        this.onAction = function1;
    }
}
