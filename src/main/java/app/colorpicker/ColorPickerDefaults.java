/*
 * Holds a color picker's mutable color, created through k_2.o from the given long wrapped in
 * UnsignedInt, plus one ScreenRenderer shared as a default palette.
 */
package app.colorpicker;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;

import app.showcase.lambdas.ShowcaseLambda;
import app.successoperation.DispatchLambda;
import app.swipe.math.UnsignedInt;

import phone.metadata.ScreenRenderer;

public final class ColorPickerDefaults {
    public final MutableState colorState;
    /**
     * Static, so it is built once when the class initializes and every instance shares it.
     */
    public static final ScreenRenderer defaultPalette = new ScreenRenderer(new ShowcaseLambda(21), new DispatchLambda(2));

    public ColorPickerDefaults(long value) {
        // ServiceProviderFactory case 1 passes 0L here, so instances it creates start from
        // UnsignedInt(0).
        this.colorState = k_2.o(new UnsignedInt(value));
    }
}
