/*
 * Supplies the mortgage feature's objects on demand. Each instance holds a SybeZaComponent2 and a
 * variant number, and invoke builds the one object that number selects. Constructor arguments come
 * from component fields read through getValue and cast, from component getters, and from the
 * nested coreComponent and dependencies objects for the context, resource manager, client manager
 * and shared repositories. Several branches take, through component fields, objects of types that
 * other branches construct, such as the co-borrower, document type and calc mappers. The class
 * never calls itself to get them.
 */
package app.sybeza.di;

import app.analytics.AmplitudeAnalyticsHandler;
import app.compose10.ReceiverPropertyReference;
import app.coroutine3.LoanApplicationRepositoryImpl;
import app.coroutine3.MortgageDirectoryRepositoryImpl;
import app.coroutine3.MortgageEsiaInfoRepositoryImpl;
import app.coroutine3.MortgageTermSelectionRepositoryImpl;
import app.milarel.MilaRelValidator;
import app.mortgage.address.MortgageBorrowerWorkInfoValidatorImpl;
import app.mortgage.documents.CoBorrowerSummaryInteractorImpl;
import app.mortgage.documents.MilaRelCalcInteractorImpl;
import app.mortgage.documents.MilaRelInteractorImpl;
import app.mortgage.documents.EsiaInfoInteractorImpl;
import app.mortgage.documents.LoadFileInteractorImpl;
import app.mortgage.documents.MortgageActiveOperationInteractorImpl;
import app.mortgage.documents.MortgageDealSubmitInteractor;
import app.mortgage.documents.MortgagePersonalDataInteractorImpl;
import app.mortgage.documents.SecuredLoanAppraiserInteractor;
import app.mortgage.documents.SummaryDocumentsInteractorImpl;
import app.mortgage.documents.TermSelectionInteractorImpl;
import app.mortgage.mapper.DocumentItemMapper;
import app.mortgage.mapper.PromoDetailsMapper;
import app.mortgage.mapper.TermSelectionMapper;
import app.mortgage.mapper2.ApprovedTermMapper;
import app.sybeza.delegates.EsiaInfoPropertyHolder;
import app.sybeza.mapper.DocumentTypeMapper;
import app.sybeza.mapping.AddressDataMapper;
import app.sybeza.mapping.PassportDataMapper;
import app.sybeza.mapping.PersonalDataMapper;
import sybeza.resources.SybeZaApiImpl;
import sybeza.insurance.InsuranceDetailsMapper;

import kotlin.jvm.functions.Function0;

import mortgage.milarel.mapper.MilaRelCalcMapper;
import mortgage.milarel.mapper.LoanMilaRelEntityMapper;
import mortgage.milarel.mapper.LoanMilaRelMapper;

import mapping2.CoBorrowerMapper;

import sybeza.documents.ApprovedTermDocumentMapper;

import ru.telvoro.sybeza.data.cache.BorrowerWorkIncomesCache;
import ru.telvoro.sybeza.data.cache.DirectoryCache;
import ru.telvoro.sybeza.data.cache.LoanApplicationCache;
import ru.telvoro.sybeza.data.cache.TermSelectionCache;
import ru.telvoro.sybeza.domain.interaction.MilaRelCalcInteractor;
import ru.telvoro.sybeza.domain.repo.MortgageActiveOperationRepository;
import ru.telvoro.sybeza.domain.repo.MortgageDirectoryRepository;
import ru.telvoro.sybeza.domain.repo.MortgageEsiaInfoRepository;
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationFilesRepository;
import ru.telvoro.sybeza.domain.repo.MortgageTermSelectionRepository;
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionModelFactory;

public final class SybeZaFactoryLambda implements Function0 {
    public final SybeZaComponent2 component;
    public final int variant;

    /**
     * Only stores the component; its members are read on each invoke, so they need not be ready at
     * construction.
     */
    public SybeZaFactoryLambda(SybeZaComponent2 sybeZaComponent2, int variant) {
        this.variant = variant;
        this.component = sybeZaComponent2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new instance, and any variant above 28 falls to the default branch.
        switch (this.variant) {
            case 0: {
                SybeZaComponent2 component = this.component;
                // The API implementation receives three property references over the same
                // component, distinguished by 5, 6 and 7, rather than values read from it.
                return new SybeZaApiImpl(new ReceiverPropertyReference(component, 5), new ReceiverPropertyReference(component, 6), new ReceiverPropertyReference(component, 7));
            }
            case 1: {
                SybeZaComponent2 component = this.component;
                // Fields read through getValue are cast to the expected type; a value of another
                // type makes the cast throw ClassCastException.
                return new LoadFileInteractorImpl((MortgageLoanApplicationFilesRepository) component.loanApplicationFilesRepository.getValue(), component.coreComponent.getContext());
            }
            case 2:
                return new MortgageBorrowerWorkInfoValidatorImpl(this.component.coreComponent.getResourceManager());
            case 3: {
                SybeZaComponent2 component = this.component;
                // Variant 3 builds the ESIA repository from the mortgage API and the property
                // holder field; variant 4 reads a repository from the esiaInfoRepository field
                // instead.
                return new MortgageEsiaInfoRepositoryImpl(component.getMortgageApi(), (EsiaInfoPropertyHolder) component.esiaInfoPropertyHolder.getValue());
            }
            case 4:
                return new EsiaInfoInteractorImpl((MortgageEsiaInfoRepository) this.component.esiaInfoRepository.getValue());
            case 5: {
                SybeZaComponent2 component = this.component;
                return new MilaRelValidator(component.getMilaRelRepository(), component.coreComponent.getResourceManager());
            }
            case 6:
                // Variants 6 and 7 both use the directory interactor; only 7 also takes the
                // directoryRepository field.
                return new LoanMilaRelEntityMapper(this.component.getDirectoryInteractor());
            case 7: {
                SybeZaComponent2 component = this.component;
                return new LoanMilaRelMapper(component.getDirectoryInteractor(), (MortgageDirectoryRepository) component.directoryRepository.getValue());
            }
            case 8: {
                SybeZaComponent2 component = this.component;
                // Deal submission combines the deal repository, the analytics tracker and the core
                // context.
                return new MortgageDealSubmitInteractor(component.getDealRepository(), component.getAnalyticsTracker(), component.coreComponent.getContext());
            }
            case 9:
                return new DocumentItemMapper(this.component.coreComponent.getResourceManager());
            case 10: {
                SybeZaComponent2 component = this.component;
                return new CoBorrowerMapper(component.getLoanApplicationInteractor(), component.coreComponent.getResourceManager());
            }
            case 11: {
                SybeZaComponent2 component = this.component;
                // The co-borrower mapper comes from the coBorrowerMapper field, not from a call to
                // variant 10, although variant 10 builds the same type.
                return new CoBorrowerSummaryInteractorImpl(component.getLoanApplicationInteractor(), component.getLoanApplicationRepository(), (CoBorrowerMapper) component.coBorrowerMapper.getValue());
            }
            case 12:
                return new DocumentTypeMapper(this.component.coreComponent.getResourceManager());
            case 13: {
                SybeZaComponent2 component = this.component;
                // Mixes core services, the personal, passport and address mapper fields, and
                // component getters, eight arguments in all.
                return new MortgagePersonalDataInteractorImpl(component.coreComponent.getClientManager(), (PersonalDataMapper) component.personalDataMapper.getValue(), (PassportDataMapper) component.passportDataMapper.getValue(), (AddressDataMapper) component.addressDataMapper.getValue(), component.getLoanApplicationRepository(), component.getDirectoryInteractor(), component.getAnalyticsTracker(), component.coreComponent.getResourceManager());
            }
            case 14: {
                SybeZaComponent2 component = this.component;
                // The document type mapper is read from its field; variant 12 builds objects of
                // that same type.
                return new SummaryDocumentsInteractorImpl(component.getLoanApplicationInteractor(), component.getDocumentsRepository(), (DocumentTypeMapper) component.documentTypeMapper.getValue(), component.coreComponent.getClientManager());
            }
            case 15: {
                SybeZaComponent2 component = this.component;
                // Variants 15 and 26 both read the directoryCache field, so they share a cache
                // whenever that field returns one object.
                return new SecuredLoanAppraiserInteractor(component.getLoanApplicationRepository(), (DirectoryCache) component.directoryCache.getValue());
            }
            case 16:
                return new ApprovedTermMapper(this.component.coreComponent.getResourceManager());
            case 17:
                return new ApprovedTermDocumentMapper(this.component.coreComponent.getResourceManager());
            case 18: {
                SybeZaComponent2 component = this.component;
                // The offer and config repositories come from component.dependencies rather than
                // coreComponent.
                return new MortgageTermSelectionModelFactory(component.dependencies.getOfferRepository(), component.dependencies.getConfigRepository(), component.getLoanApplicationInteractor());
            }
            case 19:
                return new MortgageTermSelectionRepositoryImpl((TermSelectionCache) this.component.termSelectionCache.getValue());
            case 20: {
                SybeZaComponent2 component = this.component;
                // Variant 19 wraps the term selection cache; variant 20 instead reads a repository
                // from the termSelectionRepository field, with the mapper field, the loan
                // repository and the config repository.
                return new TermSelectionInteractorImpl((TermSelectionMapper) component.termSelectionMapper.getValue(), (MortgageTermSelectionRepository) component.termSelectionRepository.getValue(), component.getLoanApplicationRepository(), component.dependencies.getConfigRepository());
            }
            case 21: {
                SybeZaComponent2 component = this.component;
                // The analytics handler pairs the directory repository from dependencies with the
                // core client manager.
                return new AmplitudeAnalyticsHandler(component.dependencies.getDirectoryRepository(), component.coreComponent.getClientManager());
            }
            case 22:
                return new PromoDetailsMapper(this.component.dependencies.getCacheRepository());
            case 23: {
                SybeZaComponent2 component = this.component;
                return new MilaRelInteractorImpl(component.getLoanApplicationRepository(), component.coreComponent.getResourceManager(), component.dependencies.getOfferRepository());
            }
            case 24: {
                SybeZaComponent2 component = this.component;
                return new MilaRelCalcInteractorImpl(component.getLoanApplicationRepository(), component.getLoanApplicationInteractor());
            }
            case 25:
                // The calc interactor comes from the milaRelCalcInteractor field cast to the
                // interface; variant 24 builds MilaRelCalcInteractorImpl.
                return new MilaRelCalcMapper((MilaRelCalcInteractor) this.component.milaRelCalcInteractor.getValue());
            case 26: {
                SybeZaComponent2 component = this.component;
                return new MortgageDirectoryRepositoryImpl(component.getMortgageApi(), (DirectoryCache) component.directoryCache.getValue());
            }
            case 27:
                return new InsuranceDetailsMapper(this.component.coreComponent.getResourceManager());
            case 28: {
                SybeZaComponent2 component = this.component;
                // The loan application repository gets two separate caches read from fields, one
                // for borrower work incomes and one for the application.
                return new LoanApplicationRepositoryImpl(component.getMortgageApi(), (BorrowerWorkIncomesCache) component.borrowerWorkIncomesCache.getValue(), (LoanApplicationCache) component.loanApplicationCache.getValue());
            }
            // Covers variant 29 and every larger number; it reads the calc mapper from its field,
            // the type variant 25 constructs.
            default: {
                SybeZaComponent2 component = this.component;
                return new MortgageActiveOperationInteractorImpl(component.getLoanApplicationRepository(), (MortgageActiveOperationRepository) component.activeOperationRepository.getValue(), (MilaRelCalcMapper) component.milaRelCalcMapper.getValue(), component.getLoanApplicationInteractor());
            }
        }
    }
}
