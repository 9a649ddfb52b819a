/*
 * Click node for a two-state control. Clicks run an action built from onCheckedChange and the
 * checked value. The g2 override publishes the checked state, an autofill toggle value and an
 * action entry to the semantics receiver.
 */
package compose.indication;

import android.view.autofill.AutofillValue;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.forms.mapping.ProviderFunction;

import autofill.h_2;
import autofill.i_2;

import app.compose6.c0_2;

import app.sort.j_2;
import app.sort.m;
import app.sort.v_2;
import app.sort.y_2;

import app.switchui.f_2;

import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.presentation.chat.store.CallbackDispatcher;

import selfemployed.ui.ConditionalEventAction;

public final class ToggleableNode extends c0_2 {
    public boolean checked;
    public Function1 onCheckedChange;
    public final ProviderFunction onToggle;

    public ToggleableNode(boolean checked, MutableInteractionSource interactionSource, boolean enabled, j_2 role, Function1 onCheckedChange) {
        // The click action gets checked as a primitive copy at construction, so later writes to
        // the checked field do not reach it.
        super(interactionSource, null, false, enabled, null, role, new ConditionalEventAction(onCheckedChange, checked, 6));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;

        // Built last, after checked and onCheckedChange are set, and kept in a final field, so the
        // node holds a single instance.
        this.onToggle = new ProviderFunction(this, 18);
    }

    @Override
    public final void g2(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        y_2.o(semanticsPropertyReceiver, f_2.m(checked));
        semanticsPropertyReceiver.set(v_2.r, i_2.b);
        // AutofillValue.forToggle wraps the same checked flag used above, so the autofill value
        // and the published state agree.
        semanticsPropertyReceiver.set(v_2.s, new h_2(AutofillValue.forToggle(checked)));
        CallbackDispatcher callback = new CallbackDispatcher(semanticsPropertyReceiver, 22);
        i4.a_2 action = new i4.a_2(null, callback);
        semanticsPropertyReceiver.set(m.h, action);
    }
}
