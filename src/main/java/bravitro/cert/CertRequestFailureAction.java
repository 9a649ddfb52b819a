/*
 * Zero-argument callback that, when invoked, launches a coroutine on BraviTroPasswordViewModel
 * under an error handler labelled for the failing request. The classId value picks which
 * registration call runs for certId, and every invocation returns Unit.
 */
package bravitro.cert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.actor.MultiStateCoroutineLambda;

public final class CertRequestFailureAction implements Function0 {
    public final String certId;
    public final BraviTroPasswordViewModel viewModel;
    /**
     * A value of 0 selects finishing customer registration; any other value continues customer
     * certificate registration.
     */
    public final int classId;

    public CertRequestFailureAction(BraviTroPasswordViewModel viewModel, String certId, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.certId = certId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                int i = BraviTroPasswordViewModel.INITIAL_STEP;
                BraviTroPasswordViewModel model = this.viewModel;
                // The handler message names the request, so a failure of this coroutine can be
                // told apart from one in the other branch.
                model.launchCoroutine(model.createErrorHandler(
                    "finishCustomerRegistration request has failed"), new MultiStateCoroutineLambda(this.viewModel, this.certId, null, 27));
                break;
            }
            default: {
                int i = BraviTroPasswordViewModel.INITIAL_STEP;
                BraviTroPasswordViewModel model = this.viewModel;
                model.launchCoroutine(model.createErrorHandler(
                    "continueCustomerCertificateRegistration request has failed"), new ContinueCertRegistrationCoroutine(this.viewModel, this.certId, null));
            }
        }
        return Unit.INSTANCE;
    }
}
