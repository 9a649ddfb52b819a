/*
 * Dispatches one of three composable calls by kind. invoke receives a Composer and an Integer flag
 * word, which it unboxes and discards. Each constructor sets kind itself, so the slot types it
 * stores line up with the casts of its own case. Every call passes changed with its lowest bit set
 * through k_2.w and returns Unit.INSTANCE.
 */
package app.compose14;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.search.presentation.ui.compose.SearchScreenContent;
import ru.telvoro.norvitro.presentation.model.TemplatesState;
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderSize;
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderType;

import templates.NorviTroKt;

import app.slider.ViennaSliderComposables;

/**
 * Composable lambda bodies that take a float and a boolean besides three objects; {@code kind} selects which one runs.
 */
public final class MixedComposeLambda implements Function2 {
    /**
     * 0 selects the results list, 1 the suggestion callout, and 2, or any other value through
     * default, the slider thumb.
     */
    public final int kind;

    /**
     * value and enabled sit at different argument positions per case: fifth and second for kind 0,
     * third and second for kind 1, first and third for kind 2.
     */
    public final float value;
    public final Object arg1;
    public final boolean enabled;
    public final Object arg2;
    public final Object arg3;
    public final int changed;

    public MixedComposeLambda(float value, MutableInteractionSource interactionSource, boolean enabled, ViennaSliderType type, ViennaSliderSize size, int changed) {
        this.kind = 2;
        this.value = value;
        this.arg1 = interactionSource;
        this.enabled = enabled;
        this.arg2 = type;
        this.arg3 = size;
        this.changed = changed;
    }

    public MixedComposeLambda(List list, boolean enabled, SearchScreenContent searchScreenContent, Function1 onIntent, float value, int changed) {
        kind = 0;
        arg1 = list;
        this.enabled = enabled;
        arg2 = searchScreenContent;
        arg3 = onIntent;
        this.value = value;
        this.changed = changed;
    }

    public MixedComposeLambda(TemplatesState.SuggestionModel suggestionModel, boolean enabled, float value, Function0 onClick, Modifier modifier, int changed) {
        kind = 1;
        arg1 = suggestionModel;
        this.enabled = enabled;
        this.value = value;
        arg2 = onClick;
        arg3 = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                ((Integer) arg2).intValue();
                SearchScreenKt.showResultsList((List) this.arg1, this.enabled, (SearchScreenContent) this.arg2, (Function1) this.arg3, this.value, (Composer) arg1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) arg2).intValue();
                NorviTroKt.SuggestionCallout((TemplatesState.SuggestionModel) this.arg1, this.enabled, this.value, (Function0) this.arg2, (Modifier) this.arg3, (Composer) arg1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) arg2).intValue();
                // arg1 holds the MutableInteractionSource, while arg2 and arg3 hold the slider
                // type and size.
                ViennaSliderComposables.drawThumb(this.value, (MutableInteractionSource) this.arg1, this.enabled, (ViennaSliderType) this.arg2, (ViennaSliderSize) this.arg3, (Composer) arg1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
