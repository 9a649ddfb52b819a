/*
 * Turns a certificate card field DTO into a CardEntity. Its JSON value is decoded into CardDto
 * items with the decoder from networkActions.getHttpClient(), and each becomes a CardValueEntity
 * in the same order. Status, dates and agreement are converted, while balance, currency, pan, type
 * and id are copied across. map casts its untyped input and delegates to toCardEntity.
 */
package app.certificate.mapper

import app.capture.parseIsoDate
import app.capture.toLocalDate

import kotlinx.serialization.builtins.ListSerializer

import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.certificatecreatev2.NetworkActions
import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.core.mapper.CoreMapper

internal class CardFieldMapper(private val networkActions: NetworkActions) : CoreMapper<Any?, Any?> {
    /**
     * A null value gives an empty value list, and a null multiSelect becomes false.
     */
    fun toCardEntity(from: CertificateDto.FieldDto): CertificateEntity.FieldEntity.CardEntity {
        // A value that is not a JSON list of CardDto makes decodeFromJsonElement throw.
        val cardsValueList = from.value?.let { cardValue ->
            networkActions.getHttpClient().decodeFromJsonElement(ListSerializer(CertificateDto.FieldDto.CardDto.serializer()), cardValue)
        } ?: emptyList()
        // statusId goes through CardStatus.get. The agreement is built only when present. Its
        // start and end dates go through toLocalDate rather than the "yyyy-MM-dd" parse used for
        // the card dates, and each stays null when missing. Its status comes from
        // AgreementStatus.getAgreementStatus.
        return CertificateEntity.FieldEntity.CardEntity(
            id = from.id,
            pos = from.position,
            primaryModelId = from.primaryFieldId,
            primaryModelAction = from.primaryFieldAction,
            multiSelect = from.multiSelect ?: false,
            cards = cardsValueList.map {
                // Here open and expire are both optional, so fromDate and toDate can each be null.
                // availableDates wins when present.
                CertificateEntity.FieldEntity.CardEntity.CardValueEntity(
                    statusId = CardStatus.get(it.statusId),
                    type = it.type,
                    id = it.id,
                    fromDate = it.availableDates?.from?.parseIsoDate("yyyy-MM-dd") ?: it.open?.parseIsoDate("yyyy-MM-dd"),
                    toDate = it.availableDates?.to?.parseIsoDate("yyyy-MM-dd") ?: it.expire?.parseIsoDate("yyyy-MM-dd"),
                    balance = it.balance,
                    currency = it.currency,
                    pan = it.pan,
                    agreement = it.agreement?.let { agreement ->
                        CertificateEntity.FieldEntity.CardEntity.AgreementEntity(
                            agreement.startDate?.toLocalDate(),
                            agreement.endDate?.toLocalDate(),
                            CertificateEntity.FieldEntity.CardEntity.AgreementStatus.getAgreementStatus(agreement.statusId)
                        )
                    }
                )
            }
        )
    }

    /**
     * from must be a CertificateDto.FieldDto; null or any other type throws on the cast.
     */
    override fun map(from: Any?) = toCardEntity(from as CertificateDto.FieldDto)
}
