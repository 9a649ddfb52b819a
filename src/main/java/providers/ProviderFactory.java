/*
 * Supplies on demand the result of one of thirty branches, picked by a kind number fixed at
 * construction. Kinds 0 to 22 return serializers and one formatter from static accessors of entity
 * and DTO classes. Kinds 23 to 26 construct a new instance on each call. Kind 27 and upward fetch
 * view models from the component held by TellaRexHolder.
 */
package providers;

import app.component.TellaRexHolder;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brinenor.domain.entity.MoneyModel;
import ru.telvoro.brinenor.domain.entity.OrderCreationDataEntity;
import ru.telvoro.brinenor.domain.entity.OrderFormEntity;
import ru.telvoro.brinenor.domain.entity.OrderFormSecurity;
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity;
import ru.telvoro.brinenor.domain.entity.OrderV2Entity;
import ru.telvoro.brinenor.domain.entity.OrdersCountParamsEntity;
import ru.telvoro.brinenor.domain.entity.CylaFenOrderDetailsEntity;
import ru.telvoro.brinenor.domain.entity.Share;
import ru.telvoro.brivilix3.data.database.converter.DateTimeConverters;
import ru.telvoro.renraria.data.network.dto.ProductCategoryDto;
import ru.telvoro.renraria.data.network.dto.ProductCategoryErrorDto;
import ru.telvoro.tellarex.presentation.ui.fragment.CommonTellaRexFragment;
import ru.telvoro.tellarex.presentation.ui.fragment.CreditCardTellaRexFragment;

import app.storage4.AccountSelection;
import app.storage4.InMemoryStepsDataSet;

import a2d.DestinationChipInteractorImpl;
import a2d.DraftFoundInteractorImpl;

public final class ProviderFactory implements Function0 {

    /**
     * Read on every invoke. The switch gives kinds 0 to 28 their own branches and sends every
     * other value, such as 29 or -1, to the credit card shared view model.
     */
    public final int kind;

    public ProviderFactory(int i) {
        kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 to 22 only call static accessors, so whether repeated invokes give the same
            // object depends on those classes.
            case 0:
                return MoneyModel.bigDecimalSerializer();
            case 1:
                return OrderCreationDataEntity.bigDecimalSerializer();
            case 2:
                return OrderCreationDataEntity.brokerOrderSideSerializer();
            case 3:
                return OrderCreationDataEntity.algoOrderTypeSerializer();
            case 4:
                return OrderFormEntity.createOrderLimitsSerializer();
            case 5:
                return OrderFormSecurity.maxPriceSerializer();
            case 6:
                return OrderFormSecurity.minPriceSerializer();
            case 7:
                return OrderFormSecurity.minStepSerializer();
            case 8:
                return OrderFormSecurity.marketSerializer();
            case 9:
                return OrderTypeEntity.orderTypeSerializer();
            case 10:
                return OrderTypeEntity.priceSellSerializer();
            case 11:
                return OrderTypeEntity.priceBuySerializer();
            case 12:
                return OrderV2Entity.operationTypeSerializer();
            case 13:
                return OrderV2Entity.orderStatusSerializer();
            case 14:
                return OrderV2Entity.bigDecimalSerializer();
            case 15:
                return OrderV2Entity.Cost.bigDecimalSerializer();
            case 16:
                return OrdersCountParamsEntity.createStatusSerializer();
            case 17:
                return CylaFenOrderDetailsEntity.uifOperationTypeSerializer();
            case 18:
                return CylaFenOrderDetailsEntity.orderStatusSerializer();
            case 19:
                return Share.bigDecimalSerializer();
            case 20:
                // Kind 20 is the one non-serializer among the static cases: it returns
                // DateTimeConverters' default zoned time formatter.
                return DateTimeConverters.getDefaultZonedTimeFormatter();
            case 21:
                return ProductCategoryDto.plateSizeSerializer();
            case 22:
                return ProductCategoryErrorDto.listSerializer();
            case 23:
                // Kinds 23 to 26 call a constructor, so two invokes on the same factory give two
                // separate instances with no shared state.
                return new InMemoryStepsDataSet();
            case 24:
                return new AccountSelection();
            case 25:
                return new DestinationChipInteractorImpl();
            case 26:
                return new DraftFoundInteractorImpl();
            case 27: {
                // Kind 27 alone asks for the common view model; kind 28 and the default ask for
                // credit card ones.
                Object companion = CommonTellaRexFragment.Companion;
                // Every call asks TellaRexHolder's component again. Nothing is cached in
                // this factory.
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().getCommonTellaRexViewModel();
            }
            case 28: {
                // Kind 28 and the default reach the same TellaRexHolder component but ask it for
                // different view models: the plain credit card one here, the shared one below.
                Object companion = CreditCardTellaRexFragment.Companion;
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().getCreditCardTellaRexViewModel();
            }
            default: {
                Object companion = CreditCardTellaRexFragment.Companion;
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().getCreditCardTellaRexSharedViewModel();
            }
        }
    }
}
