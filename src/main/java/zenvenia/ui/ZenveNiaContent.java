/*
 * Acts as a two-mode Compose function whose mode comes from the constructor used. The two-argument
 * form sets mode 0, which draws the state's buttons section with a remembered EventMapper around
 * onAction, or skips when the composer allows. The three-argument form sets mode 1, which calls
 * ZenveNiaContent again with the same state and callback.
 */
package zenvenia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import carddetails.widgets.EventMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaState;

public final class ZenveNiaContent implements Function2 {

    public final int caseIndex;
    public final ZenveNiaState state;
    public final Function1 onAction;

    public ZenveNiaContent(ZenveNiaState zenveNiaState, Function1 function1) {
        this.caseIndex = 0;
        this.state = zenveNiaState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                int intValue = integer;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ZenveNiaState.Buttons buttons = this.state.getButtons();
                    Function1 function1 = this.onAction;
                    // Only onAction is checked for change. The mapper is rebuilt when it changes
                    // or when the stored value is Composer.Companion.getEmpty().
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventMapper(21, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    ZenveNiaScreenKt.ButtonsSection(buttons, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // getClass throws on a null Integer, but the value is never read. The flags passed
                // on come from k_2.w(1).
                integer.getClass();
                int flags = k_2.w(1);
                ZenveNiaScreenKt.ZenveNiaContent(this.state, this.onAction, composer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is not stored. Choosing this constructor is what selects mode 1.
     */
    public ZenveNiaContent(ZenveNiaState zenveNiaState, Function1 function1, int i) {
        this.caseIndex = 1;
        this.state = zenveNiaState;
        this.onAction = function1;
    }
}
