/*
 * Decodes a backend-parsed QR payload into a ZalsaVanModel. The payload's string form is decoded
 * with the injected Json into a ZalsaVanEntity, the currency is required, optional fields get
 * defaults, and the nested data is handed to braviTroMapper.
 */
package app.zalsavan.mapper

import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.businessmodel.zalsavan.ZalsaVanType
import ru.telvoro.businessmodel.zalsavan.PaymentMethodType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.zalsavan.domain.entity.ZalsaVanEntity
import ru.telvoro.zalsavan.domain.exception.CurrencyNotFoundException
import ru.telvoro.core.mapper.CoreMapper
import kotlinx.serialization.json.Json
import java.math.BigDecimal

class ZalsaVanBraviTroMapper(
    private val braviTroMapper: ZalsaVanBraviTroDataMapper,
    private val kotlinXSerialization: Json
) : CoreMapper<ParsedQRScanResultEntityV2.SuccessParsedByBackendQr, ZalsaVanModel> {

    /**
     * 1E6.toString() is "1000000.0", so this BigDecimal is 1000000 with scale 1. It is used when
     * limits or its maxAmount is absent.
     */
    private val defaultMaxAmount = BigDecimal(1E6.toString())

    @Suppress("LongMethod")
    override fun map(from: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr): ZalsaVanModel {
        // Any decoding failure propagates from here, because nothing is caught. payload.toString()
        // must yield JSON text matching ZalsaVanEntity.
        val entity = kotlinXSerialization.decodeFromString(ZalsaVanEntity.serializer(), from.payload.toString())

        // Throws when the currency is null or when Currency.create returns null. In the null case
        // the message reads "Not found currency with name: null".
        val currency = entity.currency?.let { Currency.create(it) }
            ?: throw CurrencyNotFoundException(
                cause = Throwable("Not found currency with name: ${entity.currency}")
            )

        // Absent values become "" for paymentPurpose, crc and redirectUrl, false for
        // linkAvailable, zero for minAmount and an empty list for paymentMethods. qrcType and each
        // payment method go through indexed lookups on their raw values.
        return ZalsaVanModel(
            qrcId = entity.qrcId,
            qrcType = ZalsaVanType[entity.qrcType],
            amount = entity.amount,
            currency = currency,
            paymentPurpose = entity.paymentPurpose ?: "",
            legalName = entity.legalName,
            brandName = entity.brandName,
            address = entity.address,
            memberId = entity.memberId,
            crc = entity.crc ?: "",
            mcc = entity.mcc,
            maxAmount = entity.limits?.maxAmount ?: defaultMaxAmount,
            minAmount = entity.limits?.minAmount ?: BigDecimal.ZERO,
            legalEntityId = entity.legalEntityId,
            linkAvailable = entity.linkAvailable ?: false,
            redirectUrl = entity.redirectUrl ?: "",
            subscriptionServiceId = entity.subscriptionServiceId,
            subscriptionServiceName = entity.subscriptionServiceName,
            paymentMethods = entity.paymentMethods?.map { PaymentMethodType[it] } ?: listOf(),
            ogrn = entity.ogrn,
            inn = entity.inn,
            braviTroData = braviTroMapper.map(entity.braviTroData),
            correlationId = entity.requestId
        )
    }
}
