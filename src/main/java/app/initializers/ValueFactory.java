/*
 * Supplies one of many unrelated values, picked by a fixed selector, each time invoke is called.
 * Most branches fetch kotlinx serializers from static accessors; others return mapper and factory
 * instances, a scroll state, no-op callbacks, two certificate dependencies or two navigation
 * entries. The selector is set once in the constructor, so an instance always yields the same kind
 * of value, but invoke itself caches nothing. The route classes here wrap it in a Lazy with
 * selectors 2 and 3, so their serializers are built on first use and then kept by the Lazy.
 */
package app.initializers;

import app.mapper5.BelnoLorCreateDataDtoMapper;
import app.mapper5.BelnoLorMapper;
import app.mapper5.OperationDataMapper;
import app.mapper5.TransferInitMapper;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import app.screens7.DisconnectBenefitChangesRoute;
import app.screens7.DisconnectSurveyRoute;

import app.navigation14.a1_2;

import app.bridge6.ScrollDragState;

import ru.telvoro.accruals.domain.entity.AmountEntity;
import ru.telvoro.accruals.domain.entity.SubscriptionEntity;
import ru.telvoro.accruals.domain.entity.SubscriptionableCategoryEntity;
import ru.telvoro.addressv2.data.network.dto.ClusterDto;
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity;
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2PersonalLoanConditionsEntity;
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2UiStateEntity;
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2UserConditionsEntity;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellUserKt;
import ru.telvoro.soldetra.presentation.model.ScreenModel;
import ru.telvoro.soldetra.presentation.model.SquircleModel;
import ru.telvoro.loandetails.data.network.dto.LoanEarlyPartRepayDto;
import ru.telvoro.tortelix.data.network.dto.ProductJobEntity;
import ru.telvoro.zalnozo.data.network.dto.BrineZoDto;
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonArgumentModel;

import certificatecreate.CertificateCreateLocator;

import app.account.mapping2.SuccessScreenParamsFactory;

public final class ValueFactory implements Function0 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 have their own case, and any other
     * value, negative ones included, gets the default branch.
     */
    public final int selector;

    public ValueFactory(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke() {
        // Case labels match by value, not by the order they are written in. The default written
        // first only runs for selectors with no label, for example 29 or -1.
        switch (this.selector) {
            default: {
                return ClusterDto.clusterSerializer();
            }
            case 28: {
                return SubscriptionableCategoryEntity.providerSerializer();
            }
            case 27: {
                return SubscriptionEntity.DetailsEntity.detailsSerializer();
            }
            case 26: {
                return AmountEntity.valueSerializer();
            }
            case 25: {
                return BrineZoDto.operationsSerializer();
            }
            case 24: {
                return MiroVanV2UserConditionsEntity.decimalValueSerializer();
            }
            case 23: {
                return MiroVanV2UserConditionsEntity.rateSerializer();
            }
            case 22: {
                return MiroVanV2UserConditionsEntity.amountSerializer();
            }
            case 21: {
                return MiroVanV2UiStateEntity.uiStateSerializer();
            }
            case 20: {
                return MiroVanV2PersonalLoanConditionsEntity.documentsSerializer();
            }
            case 19: {
                return MiroVanV2Entity.incomeConfirmationTypeSerializer();
            }
            case 18: {
                // Builds a fresh ScrollDragState on every call, each time with two new one-element
                // arrays holding 0, so separate calls never get the same arrays.
                return new ScrollDragState(new int[]{0}, new int[]{0});
            }
            case 17: {
                return ProductJobEntity.categoriesSerializer();
            }
            case 16: {
                return OutboundMessageCellUserKt.emptyAction();
            }
            case 15: {
                return OutboundMessageCellBotKt.noopCallback();
            }
            case 14: {
                return OutboundMessageCellBotKt.ignoreEmptyAction();
            }
            case 13: {
                return OutboundMessageCellBotKt.noopAction();
            }
            case 12: {
                // Cases 8 to 12 create a new object per call. If one shared object is wanted, the
                // caller must cache it, for example in a Lazy.
                return new SuccessScreenParamsFactory();
            }
            case 11: {
                return new OperationDataMapper();
            }
            case 10: {
                return new TransferInitMapper();
            }
            case 9: {
                return new BelnoLorCreateDataDtoMapper();
            }
            case 8: {
                return new BelnoLorMapper();
            }
            case 7: {
                // Cases 6 and 7 go through the locator's certificate component on every call, so
                // the component is read when invoke runs, not when the factory is built.
                return CertificateCreateLocator.INSTANCE.getCertificateCreateComponent().provideExtraDependency();
            }
            case 6: {
                return CertificateCreateLocator.INSTANCE.getCertificateCreateComponent().provideDependency();
            }
            case 5: {
                return LoanEarlyPartRepayDto.paymentsSerializer();
            }
            case 4: {
                return BlockReasonArgumentModel.hintSerializer();
            }
            case 3: {
                // Cases 2 and 3 read the route's INSTANCE when invoke runs. Each route class
                // assigns INSTANCE before creating its Lazy, and the Lazy only invokes on first
                // access, so the value passed in is already set.
                return new a1_2("ru.telvoro.privilege.presentation.navigation.Route.DisconnectSurvey", DisconnectSurveyRoute.INSTANCE, new Annotation[0]);
            }
            case 2: {
                return new a1_2("ru.telvoro.privilege.presentation.navigation.Route.DisconnectBenefitChanges", DisconnectBenefitChangesRoute.INSTANCE, new Annotation[0]);
            }
            case 1: {
                return SquircleModel.squircleSerializer();
            }
            // Selector 0 has an empty case and is the last label, so it leaves the switch and
            // reaches the return below. No other selector gets there, because every other branch
            // returns.
            case 0: 
        }
        return ScreenModel.cellsParentsSerializer();
    }
}
