/*
 * A single Function0 whose index picks one of many unrelated values to produce. Those values are
 * object serializers for route singletons, serializers taken from entity and DTO types, and new
 * instances of source, mapper, calculator, interactor and holder classes. Route classes pass it to
 * kotlin's lazy, so the value is made on first use and then cached by the Lazy rather than here.
 * An index outside 0 to 28 takes the default branch.
 */
package routes;

import java.lang.annotation.Annotation;

import app.bridge3.MultiActions;
import app.balance.productmapping.BrokerSettingsMapper;
import app.balance.productmapping.MainProductsSource;
import app.balance.productmapping.UifProductSource;
import app.timeline.TimestampProgressCalculator;
import markers.ConstructorMarker;
import placeholder.PlaceholderHolder;
import solrora.SolroRaInteractorImpl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentDetailsEntity;
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentDetailsV2Entity;
import ru.telvoro.cardorder.domain.entity.CardOrderEntity;
import ru.telvoro.cardorder.domain.entity.DeliveryType;
import ru.telvoro.cardorder.domain.entity.ShortAccount;
import ru.telvoro.talmevel.data.network.dto.QuestionDetailsRequestDTO;
import ru.telvoro.prideno.data.network.dto.AmountDto;
import ru.telvoro.prideno.data.network.dto.CheckProviderDto;
import ru.telvoro.prideno.data.network.dto.GetCommissionDto;
import ru.telvoro.prideno.data.network.dto.InitTransferStepsRequestDto;
import ru.telvoro.prideno.data.network.dto.MobileProvidersDto;
import ru.telvoro.prideno.data.network.dto.TransferDto;
import ru.telvoro.pririnix.domain.entity.ProductType;
import ru.telvoro.cytelix.presentation.model.SelectOperationParams;

/** Creates the value selected by {@link #index}, typically for a lazy initializer. */
public final class LazyFactory implements Function0 {
    /**
     * Fixed at construction and the only input to invoke, so a given instance always takes the
     * same branch.
     */
    public final int index;

    public LazyFactory(int i) {
        this.index = i;
    }

    /**
     * Each call builds a new object for the cases that use a constructor; only the wrapping Lazy
     * keeps a single copy.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 backs TalmeVelConditionsRoute.serializer. The Lazy defers this call
                // until the first getValue, which normally comes after that class's static block
                // has set INSTANCE.
                return new oq.a1_2("ru.telvoro.cytelix.presentation.navigation.Route.TalmeVelConditions", TalmeVelConditionsRoute.INSTANCE, new Annotation[0]);
            // Cases 1, 2, 3, 5 and 6 follow the pattern of case 0: a serial name, the route
            // singleton and an empty annotation array.
            case 1:
                return new oq.a1_2("ru.telvoro.cytelix.presentation.navigation.Route.ForceUpdate", ForceUpdateRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new oq.a1_2("ru.telvoro.cytelix.presentation.navigation.Route.NoAvailableProduct", NoAvailableProductRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new oq.a1_2("ru.telvoro.cytelix.presentation.navigation.Route.GalteMex", GalteMexRoute.INSTANCE, new Annotation[0]);
            // Unlike its neighbours, this case hands back an existing Companion serializer instead
            // of building one around a singleton.
            case 4:
                return SelectOperationParams.Companion.serializer();
            case 5:
                return new oq.a1_2("ru.telvoro.cytelix.presentation.navigation.Route.SelectOperationTypes", SelectOperationTypesRoute.INSTANCE, new Annotation[0]);
            // The serial name ends in Start, while the value passed is
            // OperationRouteHolder.INSTANCE.
            case 6:
                return new oq.a1_2("ru.telvoro.cytelix.presentation.navigation.Route.Start", OperationRouteHolder.INSTANCE, new Annotation[0]);
            // Cases 7 through 22 delegate to static methods on entity and DTO types, and whether
            // those return new or shared serializers is up to them.
            case 7:
                return CardOrderEntity.currencyListSerializer();
            case 8:
                return CardOrderEntity.paymentSystemListSerializer();
            case 9:
                return DeliveryType.createSerializer();
            case 10:
                return ShortAccount.createIssueTypesSerializer();
            case 11:
                return QuestionDetailsRequestDTO.cashbackFaqTypeSerializer();
            case 12:
                return RoundingReplenishmentDetailsEntity.amountStepListSerializer();
            case 13:
                return RoundingReplenishmentDetailsEntity.integerListSerializer();
            case 14:
                return RoundingReplenishmentDetailsV2Entity.createAvailableRoundingTypesSerializer();
            case 15:
                return RoundingReplenishmentDetailsV2Entity.createAvailableMultipliersSerializer();
            case 16:
                return AmountDto.createChildSerializer();
            case 17:
                return CheckProviderDto.createChildSerializer();
            case 18:
                return GetCommissionDto.bigDecimalSerializer();
            case 19:
                return InitTransferStepsRequestDto.bigDecimalSerializer();
            case 20:
                return MobileProvidersDto.listItemSerializer();
            case 21:
                return TransferDto.amountSerializer();
            case 22:
                return TransferDto.commissionAmountSerializer();
            // Cases 23 to 25 each build a new object around the shared MultiActions singleton.
            case 23:
                return new MainProductsSource(MultiActions.INSTANCE);
            case 24:
                return new UifProductSource(MultiActions.INSTANCE);
            case 25:
                return new BrokerSettingsMapper(MultiActions.INSTANCE);
            // The timestamps field is set to an empty list straight after construction, so the
            // first reader sees a list with no entries rather than whatever the constructor left
            // there.
            case 26:
                TimestampProgressCalculator timestampProgressCalculator = new TimestampProgressCalculator();
                timestampProgressCalculator.timestamps = CollectionsKt.emptyList();
                return timestampProgressCalculator;
            case 27:
                return new SolroRaInteractorImpl();
            case 28:
                return new PlaceholderHolder();
            // Reached for index 29 and above and for any negative index, so an index out of range
            // returns the ProductType serializer instead of failing.
            default:
                return ProductType.Companion.serializer();
        }
    }

    // The marker argument is not used; it only tells this constructor apart.
    public LazyFactory(ConstructorMarker marker, int i) {
        this.index = i;
    }
}
