/*
 * Turns a certificate account field DTO into an AccountEntity. The field's JSON value is decoded
 * into a list of AccountDto with the decoder from networkActions.getHttpClient(). Each decoded
 * account becomes one AccountValueEntity in the same order, with its status, dates, currency and
 * credit info converted. map is the untyped CoreMapper entry point and only casts before
 * delegating.
 */
package app.certificate.mapper

import app.capture.parseIsoDate

import kotlinx.serialization.builtins.ListSerializer

import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.certificatecreatev2.NetworkActions
import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.core.mapper.CoreMapper

internal class AccountFieldMapper(
    private val networkActions: NetworkActions
) : CoreMapper<Any?, Any?> {
    fun toAccountEntity(from: CertificateDto.FieldDto): CertificateEntity.FieldEntity.AccountEntity {
        // A null value yields an empty accounts list; a value that is not a JSON list of
        // AccountDto makes decodeFromJsonElement throw.
        val accountValueList = from.value?.let { accountValue ->
            networkActions.getHttpClient().decodeFromJsonElement(ListSerializer(CertificateDto.FieldDto.AccountDto.serializer()), accountValue)
        } ?: emptyList()

        return CertificateEntity.FieldEntity.AccountEntity(
            id = from.id,
            pos = from.position,
            primaryModelId = from.primaryFieldId,
            primaryModelAction = from.primaryFieldAction,
            multiSelect = from.multiSelect ?: false,
            accounts = accountValueList.map {
                // Dates use the "yyyy-MM-dd" pattern. fromDate takes availableDates.from when set,
                // else open, which is parsed with no null check. toDate takes availableDates.to,
                // else close, and is null when both are missing. A missing currency becomes a
                // default Currency(), and credit info keeps only agreementId. statusId is passed
                // to AccountStatus.valueOf.
                CertificateEntity.FieldEntity.AccountEntity.AccountValueEntity(
                    id = it.id,
                    cba = it.cba,
                    type = it.type,
                    typeId = it.typeId,
                    subtype = it.subtype,
                    statusId = AccountStatus.valueOf(it.statusId),
                    fromDate = it.availableDates?.from?.parseIsoDate("yyyy-MM-dd") ?: it.open.parseIsoDate("yyyy-MM-dd"),
                    toDate = it.availableDates?.to?.parseIsoDate("yyyy-MM-dd") ?: it.close?.parseIsoDate("yyyy-MM-dd"),
                    balance = it.balance,
                    lpc = it.lpc,
                    currency = it.currency?.let { currencyDto ->
                        Currency(
                            id = currencyDto.id,
                            symbol = currencyDto.symbol,
                            precision = currencyDto.precision
                        )
                    } ?: Currency(),
                    creditInfo = it.creditInfo?.let { creditInfo ->
                        CertificateEntity.FieldEntity.AccountEntity.AccountValueEntity.CreditInfoEntity(
                            agreementId = creditInfo.agreementId,
                        )
                    }
                )
            }
        )
    }

    /**
     * from must be a CertificateDto.FieldDto; anything else, null included, throws on the cast.
     */
    override fun map(from: Any?) = toAccountEntity(from as CertificateDto.FieldDto)
}
