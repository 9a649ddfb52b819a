/*
 * Turns each emitted product list into screen content: the list is mapped and pushed to the view
 * model as a Content state, and on the first emission a success load status is also reported with
 * the view model's source.
 */
package renraria.viewmodel;

import app.pribebex.ProductListMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.renraria.presentation.model.RenraRiaState;

public final class ProductsCollector implements FlowCollector {
    public final RenraRiaViewModel owner;
    public final ProductListMapper mapper;

    public ProductsCollector(RenraRiaViewModel owner, ProductListMapper mapper) {
        this.owner = owner;
        this.mapper = mapper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List products = (List) value;
        RenraRiaViewModel viewModel = this.owner;
        // The load result is reported only once
        if (!viewModel.isReturning) {
            // The flag is set before reporting and nothing here clears it, so later emissions only
            // update the state.
            viewModel.isReturning = true;
            RenraRiaAmplitudeEventHandler amplitudeEventHandler = viewModel.amplitudeEventHandler;
            String str = "success";
            amplitudeEventHandler.trackLoadStatus(str, viewModel.source);
        }
        Object obj = this.mapper.map(products);
        viewModel.updateState(new RenraRiaState.Content((List) obj));
        return Unit.INSTANCE;
    }
}
