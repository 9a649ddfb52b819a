/*
 * Replays one NordeLorScreenKt.InfoPointRow call with the captured label and text resource ids,
 * enabled flag and click callback, using the Composer it is given and returning Unit.
 */
package nordelor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NordeLorScreenLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean enabled;
    public final int labelRes;
    public final Function0 onClick;
    public final int textRes;

    public NordeLorScreenLambda(int labelRes, int textRes, boolean enabled, Function0 onClick, int changed, int defaultFlags) {
        this.labelRes = labelRes;
        this.textRes = textRes;
        this.enabled = enabled;
        this.onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored $$changed before k_2.w; a stored 4 becomes the input 5.
        int updatedChanged = k_2.w(this.$$changed | 1);
        // Here the default mask comes after the changed value, while the ActivateAbout lambda
        // passes its default mask before the Composer.
        NordeLorScreenKt.InfoPointRow(this.labelRes, this.textRes, this.enabled, this.onClick, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
