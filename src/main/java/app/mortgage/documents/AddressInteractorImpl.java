/*
 * Passes address-suggestion results from a producer to observers through one shared event flow.
 * searchAddressSuggestions emits into that flow, and getSuggestions exposes the same flow as a
 * Flow2 for collectors.
 */
package app.mortgage.documents;

import app.address.AddressSuggestionsContinuation;
import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.sybeza.domain.interaction.AddressInteractor;
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsResultModel;

public final class AddressInteractorImpl implements AddressInteractor {
    public final MutableEventFlow flow = FlowUtils.createEventFlow(0, 0, null, 7);

    @Override
    public final Object searchAddressSuggestions(SearchAddressSuggestionsResultModel searchAddressSuggestionsResultModel, AddressSuggestionsContinuation continuation) {
        Object emit = this.flow.emit(searchAddressSuggestionsResultModel, continuation);
        // A COROUTINE_SUSPENDED marker is passed back so the caller suspends until the emit
        // completes; any other result means the emit already finished, reported as Unit.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

    @Override
    public final Flow2 getSuggestions() {
        return FlowUtils.asFlow(this.flow);
    }
}
