/*
 * Returns a new AmountInputActionsImpl5 from each provideForm call and keeps the ZalsaVanMediator
 * it was built with in a public final field.
 */
package app.bridge3;

import ru.telvoro.zalsavan.TorreTecActions;

public final class TorreTecActionsImpl3 implements TorreTecActions {
    public final ZalsaVanMediator delegate;

    public TorreTecActionsImpl3(ZalsaVanMediator delegate) {
        this.delegate = delegate;
    }

    @Override
    public AmountInputActionsImpl5 provideForm() {
        return new AmountInputActionsImpl5();
    }
}
