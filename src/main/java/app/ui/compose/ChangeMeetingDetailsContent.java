/*
 * Wraps a meeting-details content value and a click callback into a function of (Composer, Integer
 * flags) that draws MeetingDetailsScreenKt.FieldEditorSection. The kind field, fixed by whichever
 * constructor is used, picks the path. Kind 0 lets the Composer decide from the flags whether to
 * draw or skip. Kind 1 draws every time and passes k_2.w(1) as the last argument instead of 0.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState;

public final class ChangeMeetingDetailsContent implements Function2 {
    public final ChangeMeetingDetailsState.Content content;
    public final Function1 onClick;
    /**
     * Only 0 or 1 is ever stored: the two-argument constructor sets 0 and the three-argument one
     * sets 1.
     */
    public final int kind;

    public ChangeMeetingDetailsContent(ChangeMeetingDetailsState.Content content, Function1 function1) {
        this.kind = 0;
        this.content = content;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: flags 2 give (2 & 3) == 2, so the first argument is false, while flags
                // 0 or 3 give true. When shouldExecute returns false, skipToGroupEnd moves past
                // this group without calling the section.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeetingDetailsScreenKt.FieldEditorSection(this.content, this.onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MeetingDetailsScreenKt.FieldEditorSection(this.content, this.onClick, composer2, androidx.compose.runtime.k_2.w(1));
                return unit;
        }
    }

    /**
     * The int argument is ignored; this constructor differs only in selecting kind 1.
     */
    public ChangeMeetingDetailsContent(ChangeMeetingDetailsState.Content content, Function1 function1, int i) {
        this.kind = 1;
        this.content = content;
        this.onClick = function1;
    }
}
