/*
 * Replays a call to MeetingAppointmentContent with four stored values when invoked with a Composer
 * and a Number. The four-argument constructor sets kind 1; its branch tests the Number's bits and
 * either runs the content with 0 as the last argument or skips the group. The five-argument
 * constructor sets kind 0, which always runs the content with k_2.w(1) and ignores the Number's
 * value.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int kind;
    public final List items;
    public final List groups;
    public final Function1 onSelect;
    public final Function1 onChange;

    public ListContentLambda(List list, List list2, Function1 function1, Function1 function12) {
        this.kind = 1;
        this.items = list;
        this.groups = list2;
        this.onSelect = function1;
        this.onChange = function12;
    }

    /**
     * The trailing int only selects this overload and is never stored.
     */
    public ListContentLambda(List list, List list2, Function1 function1, Function1 function12, int i) {
        this.kind = 0;
        this.items = list;
        this.groups = list2;
        this.onSelect = function1;
        this.onChange = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                int changed = k_2.w(1);
                List groups = this.groups;
                Function1 onSelect = this.onSelect;
                Function1 onChange = this.onChange;
                MeetingAppointmentScreenKt.MeetingAppointmentContent(this.items, groups, onSelect, onChange, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer)obj;
                // Example: a value of 2 gives (2 & 3) == 2, so shouldExecute receives false first
                // and 0 as the low bit, while 3 gives true and 1.
                int intValue = ((Number)obj2).intValue();
                // Skips the content when the composer reports nothing changed
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeetingAppointmentScreenKt.MeetingAppointmentContent(this.items, this.groups, this.onSelect, this.onChange, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
