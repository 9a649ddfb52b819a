/*
 * Bundles arguments for one of three composables behind a single Composer-and-Integer lambda. The
 * first constructor sets kind 2 and stores a ColumnScope and a Modifier. The second takes kind
 * from its last argument and stores a String plus either a Function0 for SecondaryButton (kind 0)
 * or a String for TitleCell (kind 1). Kinds 0 and 1 forward changed with its low bit set and
 * return Unit. Kind 2 passes the raw Integer and returns whatever invokeIndicatorSetup returns.
 */
package premium.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.composeutil.ElnoLioHelpers;
import app.ui.binding7.UiUtils;
import ru.telvoro.brivilix3.presentation.chat.ui.component.VoiceInputIndicatorKt;

public final class VoiceIndicatorLambda implements Function2 {

    // Selects which composable this lambda invokes.
    public final int kind;
    /**
     * A ColumnScope for kind 2 and a String label or title for kinds 0 and 1.
     */
    public final Object scope;
    public final boolean enabled;
    public final float weight;
    /**
     * A Modifier for kind 2, a Function0 for kind 0, or a second String for kind 1.
     */
    public final Object modifier;
    public final int changed;
    public final int changedFlags;

    public VoiceIndicatorLambda(ColumnScope columnScope, boolean z, float f, Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.scope = columnScope;
        this.enabled = z;
        this.weight = f;
        this.modifier = modifier;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Only kinds 0 and 1 match what this constructor stores; any other value reaches the default
     * branch, whose ColumnScope cast throws ClassCastException for a non-null String.
     */
    public VoiceIndicatorLambda(String str, Object obj, boolean z, float f, int i, int i2, int i3) {
        this.kind = i3;
        this.scope = str;
        this.modifier = obj;
        this.enabled = z;
        this.weight = f;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.scope;
                Function0 function0 = (Function0) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A changed value of 2 becomes 3 through the OR before it reaches k_2.w.
                int w = k_2.w(this.changed | 1);
                boolean z = this.enabled;
                ElnoLioHelpers.SecondaryButton(str, function0, z, this.weight, composer, w, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) this.scope;
                String str3 = (String) this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int w2 = k_2.w(this.changed | 1);
                boolean z2 = this.enabled;
                UiUtils.TitleCell(str2, str3, z2, this.weight, composer2, w2, this.changedFlags);
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) this.scope;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer3 = (Composer) obj;
                // Kind 2 reads the Integer itself and passes changed and changedFlags through
                // unmodified.
                int intValue = ((Integer) obj2).intValue();
                return VoiceInputIndicatorKt.invokeIndicatorSetup(columnScope, this.enabled, this.weight, modifier, this.changed, this.changedFlags, composer3, intValue);
        }
    }
}
