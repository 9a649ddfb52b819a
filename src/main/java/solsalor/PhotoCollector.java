/*
 * Collects photo results from a flow: each emitted item is cast to AccrualsPhotoData, turned into
 * a PhotoState and handed to the view model under the item's ID, and emit then returns Unit
 * without suspending.
 */
package solsalor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.taldaza.domain.entity.AccrualsPhotoData;
import ru.telvoro.taldaza.presentation.model.details.PhotoState;

/**
 * Passes each loaded photo to the view model as a content or error state.
 */
public final class PhotoCollector implements FlowCollector {
    public final SolsaLorViewModel viewModel;

    public PhotoCollector(SolsaLorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AccrualsPhotoData accrualsPhotoData = (AccrualsPhotoData) value;
        // Null data and a zero-length array both become Error, so only a non-empty array reaches
        // Content.
        PhotoState content = (accrualsPhotoData.getData() == null || accrualsPhotoData.getData().length == 0) ? PhotoState.Error.INSTANCE : new PhotoState.Content(accrualsPhotoData.getData());
        String id = accrualsPhotoData.getId();
        int initialValue = SolsaLorViewModel.INITIAL_VALUE;
        this.viewModel.updatePhotoState(id, content);
        return Unit.INSTANCE;
    }
}
