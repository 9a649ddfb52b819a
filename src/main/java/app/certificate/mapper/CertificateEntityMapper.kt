/*
 * Turns a certificate response into a CertificateEntity, picking a converter for each field by its
 * type string and, for dynamic lists, by its sub-type. Fields whose type or sub-type matches no
 * branch are dropped by mapNotNull, so the field list keeps the remaining fields in their response
 * order. List, account, card and loan fields go to the injected mappers, while date, date-range
 * and deposit fields are built inline from id, position and name or the multi-select flag.
 */
package app.certificate.mapper

import ru.telvoro.certificatecreatev2.data.mapper.CertificateMapper
import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.certificatecreatev2.domain.entity.CertificateFieldSubTypeEnum
import ru.telvoro.certificatecreatev2.domain.entity.CertificateFieldTypeEnum

internal class CertificateEntityMapper(
    private val fieldListMapper: ListFieldMapper,
    private val fieldListWithLabelMapper: ListWithLabelFieldMapper,
    private val fieldPickListBottomMapper: PickListBottomFieldMapper,
    private val accountFieldMapper: AccountFieldMapper,
    private val cardFieldMapper: CardFieldMapper,
    fieldDateMapper: DateFieldMapper,
    fieldDateRangeMapper: DateRangeFieldMapper,
    private val fieldLoanMapper: LoanFieldMapper,
    fieldDepositMapper: DepositFieldMapper
) : CertificateMapper {

    override fun mapCertificate(data: CertificateDto, id: Int): CertificateEntity {
        val fields = data.fields.mapNotNull { f ->
            val typeCertificate = CertificateFieldTypeEnum.fromString(f.type)
            when (typeCertificate) {
                CertificateFieldTypeEnum.LIST -> fieldListMapper.toListEntity(f)
                CertificateFieldTypeEnum.DYNAMIC_LIST -> {
                    // A missing subType gives a null listType, which falls to the else branch and
                    // drops the field.
                    val listType = f.subType?.let { CertificateFieldSubTypeEnum.getSubType(it) }
                    when (listType) {
                        // REPORTING_DATE sub-types become a bottom pick list and REPORTING_YEAR
                        // ones a labelled list; any other sub-type is dropped.
                        CertificateFieldSubTypeEnum.REPORTING_DATE -> fieldPickListBottomMapper.toPickListBottomEntity(
                            f
                        )

                        CertificateFieldSubTypeEnum.REPORTING_YEAR -> fieldListWithLabelMapper.toListWithLabelEntity(
                            f
                        )

                        else -> null
                    }
                }

                CertificateFieldTypeEnum.ACCOUNT -> accountFieldMapper.toAccountEntity(f)
                CertificateFieldTypeEnum.CREDIT_CARD -> cardFieldMapper.toCardEntity(f)
                // Date and date-range fields carry only id, position and name, and no value from
                // the field is read here.
                CertificateFieldTypeEnum.DATE -> CertificateEntity.FieldEntity.DateEntity(
                    id = f.id,
                    pos = f.position,
                    name = f.name
                )

                CertificateFieldTypeEnum.DATE_RANGE -> CertificateEntity.FieldEntity.DateRangeEntity(
                    id = f.id,
                    pos = f.position,
                    name = f.name
                )

                // A missing multiSelect flag means single selection, so null becomes false.
                CertificateFieldTypeEnum.DEPOSIT -> CertificateEntity.FieldEntity.DepositEntity(
                    id = f.id,
                    pos = f.position,
                    multiSelect = f.multiSelect ?: false,
                )

                // Loan agreement fields go through LoanFieldMapper.map, which decodes the nested
                // loan list.
                CertificateFieldTypeEnum.LOAN_AGREEMENT -> fieldLoanMapper.map(f)
                else -> null
            }
        }
        // data.id comes from the response, while categoryId is the caller's id. A missing duration
        // becomes an empty string, and warnings keep only their descriptions.
        return CertificateEntity(
            id = data.id,
            categoryId = id,
            name = data.name,
            fieldEntities = fields,
            duration = data.duration ?: "",
            autoGenerate = data.autoGenerate,
            warnings = data.warnings.map { it.description }
        )
    }
}
