/*
 * Returns a different value from invoke for each classId. The results are Unit, new mapper or
 * cache instances, the result of k_2.o applied to Boolean.TRUE, serializers obtained from entity
 * and DTO types, or callbacks from a preview helper. Cases that use new produce a fresh object on
 * every invoke. For the static factory calls, the shown code does not show whether results are
 * shared.
 */
package app.ui.compose14;

import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.oblatia2.OblaTiaMemoryCache;
import app.sylefen.mapper.SyleFenDecisionMapper;
import app.sylefen.mapper.SyleFenLevelsMapper;
import app.sylefen.mapper.SyleFenStateInfoMapper;
import torratix.CardCellUiMapperImpl;
import sylefen.mapper.SyleFenContentMapper;
import sylefen.mapper.SyleFenMapper;

import ru.telvoro.a2a.domain.entity.exchangerate.ExchangeRateEntity;
import ru.telvoro.a3payment.domain.entity.A3LimitsEntity;
import ru.telvoro.a3payment.domain.entity.A3RecipientEntity;
import ru.telvoro.a3payment.domain.entity.A3Requisite;
import ru.telvoro.a3payment.domain.entity.A3ViewComponent;
import ru.telvoro.qualanor.data.network.dto.AggregatedProductsDto;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellMessageSystemPreviewKt;
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel;

public final class ScreenFactoryLambda implements Function0 {
    // Selects which value this lambda produces.
    public final int classId;

    /**
     * classId is not range-checked here; invoke alone decides what each value yields.
     */
    public ScreenFactoryLambda(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 21 both return Unit.INSTANCE, so two different ids give the same result.
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            // Cases 1 and 3 to 8 call a constructor, so each invoke returns a new instance.
            case 1:
                return new CardCellUiMapperImpl();
            case 2:
                // Case 2 passes Boolean.TRUE to k_2.o and returns whatever that call produces.
                return k_2.o(Boolean.TRUE);
            case 3:
                return new SyleFenStateInfoMapper();
            case 4:
                return new SyleFenDecisionMapper();
            case 5:
                return new SyleFenLevelsMapper();
            case 6:
                return new SyleFenMapper();
            case 7:
                return new SyleFenContentMapper();
            case 8:
                return new OblaTiaMemoryCache();
            case 9:
                // Cases 9 to 18 and 22 to 28 return serializers from static factories. Cases 9 to
                // 11 call three distinct factories on ExchangeRateEntity, not one factory
                // repeated.
                return ExchangeRateEntity.bigDecimalSerializer();
            case 10:
                return ExchangeRateEntity.bigDecimalSerializerTwo();
            case 11:
                return ExchangeRateEntity.bigDecimalSerializerOne();
            case 12:
                return AggregatedProductsDto.GhostProductDto.createTypeSerializer();
            case 13:
                return AggregatedProductsDto.GhostProductsDto.createGhostsSerializer();
            case 14:
                return AggregatedProductsDto.ProductDto.BalanceDto.createAmountSerializer();
            case 15:
                return AggregatedProductsDto.ProductDto.ProfitabilityDto.createProfitMoneySerializer();
            case 16:
                return AggregatedProductsDto.ProductDto.ProfitabilityDto.createProfitMoneyPercentSerializer();
            case 17:
                return AggregatedProductsDto.ProductsDto.createProductsSerializer();
            case 18:
                return AggregatedProductsDto.CylaFenAggregatedProduct.createTotalSerializer();
            case 19:
                // The ids run opposite to the callback names: 19 returns the second callback and
                // 20 returns the first.
                return ChatCellMessageSystemPreviewKt.noOpSecondCallback();
            case 20:
                return ChatCellMessageSystemPreviewKt.noOpFirstCallback();
            case 21:
                return Unit.INSTANCE;
            case 22:
                return MbbAccountsListModel.accountsSerializer();
            case 23:
                return A3LimitsEntity.typeSerializer();
            case 24:
                return A3LimitsEntity.LimitAmountEntity.minSerializer();
            case 25:
                return A3LimitsEntity.LimitAmountEntity.maxSerializer();
            case 26:
                return A3LimitsEntity.LimitTypeEntity.createEnumSerializer();
            case 27:
                return A3RecipientEntity.PaymentDataEntity.createAmountSerializer();
            case 28:
                return A3Requisite.createComponentsSerializer();
            // Reached by every id outside 0 to 28, for example 29 or -1, and all of them return
            // the same serializer factory result.
            default:
                return A3ViewComponent.requisitesSerializer();
        }
    }
}
