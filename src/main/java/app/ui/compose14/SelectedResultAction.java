/*
 * Turns a search-result action into a no-argument Function0 for use as a click handler. For kinds
 * 0 to 5, invoking it hands the stored SelectedResultModel itself to the Function1. Any other kind
 * wraps the model in a new SearchResultClickEvent first. Each call returns Unit.INSTANCE.
 */
package app.ui.compose14;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.permission2.SearchResultClickEvent;

import ru.telvoro.search.presentation.model.results.SelectedResultModel;

public final class SelectedResultAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final SelectedResultModel selectedResult;

    /**
     * The last argument is the kind. The callback receives a SelectedResultModel for kinds 0 to 5
     * and a SearchResultClickEvent otherwise.
     */
    public SelectedResultAction(Function1 function1, SelectedResultModel selectedResultModel, int i) {
        this.kind = i;
        this.action = function1;
        this.selectedResult = selectedResultModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.selectedResult);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.selectedResult);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(this.selectedResult);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(this.selectedResult);
                return Unit.INSTANCE;
            case 4:
                this.action.invoke(this.selectedResult);
                return Unit.INSTANCE;
            case 5:
                this.action.invoke(this.selectedResult);
                return Unit.INSTANCE;
            // Kinds 6 and above, as well as negative kinds, all reach here and build a fresh
            // SearchResultClickEvent on every invocation.
            default:
                SearchResultClickEvent searchResultClickEvent = new SearchResultClickEvent(this.selectedResult);
                this.action.invoke(searchResultClickEvent);
                return Unit.INSTANCE;
        }
    }
}
