/*
 * Routes payment-provider actions to other features' APIs. It covers adding an identifier,
 * finishing or restarting accruals, opening an A3 payment, and calling A2DApi.initDefault for
 * closeFlow. It holds no state, so the shared instance can serve every caller.
 */
package app.bridge3;

import ru.telvoro.a2d.api.A2DApi;
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity;
import ru.telvoro.businessmodel.accruals.IdentifierModel;
import ru.telvoro.businessmodel.accruals.IdentifierType;
import ru.telvoro.paymentproviders.AppActions;

import app.bridge4.DependencyBridge;

public final class PaymentProvidersActions2 implements AppActions {
    public static final PaymentProvidersActions2 instance = new PaymentProvidersActions2();

    @Override
    public final void openLink(String providerId) {
        IdentifierModel identifierModel = new IdentifierModel(IdentifierType.SCA, true);
        ServiceLocator2.accrualsIdentifierProvider.getClass();
        // A null provider id is sent as "other", so openAddIdentifier always gets a non-null id.
        if (providerId == null) {
            providerId = "other";
        }
        AppDependencies4.getDordaLioApi().openAddIdentifier(identifierModel, providerId);
    }

    @Override
    public final void finishApp() {
        ServiceLocator2.accrualsProvider.getClass();
        AppDependencies12.getAccrualsApi().finish();
    }

    @Override
    public final void restartApp() {
        ServiceLocator2.accrualsProvider.getClass();
        AppDependencies12.getAccrualsApi().restart();
    }

    @Override
    public final void openTransfer(int accountId, Long amount, String invoice) {
        // accountId becomes a NewPayment source, while amount and invoice are passed as given and
        // may be null.
        A3ParamsEntity params = new A3ParamsEntity(new A3ParamsEntity.PaymentSource.NewPayment(accountId), amount, invoice);
        ServiceLocator2.a3PaymentProvider.getClass();
        ((DependencyBridge) AppDependencies9.getA3Api()).openA3Payment(params);
    }

    @Override
    public final void closeFlow() {
        ServiceLocator2.a2dProvider.getClass();
        A2DApi.initDefault(A2DMediator.getA2DApi());
    }
}
