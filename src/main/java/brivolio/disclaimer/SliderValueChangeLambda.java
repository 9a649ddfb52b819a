/*
 * Float callback that hands each new value to a MutableFloatState through u, then invokes the
 * wrapped Function1 with what the state's b returns; both classId branches do exactly this, so
 * classId does not change the behaviour.
 */
package brivolio.disclaimer;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueChangeLambda implements Function1 {
    public final int classId;
    public final Function1 $this_BrivoLioDisclaimer;
    public final MutableFloatState $sliderPosition$delegate;

    public SliderValueChangeLambda(Function1 $this_BrivoLioDisclaimer, MutableFloatState $sliderPosition$delegate, int classId) {
        this.classId = classId;
        this.$this_BrivoLioDisclaimer = $this_BrivoLioDisclaimer;
        this.$sliderPosition$delegate = $sliderPosition$delegate;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is unboxed as a Float; a non-Float throws ClassCastException and null
        // throws NullPointerException.
        float it = (Float) p0;
        switch (this.classId) {
            case 0:
                this.$sliderPosition$delegate.u(it);
                // The wrapped function is called only after u, so it receives whatever b yields
                // once u has run.
                this.$this_BrivoLioDisclaimer.invoke(this.$sliderPosition$delegate.b());
                break;
            default:
                this.$sliderPosition$delegate.u(it);
                this.$this_BrivoLioDisclaimer.invoke(this.$sliderPosition$delegate.b());
                break;
        }
        return Unit.INSTANCE;
    }
}
