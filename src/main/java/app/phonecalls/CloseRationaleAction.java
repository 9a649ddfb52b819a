/*
 * Forwards a choice on the permissions rationale screen to the lazily resolved close-rationale use
 * case. The id chosen at construction decides whether it reports a confirmation or a dismissal,
 * and it returns Unit either way.
 */
package app.phonecalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.phonecallsdetector.domain.interactor.impl.ClosePermissionsRationaleScreenUseCase;

public final class CloseRationaleAction implements Function0 {
    /**
     * Only 0 reports a confirmation; every other id reports a dismissal.
     */
    public final int id;
    public final PhoneCallsDetectorApiImpl component;

    public CloseRationaleAction(PhoneCallsDetectorApiImpl phoneCallsDetectorApiImpl, int id) {
        this.id = id;
        this.component = phoneCallsDetectorApiImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Getting the lazy value on each call creates the use case on first use and reuses it
            // afterwards.
            case 0:
                ((ClosePermissionsRationaleScreenUseCase) this.component.closePermissionsRationaleScreenUseCaseLazy.getValue()).onRationaleConfirmed();
                return Unit.INSTANCE;
            default:
                ((ClosePermissionsRationaleScreenUseCase) this.component.closePermissionsRationaleScreenUseCaseLazy.getValue()).onRationaleDismissed();
                return Unit.INSTANCE;
        }
    }
}
