/*
 * Builds the certificate-creation feature's objects on demand from a single component. Each
 * factory carries a fixed id, and invoke switches on that id to construct one product: the entry
 * point, navigator, list or error mapper, entity mapper, data source, repository, interactor or
 * model mapper. Every case takes its inputs from the component's core component and feature
 * dependencies. The repository and interactor cases also read values from holders on the
 * component, so invoking those ids makes the holders produce their objects first. Apart from the
 * resource-manager case, each call builds new instances of the mappers it constructs.
 */
package app.certificatecreate2;

import app.certificate.mapper.AccountFieldMapper;
import app.certificate.mapper.CardFieldMapper;
import app.certificate.mapper.CertificateEntityMapper;
import app.certificate.mapper.DateFieldMapper;
import app.certificate.mapper.DateRangeFieldMapper;
import app.certificate.mapper.DepositFieldMapper;
import app.certificate.mapper.ListFieldMapper;
import app.certificate.mapper.ListWithLabelFieldMapper;
import app.certificate.mapper.LoanFieldMapper;
import app.certificate.mapper.PickListBottomFieldMapper;

import app.certificate.mapper3.AccountProductMapper;
import app.certificate.mapper3.CardProductMapper;
import app.certificate.mapper3.CertificateCreateModelMapper;
import app.certificate.mapper3.CertificateFormAccountModelMapperImpl;
import app.certificate.mapper3.CertificateFormCardModelMapperImpl;
import app.certificate.mapper3.CertificateFormLoanModelMapperImpl;
import app.certificate.mapper3.CertificateListModelMapper;
import app.certificate.mapper3.ErrorMessageMapper;
import app.certificate.mapper3.HintModelMapper;
import app.certificate.mapper3.PickListBottomModelMapper;
import app.certificate.mapper3.StatementCreateModelMapper;
import app.certificate.mapper3.StatementNameMapper;
import app.certificate.mapper3.StatementPeriodMapper;
import app.certificate.mapper3.SummaryModelMapper;

import app.certificatecreate.CertificateCreateRepositoryImpl;

import certificate.create.flow.CertificateCreateInteractorImpl;

import entry.CertificateCreateEntry;

import errors.CertificateErrorHandler;

import features.FeatureToggle;

import formatting.PeriodFormatter;

import navigation.CertificateCreateNavigator;

import providers.ComponentProvider;

import remote.CertificateCreateDataSource;

import kotlin.jvm.functions.Function0;

import ru.telvoro.certificatecreatev2.CertificateCreateDependencies;
import ru.telvoro.certificatecreatev2.data.mapper.CertificateMapper;
import ru.telvoro.certificatecreatev2.domain.repo.CertificateCreateRepository;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;

public final class CertificateCreateFactory implements Function0 {
    /**
     * Ids 0 to 8 each select a named case. Any other value, including a negative one, falls to the
     * default and yields the model mapper.
     */
    public final int id;
    /**
     * Supplies the core component, the feature dependencies, a resource manager accessor and the
     * holders read when building the repository and the interactor.
     */
    public final CertificateCreateComponentImpl component;

    public CertificateCreateFactory(CertificateCreateComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new CertificateCreateEntry(new ComponentProvider(component, 24));
            case 1: {
                CoreComponent coreComponent = component.coreComponent;
                CertificateCreateDependencies dependencies = component.dependencies;
                // Router, dispatchers and screen navigator come from the feature dependencies; the
                // API factory, context and analytics sender come from the core component.
                return new CertificateCreateNavigator(coreComponent.getApiFactory(), coreComponent.getContext(),
                        dependencies.getRouter(), dependencies.getDispatchers(), coreComponent.getAnalyticsSender(),
                        dependencies.getScreenNavigator());
            }
            case 2:
                // Returns the core component's existing resource manager instead of building one.
                return component.coreComponent.getResourceManager();
            case 3: {
                CoreComponent coreComponent = component.coreComponent;
                return new CertificateListModelMapper(coreComponent.getResourceManager(), coreComponent.getDateFormatter());
            }
            case 4:
                // The error message mapper gets its resource manager through the component's own
                // accessor. The list mapper and the default case call the core component directly
                // instead.
                return new CertificateErrorHandler(component.dependencies.getErrorReporter(),
                        new ErrorMessageMapper(component.getResourceManager()));
            case 5: {
                CertificateCreateDependencies dependencies = component.dependencies;
                // Six of the nine field mappers receive the dependencies' formatter, fetched
                // separately for each one. The list, list-with-label and pick-list-bottom mappers
                // take no arguments.
                return new CertificateEntityMapper(new AccountFieldMapper(dependencies.getFormatter()),
                        new CardFieldMapper(dependencies.getFormatter()), new DepositFieldMapper(dependencies.getFormatter()),
                        new DateFieldMapper(dependencies.getFormatter()), new DateRangeFieldMapper(dependencies.getFormatter()),
                        new ListFieldMapper(), new ListWithLabelFieldMapper(), new LoanFieldMapper(dependencies.getFormatter()),
                        new PickListBottomFieldMapper());
            }
            case 6: {
                CoreComponent coreComponent = component.coreComponent;
                // The HTTP client and session manager come from the core component, and the
                // formatter comes from the feature dependencies.
                return new CertificateCreateDataSource(coreComponent.getHttpClient(), component.dependencies.getFormatter(),
                        coreComponent.getSessionManager());
            }
            case 7:
                // Each holder value is cast to the type the repository expects. A holder that
                // produced another type would raise ClassCastException here.
                return new CertificateCreateRepositoryImpl((CertificateMapper) component.certificateMapper.getValue(),
                        (CertificateCreateDataSource) component.dataSource.getValue(), component.dependencies.getDispatchers());
            case 8: {
                // The repository and model mapper come from the component's holders, while the
                // summary, hint and period helpers below are new on every call.
                CertificateCreateRepository repository = (CertificateCreateRepository) component.repository.getValue();
                CertificateCreateModelMapper modelMapper = (CertificateCreateModelMapper) component.modelMapper.getValue();
                CertificateCreateDependencies dependencies = component.dependencies;
                // The certificate toggle is fetched for the summary, hint and period helpers and
                // once more for the interactor. The statement toggle goes only to the interactor.
                SummaryModelMapper summaryMapper = new SummaryModelMapper(component.getResourceManager(), dependencies.getCertificateToggle());
                HintModelMapper hintMapper = new HintModelMapper(component.getResourceManager(), dependencies.getCertificateToggle());
                PeriodFormatter periodFormatter = new PeriodFormatter(component.coreComponent.getResourceManager(),
                        dependencies.getCertificateToggle());
                FeatureToggle statementToggle = dependencies.getStatementToggle();
                ResourceManager resourceManager = component.getResourceManager();
                FeatureToggle certificateToggle = dependencies.getCertificateToggle();
                return new CertificateCreateInteractorImpl(repository, modelMapper, summaryMapper, hintMapper, periodFormatter,
                        statementToggle, certificateToggle, resourceManager);
            }
            default: {
                CoreComponent coreComponent = component.coreComponent;
                // Handles every id without its own case. The product and pick-list mappers take no
                // arguments, the six form and statement mappers each take the core component's
                // resource manager, and the date formatter and certificate toggle are passed last.
                return new CertificateCreateModelMapper(new AccountProductMapper(), new CardProductMapper(),
                        new PickListBottomModelMapper(), new CertificateFormAccountModelMapperImpl(coreComponent.getResourceManager()),
                        new CertificateFormCardModelMapperImpl(coreComponent.getResourceManager()),
                        new CertificateFormLoanModelMapperImpl(coreComponent.getResourceManager()),
                        new StatementCreateModelMapper(coreComponent.getResourceManager()),
                        new StatementNameMapper(coreComponent.getResourceManager()),
                        new StatementPeriodMapper(coreComponent.getResourceManager()), coreComponent.getDateFormatter(),
                        component.dependencies.getCertificateToggle());
            }
        }
    }
}
