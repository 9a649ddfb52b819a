/*
 * Packages the arguments of one of two screens, a time-slot panel or a single-banner screen, so
 * that Compose can run them later as a Function2. Each constructor writes its arguments into the
 * same shared fields and fixes kind. invoke casts the loosely typed fields back to the types that
 * constructor received. The constructors and the two branches must therefore stay in step, because
 * a field holds one type for kind 0 and another for kind 1.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import banner2.BannersViewModel;
import app.banner3.BannerScreenKt;

public final class ChatStateComposeLambda implements Function2 {
    // selects which composable this lambda renders
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a MutableIntState for kind 0 and a BannersViewModel for kind 1.
     */
    public final Object state;
    public final boolean enabled;
    /**
     * For kind 0 a plain int argument of TimeSlotsPanel; for kind 1 a flag value that is ORed with
     * 1 before use, so 4 becomes 5.
     */
    public final int flags;
    public final Object extra;
    public final boolean expanded;
    public final boolean checked;
    public final Function0 onClick;
    /**
     * Holds a Function0 for kind 0 and a Function1 for kind 1, which is why the field uses the
     * common Function type.
     */
    public final Function onChange;

    public ChatStateComposeLambda(BannersViewModel bannersViewModel, boolean z, boolean z2, boolean z3, androidx.compose.foundation.layout.p2_2 paddingArg, Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.kind = 1;
        this.state = bannersViewModel;
        this.enabled = z;
        this.expanded = z2;
        this.checked = z3;
        this.extra = paddingArg;
        this.onChange = function1;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    /**
     * TimeSlotsPanel is always invoked with k_2.w(391) as its last argument, whatever values are
     * passed here.
     */
    public ChatStateComposeLambda(Modifier modifier, MutableIntState mutableIntState, boolean z, int i, Integer num, boolean z2, boolean z3, Function0 function0, Function0 function02, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = mutableIntState;
        this.enabled = z;
        this.flags = i;
        this.extra = num;
        this.expanded = z2;
        this.checked = z3;
        this.onClick = function0;
        this.onChange = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MeetingAppointmentScreenKt.TimeSlotsPanel(this.modifier, (MutableIntState) this.state, this.enabled, this.flags, (Integer) this.extra, this.expanded, this.checked, this.onClick, (Function0) this.onChange, composer, androidx.compose.runtime.k_2.w(391));
                return unit;
            // Only kind 1 from the banner constructor reaches this branch. The call order differs
            // from the field order, so extra goes fifth and modifier eighth.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BannerScreenKt.SingleBannerScreen((BannersViewModel) this.state, this.enabled, this.expanded, this.checked, (androidx.compose.foundation.layout.p2_2) this.extra, (Function1) this.onChange, this.onClick, this.modifier, composer2, androidx.compose.runtime.k_2.w(this.flags | 1));
                return unit;
        }
    }
}
