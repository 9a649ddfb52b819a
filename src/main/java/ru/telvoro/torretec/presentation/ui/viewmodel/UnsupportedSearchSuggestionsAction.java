/*
 * A fallback strategy that queries no repository. It makes one verbose log call through the shared
 * LogBroadcaster and returns null. The query and the continuation are ignored.
 */
package ru.telvoro.torretec.presentation.ui.viewmodel;

import app.forms.address.FlowEmitContinuationV2;

import java.util.Objects;

import app.logging2.LogBroadcaster;
import app.logging2.LoggerHolder;

public final class UnsupportedSearchSuggestionsAction implements TorreTecSuggestionsViewModel.SearchSuggestionsAction {
    public final TorreTecSuggestionsViewModel viewModel;

    public UnsupportedSearchSuggestionsAction(TorreTecSuggestionsViewModel torreTecSuggestionsViewModel) {
        this.viewModel = torreTecSuggestionsViewModel;
    }

    @Override // ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel.SearchSuggestionsAction
    public final Object search(String query, FlowEmitContinuationV2 flowEmitContinuationV2) {
        // The broadcaster is the shared instance held by LoggerHolder. logVerbose is called
        // statically with an empty argument array.
        LogBroadcaster logger = LoggerHolder.instance;
        Objects.toString(this.viewModel.state);
        Object[] args = new Object[0];
        logger.getClass();
        LogBroadcaster.logVerbose(args);
        // A null result is all the caller gets from this strategy, so callers must handle null.
        return null;
    }
}
