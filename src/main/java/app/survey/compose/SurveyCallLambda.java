/*
 * Function2 that re-invokes one composable taking only a modifier. With kind 0 it calls
 * EditSurveyAnswersScreenKt.SkeletonContent, and with any other kind it calls
 * ComposeHelpers.BoxContainer. Each call gets the captured modifier and changedFlags ORed with 1,
 * passed through k_2.w.
 */
package app.survey.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.common.ui.ComposeHelpers;

public final class SurveyCallLambda implements Function2 {
    public final Modifier modifier;
    // Selects which composable is re-invoked.
    public final int kind;
    public final int changedFlags;

    /**
     * The second argument becomes changedFlags and the third becomes kind, so (modifier, 6, 0)
     * re-runs SkeletonContent with 6 | 1 = 7.
     */
    public SurveyCallLambda(Modifier modifier, int i, int i1) {
        this.kind = i1;
        this.modifier = modifier;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerParam, Object flagsParam) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerParam;
                ((Integer) flagsParam).getClass();
                EditSurveyAnswersScreenKt.SkeletonContent(modifier, composer, k_2.w(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerParam;
                ((Integer) flagsParam).getClass();
                ComposeHelpers.BoxContainer(modifier, composer, k_2.w(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
