/*
 * Gathers many unrelated lazy values under one Function0: kotlinx serializers for the proposition
 * DTOs and their nested types, a URL builder, two notifiers, a timer, the object serializer for
 * RenraRiaRoute, and SSO services. Serializer cases only call factory methods on the DTO classes,
 * while cases 22 to 28 reach SsoHolder.SsoApiHolder on each call and return what its components
 * give. Nothing is cached here, so every call repeats the work of its case.
 */
package app.navigation18;

import app.auth4.SsoHolder;
import app.bridge3.ServiceLocator2;
import app.elneto.QualaNorModuleImpl;
import app.timing.EventTimer;
import app.portfolio.filter.AccountFilterNotifierImpl;
import app.portfolio.filter.ProfitabilityPeriodNotifierImpl;
import app.storefront4.RenraRiaRoute;
import app.util.ext.GeneralUtils;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import ru.telvoro.qrscanner.domain.entity.NavigationType;
import ru.telvoro.specialoffers.data.network.dto.proposition.InsuranceProductDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.LoanProductDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.PreapprovedCreditCardDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.PreapprovedLoanDto;
import ru.telvoro.specialoffers.data.network.dto.proposition.PropositionProduct;

import url.UrlBuilder;

/**
 * The index chosen at construction decides what invoke() builds or fetches. Constructor cases
 * return a new object on every call, so a caller that needs one instance wraps this in a lazy
 * holder, as RenraRiaRoute does with index 21.
 */
public final class ProductDtoFactory implements Function0
{
    public final int index;

    /**
     * The index is not checked, so any int is accepted and handled by the default branch of
     * invoke() when no case matches.
     */
    public ProductDtoFactory(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Every index outside 0 to 28, negative ones included, falls through to the
            // NavigationType serializer, so an out-of-range index returns this serializer rather
            // than throwing.
            default: {
                return NavigationType.createSerializer();
            }
            // Indices do not follow child order: for InsuranceProductDto, 0 is the second child, 1
            // the parent and 2 the first child, so check each case before picking an index.
            case 0: {
                return InsuranceProductDto.createSecondChildSerializer();
            }
            case 1: {
                return InsuranceProductDto.createSerializer();
            }
            case 2: {
                return InsuranceProductDto.createFirstChildSerializer();
            }
            case 3: {
                return InsuranceProductDto.InsuranceProgramDto.createSerializer();
            }
            // LoanProductDto spans 4 to 9: 4 is the parent, then 7, 5, 6, 9 and 8 give the first
            // to fifth children.
            case 4: {
                return LoanProductDto.createSerializer();
            }
            case 5: {
                return LoanProductDto.createSecondChildSerializer();
            }
            case 6: {
                return LoanProductDto.createThirdChildSerializer();
            }
            case 7: {
                return LoanProductDto.createFirstChildSerializer();
            }
            case 8: {
                return LoanProductDto.createFifthChildSerializer();
            }
            case 9: {
                return LoanProductDto.createFourthChildSerializer();
            }
            // 10 and 11 cover PreapprovedCreditCardDto, and 12 to 14 cover PreapprovedLoanDto,
            // with its parent at 13.
            case 10: {
                return PreapprovedCreditCardDto.createSerializer();
            }
            case 11: {
                return PreapprovedCreditCardDto.createFirstChildSerializer();
            }
            case 12: {
                return PreapprovedLoanDto.createFirstChildSerializer();
            }
            case 13: {
                return PreapprovedLoanDto.createSerializer();
            }
            case 14: {
                return PreapprovedLoanDto.createSecondChildSerializer();
            }
            case 15: {
                return PropositionProduct.ConditionDto.createSerializer();
            }
            case 16: {
                return PropositionProduct.RequiredDocsDto.createSerializer();
            }
            case 17: {
                // Reads ServiceLocator2.defaultProvider at call time, so the value in effect at
                // the first invoke() is used.
                return new UrlBuilder(GeneralUtils.resolveName(ServiceLocator2.defaultProvider));
            }
            // Cases 18 to 20 construct a fresh notifier or timer on every call, so two invocations
            // give two separate objects.
            case 18: {
                return new ProfitabilityPeriodNotifierImpl();
            }
            case 19: {
                return new AccountFilterNotifierImpl();
            }
            case 20: {
                return new EventTimer();
            }
            // RenraRiaRoute assigns INSTANCE before it creates its lazy serializer, and the lazy
            // runs this case only on the first getValue(), so INSTANCE is already set when it is
            // read here.
            case 21: {
                // This string is the serial name written out and matched on decode, so changing it
                // changes the encoded form of RenraRiaRoute.
                return new ObjectSerializer("ru.telvoro.tortelix.presentation.navigation.Route.RenraRia", RenraRiaRoute.INSTANCE, new Annotation[0]);
            }
            // 22, 27 and 28 use the internal SSO component; 23 to 26 use the shared one.
            case 22: {
                return SsoHolder.SsoApiHolder.getInternalSsoComponent2().getSsoApi();
            }
            case 23: {
                return SsoHolder.SsoApiHolder.getSharedSsoComponent2().getSessionRepository();
            }
            case 24: {
                return SsoHolder.SsoApiHolder.getSharedSsoComponent2().getLogoutInteractor();
            }
            // 25 repeats the call of 23, and 26 repeats that of 24.
            case 25: {
                return SsoHolder.SsoApiHolder.getSharedSsoComponent2().getSessionRepository();
            }
            case 26: {
                return SsoHolder.SsoApiHolder.getSharedSsoComponent2().getLogoutInteractor();
            }
            case 27: {
                return SsoHolder.SsoApiHolder.getInternalSsoComponent2().getAuthInteractor();
            }
            case 28: {
                return SsoHolder.SsoApiHolder.getInternalSsoComponent2().getTokenRepository();
            }
        }
    }

    // The module is not kept; this constructor always selects case 17.
    public ProductDtoFactory(final QualaNorModuleImpl component) {
        this.index = 17;
    }
}
