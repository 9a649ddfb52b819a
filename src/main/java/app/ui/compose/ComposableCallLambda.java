/*
 * Holds the arguments of one MeetingAppointmentScreenKt.ChoiceList call and replays that call each
 * time it is invoked with a Composer and an Integer. Every field is final, so each invoke repeats
 * the same call.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    public final Function0 onClick;
    public final int changedFlags;
    public final int textRes;
    public final boolean enabled;
    public final int resourceId;
    public final Function0 onLongClick;
    public final boolean selected;

    public ComposableCallLambda(int resourceId, int textRes, boolean enabled, boolean selected,
                                Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.resourceId = resourceId;
        this.textRes = textRes;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changedFlags is OR-ed with 1 before it goes through k_2.w, so a stored 0 reaches it as 1
        // and a stored 6 as 7. The other six fields are passed in the order the constructor takes
        // them.
        MeetingAppointmentScreenKt.ChoiceList(this.resourceId, this.textRes, this.enabled, this.selected, this.onClick, this.onLongClick, composer, k_2.w(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
