/*
 * Routes a query to the repository's local search. Unlike the other strategies, it passes no
 * suggestion count.
 */
package ru.telvoro.torretec.presentation.ui.viewmodel;

import app.forms.address.FlowEmitContinuationV2;

public final class LocalSearchSuggestionsAction implements TorreTecSuggestionsViewModel.SearchSuggestionsAction {
    public final TorreTecSuggestionsViewModel viewModel;

    public LocalSearchSuggestionsAction(TorreTecSuggestionsViewModel torreTecSuggestionsViewModel) {
        this.viewModel = torreTecSuggestionsViewModel;
    }

    @Override // ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel.SearchSuggestionsAction
    public final Object search(String query, FlowEmitContinuationV2 flowEmitContinuationV2) {
        // Only the query and the continuation reach searchLocal, so numberOfSuggestions has no
        // effect on this source.
        return this.viewModel.repository.searchLocal(query, flowEmitContinuationV2);
    }
}
