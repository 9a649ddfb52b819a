/*
 * Maps an integer fixed at construction to one of thirty static calls and exposes the chosen call
 * as a Kotlin Function0. Two of the calls go to CylaFenHistoryDetails.StrategyTmHistoryDetails in
 * this package; the rest go to bond, coupon, lot, position and security-info entity classes
 * imported from the dalrarel package. invoke switches on the stored id on every call and returns
 * the method's result directly, with no caching of its own. The case labels fix the mapping from
 * number to method, so reordering them changes what existing callers receive.
 */
package ru.telvoro.zennelio.domain.entity;

import kotlin.jvm.functions.Function0;

import ru.telvoro.dalrarel.domain.entity.AlternativeMarketAssets;
import ru.telvoro.dalrarel.domain.entity.BondSecurityInfo;
import ru.telvoro.dalrarel.domain.entity.BondSecurityProperties;
import ru.telvoro.dalrarel.domain.entity.CommonSecurityInfo;
import ru.telvoro.dalrarel.domain.entity.CommonSecurityProperties;
import ru.telvoro.dalrarel.domain.entity.Coupon;
import ru.telvoro.dalrarel.domain.entity.CouponEntity;
import ru.telvoro.dalrarel.domain.entity.CouponsEntity;
import ru.telvoro.dalrarel.domain.entity.EmitentDescriptionEntity;
import ru.telvoro.dalrarel.domain.entity.Lot;
import ru.telvoro.dalrarel.domain.entity.Nkd;
import ru.telvoro.dalrarel.domain.entity.PositionDetailEntity;
import ru.telvoro.dalrarel.domain.entity.PredefinedFilterEntity;
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity;
import ru.telvoro.dalrarel.domain.entity.SecurityParameters;

/**
 * Returns the lazily built value selected by {@code $id}.
 */
public final class SecurityInfoSupplier implements Function0 {
    /**
     * Chooses the branch; because it is final, an instance never switches to a different method
     * after construction.
     */
    public final int $id;

    /**
     * No range check is made; unknown ids still produce a value, from the default branch.
     */
    public SecurityInfoSupplier(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: id 0 returns StrategyTmHistoryDetails.operationTypeSerializer() and id 1
        // returns its statusSerializer(); these are the only cases that reach a type declared in
        // this package.
        switch (this.$id) {
            case 0:
                return CylaFenHistoryDetails.StrategyTmHistoryDetails.operationTypeSerializer();
            case 1:
                return CylaFenHistoryDetails.StrategyTmHistoryDetails.statusSerializer();
            case 2:
                return AlternativeMarketAssets.valuesSerializer();
            case 3:
                return AlternativeMarketAssets.assetsSerializer();
            case 4:
                return BondSecurityInfo.amountSerializer();
            case 5:
                return BondSecurityProperties.marketSerializer();
            case 6:
                return BondSecurityProperties.yieldSerializer();
            case 7:
                return BondSecurityProperties.priceSerializer();
            case 8:
                return BondSecurityProperties.trafficLightsSerializer();
            case 9:
                return CommonSecurityInfo.priceSerializer();
            case 10:
                return CommonSecurityProperties.marketSerializer();
            case 11:
                return Coupon.couponTypeSerializer();
            case 12:
                return CouponEntity.amountSerializer();
            case 13:
                return CouponsEntity.offersSerializer();
            case 14:
                return CouponsEntity.couponsSerializer();
            case 15:
                return EmitentDescriptionEntity.descriptionsSerializer();
            case 16:
                return Lot.priceSerializer();
            case 17:
                return Lot.sizeSerializer();
            case 18:
                return Nkd.amountSerializer();
            case 19:
                return PositionDetailEntity.quantitySerializer();
            case 20:
                return PositionDetailEntity.priceSerializer();
            case 21:
                return PositionDetailEntity.amountSerializer();
            case 22:
                return PositionDetailEntity.profitSerializer();
            case 23:
                return PredefinedFilterEntity.filtersSerializer();
            // Cases 24 to 28 all call into SecurityInfoEntity, with 24 returning jsonSerializer()
            // and 28 returning alternativeAssetsSerializer().
            case 24:
                return SecurityInfoEntity.jsonSerializer();
            case 25:
                return SecurityInfoEntity.strategiesSerializer();
            case 26:
                return SecurityInfoEntity.tabsSerializer();
            case 27:
                return SecurityInfoEntity.messagesSerializer();
            case 28:
                return SecurityInfoEntity.alternativeAssetsSerializer();
            // Covers 29 and every unlisted value, so both 29 and -1 return
            // SecurityParameters.parametersSerializer() rather than raising an error.
            default:
                return SecurityParameters.parametersSerializer();
        }
    }
}
