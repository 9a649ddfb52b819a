/*
 * Provides the certificate feature's objects on demand from a shared CertificateComponentImpl. The
 * constructor fixes an index, and each invoke call switches on it to build one object from the
 * component's core component, dependencies and Lazy fields. Indexes 0 to 3 build the API, router,
 * interactor and SwitchingRestApi, and any other index builds the repository. Every call
 * constructs a new top-level object.
 */
package certificate3;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ru.telvoro.brarivia.CertificateDependencies;
import ru.telvoro.brarivia.domain.repo.CertificateRepository;
import ru.telvoro.core.di.CoreComponent;

import certificate.router.CertificateRouter;

import certificate2.CertificateApiImpl;

import valvorio.AttachFileMapper;
import valvorio.CertificateCategoryMapper;
import valvorio.DeliveryDocumentsMapper;
import valvorio.DeliveryMapper;
import valvorio.OrderedCertificateMapper;

import certificate.repository.CertificateRepositoryImpl;

import app.dispatch8.ChartFunctionReference;

import brarivia.CertificateInteractorImpl;

import valvolio.di.ComponentPropertyReference;

import certificate4.SwitchingRestApi;

public final class CertificateProviderFactory implements Function0 {
    public final int switchingField;
    /**
     * Held, not owned: every branch reads from this one component, so its dependencies and lazies
     * must be set before invoke runs.
     */
    public final CertificateComponentImpl component;

    public CertificateProviderFactory(CertificateComponentImpl certificateComponentImpl, int i) {
        this.switchingField = i;
        this.component = certificateComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                CertificateComponentImpl certificateComponentImpl = this.component;
                // Passes the component wrapped with ints 13 and 14 and its dependencies wrapped
                // with 12, rather than resolved values; unreadCount goes in directly.
                return new CertificateApiImpl(new ComponentPropertyReference(certificateComponentImpl, 13), new ChartFunctionReference(certificateComponentImpl.dependencies, 12), new ComponentPropertyReference(certificateComponentImpl, 14), certificateComponentImpl.unreadCount);
            case 1:
                CertificateComponentImpl certificateComponentImpl2 = this.component;
                CoreComponent coreComponent = certificateComponentImpl2.coreComponent;
                CertificateDependencies certificateDependencies = certificateComponentImpl2.dependencies;
                return new CertificateRouter(coreComponent.getGlobalNavigator(), coreComponent.getContext(), coreComponent.getResourceManager(), certificateDependencies.getStorage(), certificateDependencies.getDispatchers(), certificateDependencies.getResources(), certificateDependencies.getConfigSource());
            case 2:
                // The cast throws ClassCastException if feedbackLazy yields anything other than a
                // CertificateRepository, and getValue initializes that lazy on first use.
                return new CertificateInteractorImpl(this.component.unreadCount, (CertificateRepository) this.component.feedbackLazy.getValue(), this.component.coreComponent.getResourceManager(), this.component.dependencies.getLogger());
            case 3:
                CertificateComponentImpl certificateComponentImpl3 = this.component;
                CoreComponent coreComponent2 = certificateComponentImpl3.coreComponent;
                return new SwitchingRestApi(coreComponent2.getDemoMode(), certificateComponentImpl3.dependencies.getRouter(), coreComponent2.getResourceManager(), coreComponent2.getContext());
            default:
                // Despite its name, this Lazy's value is cast to SwitchingRestApi; the repository
                // and AttachFileMapper both read it from this same Lazy.
                Lazy lazy = this.component.resourceManager;
                return new CertificateRepositoryImpl((SwitchingRestApi) lazy.getValue(), new OrderedCertificateMapper(new AttachFileMapper((SwitchingRestApi) lazy.getValue())), new CertificateCategoryMapper(), new DeliveryMapper(), new DeliveryDocumentsMapper());
        }
    }
}
