/*
 * Converts a loan-agreement field into a LoanAgreement entity by decoding the field's JSON value
 * into loan records with the HTTP client from NetworkActions. Each loan's numeric type id is
 * resolved through LoanType to a certificate type, and only mortgage, auto-loan and PL loans are
 * kept, while the rest are dropped by mapNotNull. Dates and status are derived per loan, and no
 * state is kept between calls.
 */
package app.certificate.mapper

import app.capture.parseIsoDate
import app.capture.toLocalDate
import kotlinx.serialization.builtins.ListSerializer
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.certificatecreatev2.NetworkActions
import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.certificatecreatev2.domain.entity.LoanStatusEnum
import ru.telvoro.core.mapper.CoreMapper

class LoanFieldMapper(
    private val networkActions: NetworkActions
) : CoreMapper<CertificateDto.FieldDto, CertificateEntity.FieldEntity.LoanAgreement> {

    /**
     * Decoding runs only when value is non-null, and any exception thrown while decoding is not
     * caught here, so it leaves map.
     */
    override fun map(from: CertificateDto.FieldDto): CertificateEntity.FieldEntity.LoanAgreement {
        // The field value holds the serialized list of loans; a missing value means no loans.
        @Suppress("UNCHECKED_CAST")
        val loansListDto = from.value?.let { value ->
            networkActions.getHttpClient().decodeFromJsonElement(ListSerializer(CertificateDto.FieldDto.LoanDto.serializer()), value) as List<CertificateDto.FieldDto.LoanDto>
        } ?: emptyList()
        // The entity keeps the field's id, name and position. Each loan gets a default Currency()
        // and a status looked up from statusId, which is also copied unchanged.
        return CertificateEntity.FieldEntity.LoanAgreement(
            id = from.id,
            name = from.name,
            pos = from.position,
            loans = loansListDto.mapNotNull { loan ->
                val mappedType =
                    CertificateTypeEnum.getByLoanType(LoanType.getByType(loan.typeId))
                // The resolved certificate type is stored as typeId, so each kept loan carries
                // that enum rather than the raw numeric type id.
                when (mappedType) {
                    CertificateTypeEnum.MORTGAGE,
                    CertificateTypeEnum.AUTO_LOAN,
                    CertificateTypeEnum.PL -> CertificateEntity.FieldEntity.LoanAgreement.LoanEntity(
                        typeId = mappedType,
                        next = loan.next,
                        start = loan.start,
                        statusId = loan.statusId,
                        type = loan.type,
                        id = loan.id,
                        pay = loan.pay,
                        leftDebt = loan.leftDebt,
                        // Falls back to the loan's open/close dates when the available dates are missing or unparsable.
                        fromDate = loan.availableDates?.from?.parseIsoDate("yyyy-MM-dd")
                            ?: loan.open?.toLocalDate(),
                        toDate = loan.availableDates?.to?.parseIsoDate("yyyy-MM-dd")
                            ?: loan.close?.toLocalDate(),
                        currency = Currency(),
                        status = LoanStatusEnum.getById(loan.statusId)
                    )

                    else -> null
                }
            }
        )
    }
}
