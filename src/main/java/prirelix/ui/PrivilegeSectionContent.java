/*
 * Function2 wrapper that renders either PremiumScreens.ProgressPanel or
 * EditSurveyAnswersScreenKt.TopBar from the same modifier, TaggedDelegate and click callback. The
 * constructor's parameter order fixes the variant: putting the Function0 first gives 1, and
 * putting the Modifier first gives 0. Both branches pass k_2.w(1) first and ignore the value of
 * the incoming Integer.
 */
package prirelix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.auth3.TaggedDelegate;

import app.survey.compose.EditSurveyAnswersScreenKt;

public final class PrivilegeSectionContent implements Function2 {
    // selects which call invoke makes
    public final int variant;
    public final TaggedDelegate data;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The callback-first signature always yields variant 1, the TopBar branch.
     */
    public PrivilegeSectionContent(Function0 function0, TaggedDelegate taggedDelegate, Modifier modifier, int i) {
        this.variant = 1;
        this.onClick = function0;
        this.data = taggedDelegate;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The arguments are passed in the order changed value, composer, modifier, data
                // and callback, which differs from both constructors.
                PremiumScreens.ProgressPanel(k_2.w(1), composer, this.modifier, this.data, this.onClick);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditSurveyAnswersScreenKt.TopBar(k_2.w(1), composer2, this.modifier, this.data, this.onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * The modifier-first signature always yields variant 0, the ProgressPanel branch.
     */
    public PrivilegeSectionContent(Modifier modifier, TaggedDelegate taggedDelegate, Function0 function0, int i) {
        this.variant = 0;
        this.modifier = modifier;
        this.data = taggedDelegate;
        this.onClick = function0;
    }
}
