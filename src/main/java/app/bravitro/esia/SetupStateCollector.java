/*
 * Reacts to each flow emission by launching, through the shared view model, a coroutine that
 * requests the ESIA URL. The coroutine starts from a Content state built from the view model's
 * setup items with the flag set to true. It also gets a BraviTroValidationHandler, built from the
 * view model's json, that routes business errors to showBusinessError. The handler also holds a
 * SwitchLambda that carries the ESIA_URL request type.
 */
package app.bravitro.esia;

import app.bravitro.errors.BraviTroValidationHandler;
import app.lambdas3.SwitchLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.sollabex.presentation.model.BraviTroSetupState;

public final class SetupStateCollector implements FlowCollector {
    public final BraviTroSetupViewModel viewModel;

    public SetupStateCollector(BraviTroSetupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BraviTroSetupViewModel viewModel = this.viewModel;
        BraviTroSetupState.Content content = new BraviTroSetupState.Content(viewModel.setupItems, true, null);
        BraviTroSetupState.ErrorState.RequestType requestType = BraviTroSetupState.ErrorState.RequestType.ESIA_URL;
        viewModel.launchCoroutine(new BraviTroValidationHandler(viewModel.json,
                new BusinessErrorFunctionReference(1, viewModel, BraviTroSetupViewModel.class, "showBusinessError",
                "showBusinessError(Lru/telvoro/jalvavan/presentation/model/BraviTroBusinessErrorModel;)V",
                0), new SwitchLambda(4, viewModel, requestType)), new EsiaUrlRequestCoroutine(viewModel, content, null));
        return Unit.INSTANCE;
    }
}
