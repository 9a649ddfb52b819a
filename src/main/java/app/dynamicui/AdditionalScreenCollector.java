/*
 * Reacts to each FlowEntity emitted by a flow. It looks up the additional screen stored under
 * screenKey and, when one is found, maps it with the view model's screenMapper into a new
 * DynamicBottomSheetState.Content state.
 */
package app.dynamicui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.soldetra.domain.entity.FlowEntity;
import ru.telvoro.soldetra.domain.entity.ScreenEntity;
import ru.telvoro.soldetra.presentation.model.DynamicBottomSheetState;

public final class AdditionalScreenCollector implements FlowCollector<FlowEntity> {

    public AdditionalScreenCollector(String screenKey, DynamicBottomSheetViewModel viewModel) {
        this.screenKey = screenKey;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(FlowEntity it, Continuation<? super Unit> continuation) {
        // A null entity, or a map with no entry for screenKey, leaves the view model's state
        // unchanged.
        if (it == null) {
            return Unit.INSTANCE;
        }
        ScreenEntity additionalScreen = (ScreenEntity) it.getAdditionalScreens().get(this.screenKey);
        if (additionalScreen != null) {
            this.viewModel.updateState(new DynamicBottomSheetState.Content(this.viewModel.screenMapper.map(additionalScreen), null, 2, null));
        }
        return Unit.INSTANCE;
    }

    public final String screenKey;
    public final DynamicBottomSheetViewModel viewModel;
}
