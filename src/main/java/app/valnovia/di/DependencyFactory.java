/*
 * Supplies one object each time invoke is called: selection and handler instances, mappers,
 * serializers for data and navigation types, a URL builder and a certificate component. The int id
 * fixed at construction picks the branch, so one instance always supplies the same kind of object.
 * Branches that use new build a fresh object on every call. The other branches return whatever the
 * called static method or singleton gives.
 */
package app.valnovia.di;

import app.config.ConfigProviders;
import app.flow.FlowUtils;
import app.flowresult.FlowResultCollector;
import app.navigation14.SingletonSerializer;
import app.session2.DalvaVexPrefs;
import app.urlbuilder.UrlBuilderModule;
import app.util.CommonUtils2;
import valnovia.interactor.CitizenshipSelectionImpl;
import valnovia.interactor.DocumentTypeSelectionImpl;
import valnovia.interactor.ErrorActionHandlerImpl;
import valnovia.interactor.BelriRioSelectionImpl;
import valnovia.interactor.VariantSelectionCache;
import certificatecreate.CertificateCreateLocator;
import privilege.PrivilegeList;
import quickactions.data.QuickActionsLocalDataSource;
import transactionhistory.mapper.CashbackItemMapper;
import transactionhistory.mapper2.TransactionDetailsMapper;
import url.UrlBuilder;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorCreateDataDto;
import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorOperationDataDto;
import ru.telvoro.accruals.data.network.dto.AccrualTypeDto;
import ru.telvoro.accruals.data.network.dto.RemoveAccrualRequestDto;
import ru.telvoro.accruals.data.network.dto.RenameAccrualRequestDto;
import ru.telvoro.accruals.data.network.dto.SubscriptionableProvidersDto;
import ru.telvoro.businessmodel.inputform.Requisite;
import ru.telvoro.certificatecreatev2.presentation.ui.activity.CertificateCreateActivity;
import ru.telvoro.creditproductsstorefront.data.network.dto.CreditProductDto;
import ru.telvoro.kyc.presentation.navigation.Route;
import ru.telvoro.teldedex.domain.entity.AcceptLoanApplicationEntity;
import ru.telvoro.teldedex.domain.entity.ClientEntity;
import ru.telvoro.teldedex.domain.entity.CompanyDetailsMappedEntity;
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity;
import ru.telvoro.allevo.domain.entity.AlleVoEntity;

// Provides one of several dependencies, chosen by the id given at construction.
public final class DependencyFactory implements Function0 {
    public final int id;

    /**
     * The id is stored unchecked; ids 0 to 28 have their own branches, and any other value,
     * negative ones included, falls to the default.
     */
    public DependencyFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Cases 0 to 3 construct a new instance on each call, so repeated calls return
                // distinct objects.
                return new DalvaVexPrefs();
            case 1:
                return new CitizenshipSelectionImpl();
            case 2:
                return new BelriRioSelectionImpl();
            case 3:
                return new DocumentTypeSelectionImpl();
            case 4: {
                FlowResultCollector collector = new FlowResultCollector(0);
                FlowUtils.create(0, 1, null, 5);
                return collector;
            }
            case 5:
                return new ErrorActionHandlerImpl();
            case 6:
                return new VariantSelectionCache();
            case 7:
                // Serializer branches return what the class's childSerializer gives; whether that
                // result is reused across calls depends on that class.
                return AlleVoEntity.childSerializer();
            case 8:
                // Wraps ConfigProviders.DEFAULT with CommonUtils2.wrap, so each URL builder is
                // built from the default configuration provider.
                return new UrlBuilder(CommonUtils2.wrap(ConfigProviders.DEFAULT));
            case 9:
                // Cases 9 to 11 each build a serializer for a singleton object from a fixed serial
                // name, the instance itself and an empty annotation array.
                return new SingletonSerializer("ru.telvoro.kyc.presentation.navigation.Route.PersonalInfo",
                        Route.PersonalInfo.INSTANCE, new Annotation[0]);
            case 10:
                return new SingletonSerializer("ru.telvoro.kyc.presentation.navigation.Route.PersonalInfoCloseConfirmBottom",
                        Route.PersonalInfoCloseConfirmBottom.INSTANCE, new Annotation[0]);
            case 11:
                return new SingletonSerializer("ru.telvoro.pelveto.presentation.navigation.Route.PrivilegeList",
                        PrivilegeList.INSTANCE, new Annotation[0]);
            case 12: {
                // Reading the field makes sure the activity class is initialized
                int stable = CertificateCreateActivity.$stable;
                // Creates the certificate component through the locator's shared factory, after
                // the read above has initialized the activity class.
                return CertificateCreateLocator.INSTANCE.getCertificateCreateComponent().create();
            }
            case 13:
                return AcceptLoanApplicationEntity.childSerializer();
            case 14:
                return ClientEntity.childSerializer();
            case 15:
                return CompanyDetailsMappedEntity.childSerializer();
            case 16:
                return ProofIncomeEntity.childSerializer();
            case 17:
                return BelnoLorCreateDataDto.childSerializer();
            case 18:
                return BelnoLorOperationDataDto.childSerializer();
            case 19:
                return new QuickActionsLocalDataSource();
            case 20:
                // Ids 20 and 27 supply no object, only Unit.INSTANCE.
                return Unit.INSTANCE;
            case 21:
                return CreditProductDto.childSerializer();
            case 22:
                return Requisite.childSerializer();
            case 23:
                return AccrualTypeDto.childSerializer();
            case 24:
                return RemoveAccrualRequestDto.childSerializer();
            case 25:
                return RenameAccrualRequestDto.childSerializer();
            case 26:
                return SubscriptionableProvidersDto.childSerializer();
            case 27:
                return Unit.INSTANCE;
            case 28:
                // CashbackItemMapper is built fresh on each call, like the default branch's
                // TransactionDetailsMapper.
                return new CashbackItemMapper();
            default:
                return new TransactionDetailsMapper();
        }
    }

    // Always provides the URL builder; the module itself is not used.
    public DependencyFactory(UrlBuilderModule module) {
        this.id = 8;
    }
}
