/*
 * Compose lambda that calls StatementCreateScreenKt.deliveryCheckbox again with the captured
 * enabled flag, value, label and change callback. The composable can then be composed once more
 * with the same inputs. Both switch branches make the same call. The changed argument only goes
 * through a Number cast, and the flags are built from the captured position instead.
 */
package certificatecreate.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    /**
     * Nullable Integer passed through as it is, so null reaches deliveryCheckbox unchanged.
     */
    public final Integer value;
    public final String label;
    public final Function1 onValueChange;
    /**
     * Stored bits that invoke combines with 1 before k_2.w. For example, position 6 becomes 7, and
     * 7 stays 7.
     */
    public final int position;

    public FieldLambda(boolean enabled, Integer value, String label, Function1 onValueChange, int position, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ((Number) changed).intValue();
                // The composer argument is cast to Composer, so any other type fails with
                // ClassCastException before deliveryCheckbox runs.
                StatementCreateScreenKt.deliveryCheckbox(this.enabled, this.value, this.label, this.onValueChange, ((Composer) composer), androidx.compose.runtime.k_2.w(this.position | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                StatementCreateScreenKt.deliveryCheckbox(this.enabled, this.value, this.label, this.onValueChange, ((Composer) composer), androidx.compose.runtime.k_2.w(this.position | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
