/*
 * Produces one dependency per integer variant and works as a no-argument supplier. invoke switches
 * on the variant fixed at construction. It returns a new object, a serializer from a static
 * accessor, a value fetched through a component holder's companion, or Unit. Nothing is cached
 * here. Callers must cast the Object result to whatever type their variant yields.
 */
package app.galvevia.di;

import app.accruals.mapping.AccrualIdentifierMapper;
import app.accruals.mapping.AccrualIdentifierTypeMapper;
import app.appeals.AppealsComponentHolder;
import app.bravanix.impl.BravaNixComponentHolder;
import app.callbacks.CallbackLambdas;
import app.creditcard.mapper.CreditCardOfferMapper;
import app.creditcard.mapper2.PreApprovedCreditCardMapper;
import app.delivery.DeliveryEntityMapper;
import app.filters.FiltersInteractorImpl;
import storefront.mapper.FiltersEntityMapper;
import storefront.mapper.ProductsEntityMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.appeals.presentation.ui.activity.AppealsActivity;
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity;
import ru.telvoro.businessmodel.alrelio.entity.AllDetailsEntity;
import ru.telvoro.businessmodel.alrelio.entity.ConditionsEntity;
import ru.telvoro.lansaria.data.network.dto.ActiveMeetingResponseDto;
import ru.telvoro.lansaria.data.network.dto.FieldType;
import ru.telvoro.lansaria.data.network.dto.FormWithChangesParamsDto;
import ru.telvoro.lansaria.data.network.dto.KeyboardType;
import ru.telvoro.lansaria.data.network.dto.PersonDataDto;
import ru.telvoro.ixveren.data.network.dto.repayment.DiscountInfoDto;
import ru.telvoro.ixveren.data.network.dto.repayment.FundRepaymentOperationRequestDto;
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.frombroker.RefillFromBrokerTextsEntity;

public final class DependencyFactory implements Function0 {

    // Selects which value is produced
    public final int variant;

    /**
     * Any int is accepted; variants outside 0 to 28 are not rejected and are served by the default
     * branch.
     */
    public DependencyFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Cases 0, 12, 13, 14 and 19 to 21 construct new objects, so two calls give two
                // distinct instances; cases 13 and 14 also build a fresh inner mapper each time.
                return new FiltersInteractorImpl();
            case 1:
                // Cases 1 to 11, 22, 24 to 28 and the default return serializers from static
                // accessors on the named types; whether repeated calls share an instance depends
                // on those accessors.
                return CertificateCreateEntity.firstSerializer();
            case 2:
                return CertificateCreateEntity.FieldEntity.firstSerializer();
            case 3:
                return CertificateCreateEntity.FieldEntity.IdsEntity.secondSerializer();
            case 4:
                return AllDetailsEntity.firstSerializer();
            case 5:
                return ConditionsEntity.firstSerializer();
            case 6:
                return ConditionsEntity.thirdSerializer();
            case 7:
                return ConditionsEntity.secondSerializer();
            case 8:
                return ConditionsEntity.fourthSerializer();
            case 9:
                return DiscountInfoDto.firstSerializer();
            case 10:
                return FundRepaymentOperationRequestDto.firstSerializer();
            case 11:
                return FundRepaymentOperationRequestDto.secondSerializer();
            case 12:
                return new CallbackLambdas(24);
            case 13:
                return new AccrualIdentifierMapper(new AccrualIdentifierTypeMapper());
            case 14:
                return new ProductsEntityMapper(new FiltersEntityMapper());
            case 15:
                // Cases 15 and 16 fetch the component through the holder's companion on every
                // call, so they return whatever interactor and router that component supplies at
                // call time.
                return BravaNixComponentHolder.Companion.getBravaNixComponent().getInteractor();
            case 16:
                return BravaNixComponentHolder.Companion.getBravaNixComponent().getRouter();
            case 17:
                // Variants 17 and 18 both return Unit itself, so the caller receives no dependency
                // object for these two.
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return new DeliveryEntityMapper();
            case 20:
                return new PreApprovedCreditCardMapper();
            case 21:
                return new CreditCardOfferMapper();
            case 22:
                return RefillFromBrokerTextsEntity.firstSerializer();
            case 23: {
                // The static value read into i is discarded; the presenter returned comes from the
                // appeals component fetched through its holder on each call.
                int i = AppealsActivity.$stable;
                return AppealsComponentHolder.Companion.getAppealsComponent().getPresenter();
            }
            case 24:
                return ActiveMeetingResponseDto.firstSerializer();
            case 25:
                return FieldType.firstSerializer();
            case 26:
                return FormWithChangesParamsDto.firstSerializer();
            case 27:
                return KeyboardType.firstSerializer();
            case 28:
                return PersonDataDto.firstSerializer();
            // Any variant from 29 up, or below 0, returns the third PersonDataDto serializer, so
            // variant 29 and variant -5 yield the same value.
            default:
                return PersonDataDto.thirdSerializer();
        }
    }
}
