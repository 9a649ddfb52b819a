/*
 * Supplies the form actions by creating a new AmountInputActionsImpl2 on every call.
 */
package app.bridge3;

import ru.telvoro.galvelix.TorreTecActions;

public final class BraviTroFormsActionsImpl implements TorreTecActions {
    @Override
    public final AmountInputActionsImpl2 getForm() {
        return new AmountInputActionsImpl2();
    }
}
