/*
 * Routes a query to the repository's popular search. The result is limited by the view model's
 * current suggestion count.
 */
package ru.telvoro.torretec.presentation.ui.viewmodel;

import app.forms.address.FlowEmitContinuationV2;

public final class PopularSearchSuggestionsAction implements TorreTecSuggestionsViewModel.SearchSuggestionsAction {
    public final TorreTecSuggestionsViewModel viewModel;

    public PopularSearchSuggestionsAction(TorreTecSuggestionsViewModel torreTecSuggestionsViewModel) {
        this.viewModel = torreTecSuggestionsViewModel;
    }

    @Override // ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel.SearchSuggestionsAction
    public final Object search(String query, FlowEmitContinuationV2 flowEmitContinuationV2) {
        TorreTecSuggestionsViewModel torreTecSuggestionsViewModel = this.viewModel;
        // The count is read at each call, not stored here. The continuation is forwarded, and
        // whatever searchPopular returns goes back to the caller.
        return torreTecSuggestionsViewModel.repository.searchPopular(query, torreTecSuggestionsViewModel.numberOfSuggestions.value, flowEmitContinuationV2);
    }
}
