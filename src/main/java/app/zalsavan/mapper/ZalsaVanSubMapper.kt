/*
 * Decodes a backend-parsed QR payload into a ZalsaVanSubModel. The payload's string form is
 * decoded with the injected Json, and its fields are copied under new names, such as
 * subscriptionServiceId to id and agentId to kindOfActivityDichotomy.
 */
package app.zalsavan.mapper

import ru.telvoro.businessmodel.zalsavan.ZalsaVanType
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.zalsavan.domain.entity.ZalsaVanSubEntity
import ru.telvoro.zalsavan.presentation.model.ZalsaVanSubModel
import ru.telvoro.core.mapper.CoreMapper
import kotlinx.serialization.json.Json

/**
 * Internal, so it is visible only within its module.
 */
internal class ZalsaVanSubMapper(
    private val kotlinXSerialization: Json
) : CoreMapper<ParsedQRScanResultEntityV2.SuccessParsedByBackendQr, ZalsaVanSubModel> {

    @Suppress("LongMethod")
    override fun map(from: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr): ZalsaVanSubModel {
        // Decoding errors propagate to the caller. qrcType is then resolved through ZalsaVanType's
        // indexed lookup.
        val entity = kotlinXSerialization.decodeFromString(ZalsaVanSubEntity.serializer(), from.payload.toString())
        // Unlike ZalsaVanBraviTroMapper, this mapper substitutes no defaults and checks no
        // currency. Decoded values are copied straight across.
        return ZalsaVanSubModel(
            qrcId = entity.qrcId,
            qrcType = ZalsaVanType[entity.qrcType],
            legalName = entity.legalName,
            memberId = entity.memberId,
            brandName = entity.brandName,
            id = entity.subscriptionServiceId,
            subscriptionName = entity.subscriptionServiceName,
            subscriptionPurpose = entity.subscriptionPurpose,
            legalEntityId = entity.legalEntityId,
            ogrn = entity.ogrn,
            inn = entity.inn,
            redirectUrl = entity.redirectUrl,
            kindOfActivityDichotomy = entity.agentId
        )
    }
}
