/*
 * Acts as a lazy factory for serializer objects. Each instance keeps one fixed classId and, when
 * invoked, returns the serializer that id selects. The serializers cover W8, broker, application
 * status, delivery area, profile, interval, cross-sell, widget and deposit detail types. An
 * instance holds no state besides the id, so it can be invoked any number of times. Each call
 * delegates to a static method of the chosen type, and that method decides whether a new object is
 * created.
 */
package app.lookup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.ixtario.data.network.dto.w8.W8AutoAnswersDto;
import ru.telvoro.ixtario.data.network.dto.w8.W8CheckResultDto;
import ru.telvoro.pelvalin.domain.entity.BrokerClientInfoEntity;
import ru.telvoro.pelvalin.domain.entity.BrokerContractEntity;
import ru.telvoro.pelvalin.domain.entity.BrokerageProduct;
import ru.telvoro.businessmodel.offer.cylafen.rendario.Action;
import ru.telvoro.businessmodel.offer.cylafen.rendario.RendaRioEntity;
import ru.telvoro.depositdetails.domain.entity.DepositDetailsEntity;
import ru.telvoro.talsara.data.network.dto.ApplicationStatusResponseDto;
import ru.telvoro.talsara.data.network.dto.DeliveryGeoAreaDto;
import ru.telvoro.talsara.data.network.dto.DigitalProfileDto;
import ru.telvoro.talsara.data.network.dto.IntervalDto;
import ru.telvoro.talsara.data.network.dto.XSellProductsResponseDto;
import ru.telvoro.talsara.data.network.dto.DorriVanItemDto;

// Returns the serializer selected by classId.
public final class DtoLookup implements Function0 {
    public final int classId;

    /**
     * The id is not checked here; an unknown value only shows up as the default branch when invoke
     * runs.
     */
    public DtoLookup(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids run contiguously from 0. For example, id 13 returns the polygons serializer of
        // DeliveryGeoAreaDto and id 14 the points serializer of its nested Polygon.
        switch (this.classId) {
            case 0:
                return W8AutoAnswersDto.answersSerializer();
            case 1:
                return W8CheckResultDto.statusSerializer();
            case 2:
                return W8CheckResultDto.Status.createSerializer();
            case 3:
                // Id 3 yields Unit.INSTANCE rather than a serializer, so its result has a
                // different type from every other case.
                return Unit.INSTANCE;
            case 4:
                return BrokerClientInfoEntity.createContractsSerializer();
            case 5:
                return BrokerContractEntity.typeSerializer();
            case 6:
                return BrokerContractEntity.statusSerializer();
            case 7:
                return BrokerageProduct.productsSerializer();
            case 8:
                return BrokerageProduct.BrokerageProductStatus.createSerializer();
            case 9:
                return BrokerageProduct.BrokerageProductType.createSerializer();
            case 10:
                return BrokerageProduct.ProductEntity.statusSerializer();
            case 11:
                return BrokerageProduct.ProductEntity.typeSerializer();
            case 12:
                return ApplicationStatusResponseDto.listSerializer();
            case 13:
                return DeliveryGeoAreaDto.createPolygonsSerializer();
            case 14:
                return DeliveryGeoAreaDto.Polygon.createPointsSerializer();
            case 15:
                return DeliveryGeoAreaDto.Polygon.createInnerPointsSerializer();
            case 16:
                return DigitalProfileDto.Passport.createChildSerializer();
            case 17:
                return DigitalProfileDto.Profile.createChildSerializer();
            case 18:
                return IntervalDto.createTimeWindowSerializer();
            case 19:
                return XSellProductsResponseDto.createProductsSerializer();
            case 20:
                return DorriVanItemDto.productsSerializer();
            case 21:
                return DorriVanItemDto.DetailedInfo.benefitsSerializer();
            case 22:
                return Action.NetworkRequest.getRequestMethodSerializer();
            case 23:
                return Action.Unknown.createObjectSerializer();
            case 24:
                return RendaRioEntity.createWidgetListSerializer();
            case 25:
                return RendaRioEntity.createWidgetSerializer();
            case 26:
                return DepositDetailsEntity.maturitySumSerializer();
            case 27:
                return DepositDetailsEntity.interestRateSerializer();
            case 28:
                return DepositDetailsEntity.interestAccrualMethodSerializer();
            // Id 29 lands here, and so does any unlisted id, including negatives and values above
            // 29; all of them get the open-sum serializer.
            default:
                return DepositDetailsEntity.openSumSerializer();
        }
    }
}
