/*
 * A Compose content lambda that takes a composer and changed flags. Variant 0 renders the gender
 * buttons, and any other value renders the selection buttons, each with the stored colors and
 * click callback.
 */
package insurance3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;

public final class ColoredContentLambda implements Function2 {
    public final int variant;
    public final InsuranceColors colors;
    public final Function1 onClick;

    public ColoredContentLambda(InsuranceColors insuranceColors, Function1 function1, int i, int i1) {
        this.variant = i1;
        this.colors = insuranceColors;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // One class serves both button groups. Every variant other than 0 falls through to the
        // selection buttons, so a new variant needs its own case.
        switch (variant) {
            case 0:
                {
                    int changedFlags = androidx.compose.runtime.k_2.w(1);
                    GenderButtons.renderGenderButtons(this.colors, this.onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.k_2.w(1);
                    SelectionButtons.renderSelectionButtons(this.colors, this.onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
