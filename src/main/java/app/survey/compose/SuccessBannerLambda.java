/*
 * Function2 for the survey edit screen with two modes, fixed by which constructor is used. The
 * two-argument constructor gives kind 0, which lays out the success banner. The three-argument
 * constructor gives kind 1, which re-invokes EditSurveyAnswersScreenKt.EditSurveyContent with the
 * captured state and callback. In kind 0 the banner state is read from state.successBannerState on
 * each run. Three EventInvoker callbacks wrapping onDismiss are remembered in consecutive slots
 * and passed with a modifier from j2_2 calls to EditSurveyAnswersScreenKt.StateContent.
 */
package app.survey.compose;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zalrera.survey.edit.EditSurveyAnswersState;

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswersState$SuccessBannerState;

import app.daldevan.ui.EventInvoker;

public final class SuccessBannerLambda implements Function2 {
    public final EditSurveyAnswersState state;
    public final Function1 onDismiss;
    // Selects which composable is invoked.
    public final int kind;

    /**
     * This constructor always sets kind 0, whatever state and callback are passed.
     */
    public SuccessBannerLambda(EditSurveyAnswersState state, Function1 onDismiss) {
        this.kind = 0;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerParam, Object flagsParam) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerParam;
                // shouldExecute gets false as its first argument only when the low two bits of the
                // flags equal 2, for example 6 & 3 = 2; the lowest bit is passed separately.
                int intValue = ((Integer) flagsParam).intValue();
                // When composer.shouldExecute returns false, composer.skipToGroupEnd() runs and no content is emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The modifier is rebuilt on every executed composition rather than
                    // remembered.
                    Modifier modifier = j2_2.k(j2_2.q(j2_2.o(j_2.b, 8, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12, 7));
                    EditSurveyAnswersState$SuccessBannerState bannerState = this.state.successBannerState;
                    Function1 onDismissFn = this.onDismiss;
                    // A new EventInvoker is built and stored with composer.updateRememberedValue only when composer.q
                    // reports onDismiss as changed or the slot read by composer.rememberedValue holds empty.
                    // Otherwise the stored instance is reused.
                    boolean changed = composer.changed(onDismissFn);
                    Object cached1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // All three checks test the same onDismissFn, so a new onDismiss rebuilds all
                    // three invokers in one pass.
                    if (changed || cached1 == empty) {
                        cached1 = new EventInvoker(11, onDismissFn);
                        composer.updateRememberedValue(cached1);
                    }
                    Function0 localCallback1 = (Function0) cached1;
                    changed = composer.changed(onDismissFn);
                    cached1 = composer.rememberedValue();
                    if (changed || cached1 == empty) {
                        cached1 = new EventInvoker(12, onDismissFn);
                        composer.updateRememberedValue(cached1);
                    }
                    Function0 localCallback2 = (Function0) cached1;
                    changed = composer.changed(onDismissFn);
                    cached1 = composer.rememberedValue();
                    if (changed || cached1 == empty) {
                        cached1 = new EventInvoker(13, onDismissFn);
                        composer.updateRememberedValue(cached1);
                    }
                    EditSurveyAnswersScreenKt.StateContent(bannerState, localCallback1, localCallback2, (Function0) cached1, modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerParam;
                ((Integer) flagsParam).getClass();
                EditSurveyAnswersScreenKt.EditSurveyContent(this.state, this.onDismiss, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Chosen by the extra int argument, this constructor sets kind 1 whatever value that argument
     * has.
     */
    public SuccessBannerLambda(EditSurveyAnswersState state, Function1 onDismiss, int i) {
        this.kind = 1;
        this.state = state;
        this.onDismiss = onDismiss;
    }
}
