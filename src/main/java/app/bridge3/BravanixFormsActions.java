package app.bridge3;

import ru.telvoro.bravanix.TorreTecActions;

/**
 * Supplies bravanix forms. Every createForm call builds a new AmountInputImpl.
 */
public final class BravanixFormsActions implements TorreTecActions {

    public final EmptyMediator2 actions;

    public BravanixFormsActions(EmptyMediator2 actions) {
        this.actions = actions;
    }

    @Override
    public final AmountInputImpl createForm() { return new AmountInputImpl(); }
}
