/*
 * Builds a ZalsaVanBraviTroDataModel from the entity's getters, converting scenario, status and QR
 * type through the model enums' Companion.get and passing the other values through. The one
 * derived value is receiverAccount, taken from the payment method entries.
 */
package app.zalsavan.mapper;

import java.math.BigDecimal;
import java.util.Iterator;

import kotlin.text.StringsKt;

import ru.telvoro.businessmodel.zalsavan.ZalsaVanBraviTroDataModel;
import ru.telvoro.businessmodel.zalsavan.UniQrScenario;
import ru.telvoro.businessmodel.zalsavan.UniQrStatus;
import ru.telvoro.businessmodel.zalsavan.UniQrType;
import ru.telvoro.zalsavan.domain.entity.ZalsaVanBraviTroDataEntity;
import ru.telvoro.core.mapper.CoreMapper;

/**
 * Maps an entity to a ZalsaVanBraviTroDataModel. A null source gives null rather than an
 * exception.
 */
public final class ZalsaVanBraviTroDataMapper implements CoreMapper {
    @Override
    public final Object map(Object source) {
        ZalsaVanBraviTroDataEntity zalsaVanBraviTroDataEntity = (ZalsaVanBraviTroDataEntity) source;
        if (zalsaVanBraviTroDataEntity == null) {
            return null;
        }
        // These three raw values go through the companions' get, and whatever that returns for
        // unknown input goes into the model unchanged.
        UniQrScenario uniQrScenario = UniQrScenario.Companion.get(zalsaVanBraviTroDataEntity.getScenario());
        UniQrStatus uniQrStatus = UniQrStatus.Companion.get(zalsaVanBraviTroDataEntity.getStatus());
        // amount is passed on as the entity's BigDecimal, with no rounding or conversion.
        BigDecimal amount = zalsaVanBraviTroDataEntity.getAmount();
        String inn = zalsaVanBraviTroDataEntity.getInn();
        String paymentPurpose = zalsaVanBraviTroDataEntity.getPaymentPurpose();
        String responseId = zalsaVanBraviTroDataEntity.getResponseId();
        String mcc = zalsaVanBraviTroDataEntity.getMcc();
        String merchantCountryCode = zalsaVanBraviTroDataEntity.getMerchantCountryCode();
        String uniQrId = zalsaVanBraviTroDataEntity.getUniQrId();
        UniQrType uniQrType = UniQrType.Companion.get(zalsaVanBraviTroDataEntity.getUniQrType());
        String legalName = zalsaVanBraviTroDataEntity.getLegalName();
        String memberId = zalsaVanBraviTroDataEntity.getMemberId();
        String brandName = zalsaVanBraviTroDataEntity.getBrandName();
        String address = zalsaVanBraviTroDataEntity.getAddress();
        String ogrn = zalsaVanBraviTroDataEntity.getOgrn();
        String agentId = zalsaVanBraviTroDataEntity.getAgentId();
        String merchantId = zalsaVanBraviTroDataEntity.getMerchantId();
        String receiverBic = zalsaVanBraviTroDataEntity.getReceiverBic();
        String merchantCity = zalsaVanBraviTroDataEntity.getMerchantCity();
        String merchantInn = zalsaVanBraviTroDataEntity.getMerchantInn();
        String merchantUrl = zalsaVanBraviTroDataEntity.getMerchantUrl();
        Iterable<ZalsaVanBraviTroDataEntity.PaymentMethodData> paymentMethodData = zalsaVanBraviTroDataEntity.getPaymentMethodData();
        // receiverAccount stays null unless a matching payment method with additional data is
        // found.
        String receiverAccount = null;
        ZalsaVanBraviTroDataEntity.PaymentMethodData matched = null;
        // Scans in iteration order and stops at the first entry whose service id matches
        // "PS0000000002" under StringsKt.z, so later matches are ignored. A null list, no match,
        // or a match without AdditionalData all leave receiverAccount null.
        if (paymentMethodData != null) {
            Iterator<ZalsaVanBraviTroDataEntity.PaymentMethodData> it = paymentMethodData.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ZalsaVanBraviTroDataEntity.PaymentMethodData next = it.next();
                if (StringsKt.z(((ZalsaVanBraviTroDataEntity.PaymentMethodData) next).getPaymentServiceId(), "PS0000000002")) {
                    matched = next;
                    break;
                }
            }
            ZalsaVanBraviTroDataEntity.PaymentMethodData matchedData = matched;
            if (matchedData != null) {
                ZalsaVanBraviTroDataEntity.AdditionalData additionalData = matchedData.getAdditionalData();
                if (additionalData != null) {
                    receiverAccount = additionalData.getReceiverAccount();
                }
            }
        }
        // The arguments are positional and mostly Strings, so reordering the model's constructor
        // parameters without updating this call would still compile but fill the wrong fields;
        // paramsId is read straight from the entity here.
        return new ZalsaVanBraviTroDataModel(uniQrId, uniQrType, uniQrScenario, legalName, memberId, brandName, amount, paymentPurpose, address, mcc, ogrn, inn, agentId, merchantId, receiverBic, responseId, merchantCountryCode, merchantCity, merchantUrl, merchantInn, uniQrStatus, receiverAccount, zalsaVanBraviTroDataEntity.getParamsId());
    }
}
