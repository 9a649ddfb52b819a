/*
 * Captures a label, two doubles and a callback, and forwards them to the calculation screen's
 * labeled slider whenever it is invoked with a Composer. The incoming Integer is type-checked and
 * then ignored.
 */
package qualetra.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledSliderLambda implements Function2 {
    public final String label;
    public final double firstValue;
    public final double secondValue;
    public final Function1 callback;

    /**
     * The trailing int parameter is not stored. The two doubles are passed on in the same order
     * they arrive.
     */
    public LabeledSliderLambda(String str, double d, double d2, Function1 function1, int i) {
        this.label = str;
        this.firstValue = d;
        this.secondValue = d2;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Composer composer = (Composer) obj;
        // Built from the constant 1, not from the incoming Integer. This means the caller's flags
        // never reach the slider.
        int changedFlags = androidx.compose.runtime.k_2.w(1);
        QualeTraCalcScreen.LabeledSlider(this.label, this.firstValue, this.secondValue, this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
