/*
 * Appends one SybeZaComponent2 element, built from the connection and the event handler, to the
 * given modifier chain and returns the chain that Modifier.then produces.
 */
package compose.modifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public abstract class NestedScrollModifiers {
    public static final Modifier nestedScroll(Modifier modifier, NestedScrollConnection nestedScrollConnection, AccessViaEmailViewEventHandler viewEventHandler) {
        return modifier.then(new SybeZaComponent2(nestedScrollConnection, viewEventHandler));
    }
}
