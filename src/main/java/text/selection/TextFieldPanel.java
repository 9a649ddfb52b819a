/*
 * Routes one stored modifier and content lambda to one of five composables, chosen by caseIndex.
 * Cases 0 to 3 each have a fixed target, and any other value goes to a padded column.
 */
package text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.compose8.CancelDetailsScreenKt;

import app.cache.state.ComposableLambda;

import app.call.ui.FeedbackSection;

import finpicker.ui.PaddedColumnKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.feature.di.UiHelpers;

public final class TextFieldPanel implements Function2 {

    public final int caseIndex;
    public final ComposableLambda content;
    public final Modifier modifier;

    /**
     * This constructor fixes the case at 3 and does not keep changed.
     */
    public TextFieldPanel(int changed, Modifier modifier, ComposableLambda composableLambda) {
        this.caseIndex = 3;
        this.content = composableLambda;
        this.modifier = modifier;
    }

    /**
     * caseIndex comes from the caller, so values outside 0 to 3 reach the default branch.
     */
    public TextFieldPanel(Modifier modifier, ComposableLambda composableLambda, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (index) {
            case 0:
                // The incoming changed value is ignored. Each case passes a fixed value through
                // k_2.w: 49 for every target except case 3, which uses 7.
                UiHelpers.SelectableTextBlock(k_2.w(49), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 1:
                androidx.camera.core.e_2.l(k_2.w(49), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 2:
                CancelDetailsScreenKt.cancelDetailsScreen(k_2.w(49), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 3:
                FeedbackSection.feedbackSection(k_2.w(7), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            default:
                PaddedColumnKt.paddedColumn(k_2.w(49), composer, this.modifier, this.content);
                return Unit.INSTANCE;
        }
    }
}
