/*
 * No-argument function that reads the wrapped view's currentValue each time it is invoked.
 */
package app.suggestions2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionView;

public final class AddressSuggestionViewGetter implements Function0 {
    public final int kind;
    public final TorreTecAddressSuggestionView view;

    public AddressSuggestionViewGetter(TorreTecAddressSuggestionView torreTecAddressSuggestionView, int i) {
        this.kind = i;
        this.view = torreTecAddressSuggestionView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All branches return the same field, so the kind passed to the constructor never changes
        // the result. The value is read on each call rather than stored, so later changes to the
        // view appear on the next invoke.
        switch (this.kind) {
            case 0:
                return this.view.currentValue;
            case 1:
                return this.view.currentValue;
            default:
                return this.view.currentValue;
        }
    }
}
