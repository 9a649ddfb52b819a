/*
 * Routes a query to the repository's product search. It passes the view model's current suggestion
 * count as the limit.
 */
package ru.telvoro.torretec.presentation.ui.viewmodel;

import app.forms.address.FlowEmitContinuationV2;

public final class ProductSearchSuggestionsAction implements TorreTecSuggestionsViewModel.SearchSuggestionsAction {
    public final TorreTecSuggestionsViewModel viewModel;

    public ProductSearchSuggestionsAction(TorreTecSuggestionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel.SearchSuggestionsAction
    public final Object search(String str, FlowEmitContinuationV2 flowEmitContinuationV2) {
        TorreTecSuggestionsViewModel viewModel = this.viewModel;
        // The limit is taken from the view model on every call. The continuation and the result
        // pass through unchanged.
        return viewModel.repository.searchProducts(str, viewModel.numberOfSuggestions.value, flowEmitContinuationV2);
    }
}
