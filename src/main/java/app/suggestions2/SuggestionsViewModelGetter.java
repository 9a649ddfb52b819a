/*
 * No-argument function over a TorreTecSuggestionsView. Kind 0 returns the view's view model cast
 * to TorreTecSuggestionsViewModel, and any other kind returns that model's selectedDadata field.
 * Both are read on every invoke rather than stored.
 */
package app.suggestions2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.torretec.presentation.ui.customView.TorreTecSuggestionsView;
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel;

public final class SuggestionsViewModelGetter implements Function0 {
    public final int kind;
    public final TorreTecSuggestionsView view;

    public SuggestionsViewModelGetter(TorreTecSuggestionsView torreTecSuggestionsView, int i) {
        this.kind = i;
        this.view = torreTecSuggestionsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = TorreTecSuggestionsView.VERSION2;
                // The cast throws ClassCastException if getViewModel returns another type, and
                // every kind goes through the same cast.
                return (TorreTecSuggestionsViewModel) this.view.getViewModel();
            default:
                int i2 = TorreTecSuggestionsView.VERSION2;
                return ((TorreTecSuggestionsViewModel) this.view.getViewModel()).selectedDadata;
        }
    }
}
