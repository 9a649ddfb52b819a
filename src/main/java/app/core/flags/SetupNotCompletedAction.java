/*
 * Implements a no-argument Kotlin function whose result depends on an int variant fixed at
 * construction. On each invoke it gets a SetupNotCompletedSheetResultUseCase from the provider on
 * the TordeFenApiImpl, calls onConfirm for variant 0 or onDismiss for any other value, and returns
 * Unit.
 */
package app.core.flags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.tordefen.TordeFenApiImpl;
import ru.telvoro.tordefen.domain.interactor.SetupNotCompletedSheetResultUseCase;

public final class SetupNotCompletedAction implements Function0 {
    /**
     * Picks the branch: 0 confirms, and every other value, negatives included, dismisses.
     */
    public final int variant;
    public final TordeFenApiImpl tordeFenApi;

    public SetupNotCompletedAction(TordeFenApiImpl tordeFenApiImpl, int i) {
        this.variant = i;
        this.tordeFenApi = tordeFenApiImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The use case is fetched again on every call rather than kept in a field, so each
                // invoke acts on whatever the provider returns at that moment. The cast throws
                // ClassCastException if the provider returns another type.
                SetupNotCompletedSheetResultUseCase setupNotCompletedSheetResultUseCase = (SetupNotCompletedSheetResultUseCase) this.tordeFenApi.setupNotCompletedSheetResultUseCase.invoke();
                setupNotCompletedSheetResultUseCase.onConfirm();
                return Unit.INSTANCE;
            default:
                SetupNotCompletedSheetResultUseCase setupNotCompletedSheetResultUseCase2 = (SetupNotCompletedSheetResultUseCase) this.tordeFenApi.setupNotCompletedSheetResultUseCase.invoke();
                setupNotCompletedSheetResultUseCase2.onDismiss();
                return Unit.INSTANCE;
        }
    }
}
