/*
 * Builds the delivery parameters entity for a certificate request from the form model, entry point
 * and generated file. buildDeliveryParams picks one of three StatementParamsEntity shapes. When
 * the PDF viewer flag is on it builds a common entity carrying all mapped fields; otherwise the
 * model id chooses an account-with-balance or a civil-servant entity. Each shape reads its inputs
 * by finding field models of a given type in the model, and attaches analytics parameters and a
 * statement type from resolveStatementType. The result is then wrapped with the file and the
 * delivery availability flags.
 */
package app.certificate.mapper3

import app.capture.formatIsoDateStandard
import app.capture.parseIsoDate
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.businessmodel.certificate.StatementParamsEntity
import ru.telvoro.certificatecreatev2.ConfigActions
import ru.telvoro.certificatecreatev2.infrastructure.analytics.CertificateCreateV2AnalyticsEventHandler
import ru.telvoro.certificatecreatev2.presentation.mapper.DeliveryParamsEntityCertificateMapper
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementLanguageType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class StatementParamsMapper(
    private val analyticsEventHandler: CertificateCreateV2AnalyticsEventHandler,
    certificateCreateModelMapper: FieldEntityMapper,
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions
) : DeliveryParamsEntityCertificateMapper {
    /**
     * Expects the model to hold the field types each branch looks up: first throws when one is
     * absent, and a null from firstOrNull fails the non-null cast.
     */
    fun buildDeliveryParams(
        model: CertificateCreateModel,
        entryPointType: CertificateEntryPointType,
        fileModel: FileModel
    ): AlleDexParamsEntity {
        // The flag is checked before the model id, so with the flag on every certificate id,
        // including 1 and 41, gets the common entity.
        val deliveryParamsEntity: StatementParamsEntity = if (configActions.isPdfViewerEnabled()) {
            val language = model.fieldModels.firstOrNull {
                it is CertificateCreateModel.FieldModel.ListModel
            } as CertificateCreateModel.FieldModel.ListModel
            val languageId = language.value.firstOrNull { listModel ->
                listModel.isSelect
            }
            StatementParamsEntity.CertificateCommonEntity(
                statementType = resolveStatementType(model),
                analyticsParams = analyticsEventHandler.buildEventParams(
                    model.categoryId,
                    model.id,
                    model.name,
                    entryPointType
                ),
                langId = languageId?.id ?: StatementLanguageType.RUSSIAN.value,
                statementModel = CertificateCreateEntity(
                    id = model.id,
                    categoryId = model.categoryId,
                    fields = model.fieldModels.map { field -> FieldEntityMapper.mapFieldToEntity(field) }
                )
            )
        } else {
            when (model.id) {
                // The account-with-balance request uses the selected product's account, the
                // fromDate of the date field and the selected language.
                ACCOUNT_WITH_BALANCE_ID -> {
                    val productModel =
                        model.fieldModels.first {
                            it is CertificateCreateModel.FieldModel.ProductModel
                        } as CertificateCreateModel.FieldModel.ProductModel
                    val selected = productModel.products.firstOrNull { productModel ->
                        productModel.isSelect
                    }
                    val dateFieldModel =
                        model.fieldModels.first {
                            it is CertificateCreateModel.FieldModel.DateModel
                        } as CertificateCreateModel.FieldModel.DateModel
                    val language = model.fieldModels.firstOrNull {
                        it is CertificateCreateModel.FieldModel.ListModel
                    } as CertificateCreateModel.FieldModel.ListModel
                    val languageId = language.value.firstOrNull { listModel ->
                        listModel.isSelect
                    }
                    // When no product is selected, selected?.account?.cba is null and toString
                    // turns it into the text "null".
                    StatementParamsEntity.AccountWithBalance(
                        statementType = resolveStatementType(model),
                        statementId = model.id.toString(),
                        accountId = selected?.account?.cba.toString(),
                        date = formatIsoDateStandard(localDate = dateFieldModel.fromDate),
                        analyticsParams = analyticsEventHandler.buildEventParams(
                            model.categoryId,
                            model.id,
                            model.name,
                            entryPointType
                        ),
                        language = languageId?.id ?: StatementLanguageType.RUSSIAN.value
                    )
                }

                else -> {
                    // Any other id is handled as the civil-servant form: the department comes from
                    // the selected labelled list item and the date from the selected bottom pick
                    // list item.
                    val listModel = model.fieldModels.first {
                        it is CertificateCreateModel.FieldModel.ListModelWithLabel
                    } as CertificateCreateModel.FieldModel.ListModelWithLabel
                    val selected = listModel.value.firstOrNull { it.isSelect }
                    val datePickListModel = model.fieldModels.first {
                        it is CertificateCreateModel.FieldModel.PickListBottomModel
                    } as CertificateCreateModel.FieldModel.PickListBottomModel
                    val selectedBottomPickListItem = datePickListModel.filteredValues.firstOrNull { it.isSelect }

                    // The item's display name is parsed with the pattern "d MMMM yyyy" and
                    // reformatted by formatIsoDateStandard; with no selection parsedDate is null
                    // and becomes the text "null" in the entity.
                    val parsedDate = selectedBottomPickListItem?.name?.parseIsoDate("d MMMM yyyy")
                        ?.let { formatIsoDateStandard(localDate = it) }
                    val language = model.fieldModels.first {
                        it is CertificateCreateModel.FieldModel.ListModel
                    } as CertificateCreateModel.FieldModel.ListModel
                    // The list must have at least two items; the second item's selection flag
                    // becomes forMcc and, in resolveStatementType, chooses between the two officer
                    // statement types, while the language here is always Russian.
                    val languageId = language.value[1]
                    StatementParamsEntity.CivilServants(
                        statementType = resolveStatementType(model),
                        statementId = model.id.toString(),
                        department = selected?.name.toString(),
                        date = parsedDate.toString(),
                        forMcc = languageId.isSelect,
                        language = StatementLanguageType.RUSSIAN.value,
                        analyticsParams = analyticsEventHandler.buildEventParams(
                            model.categoryId,
                            model.id,
                            model.name,
                            entryPointType
                        )
                    )
                }
            }
        }

        // Courier and pickup availability default to false when the delivery model has no params.
        return AlleDexParamsEntity(
            alleDexParams = deliveryParamsEntity,
            certificateFileModel = fileModel,
            isCourierInAvailableProduct = model.deliveryModel.deliveryParamsModel?.isCourierAvailable ?: false,
            isPickupPointInAvailableProduct = model.deliveryModel.deliveryParamsModel?.isPickupPointsAvailable ?: false
        )
    }

    companion object {
        /**
         * Id 1 gives AVAILABLE_BALANCE, and id 41 gives OFFICER_STATEMENT when the second list
         * item is selected and OFFICER_STATEMENT_NO_APPENDIX otherwise; every other id falls back
         * to AVAILABLE_BALANCE.
         */
        fun resolveStatementType(model: CertificateCreateModel): String = when (model.id) {
            ACCOUNT_WITH_BALANCE_ID -> AVAILABLE_BALANCE
            CIVIL_SERVANT_ID -> {
                val listModel = model.fieldModels.first {
                    it is CertificateCreateModel.FieldModel.ListModel
                } as CertificateCreateModel.FieldModel.ListModel
                if (listModel.value[1].isSelect) {
                    OFFICER_STATEMENT
                } else {
                    OFFICER_STATEMENT_NO_APPENDIX
                }
            }

            else -> AVAILABLE_BALANCE
        }

        /**
         * Public, so other code can compare against the account-with-balance id; the civil-servant
         * constants below are private.
         */
        const val ACCOUNT_WITH_BALANCE_ID = 1L
        const val AVAILABLE_BALANCE = "AVAILABLE_BALANCE"

        private const val CIVIL_SERVANT_ID = 41L
        private const val OFFICER_STATEMENT = "OFFICER_STATEMENT"
        private const val OFFICER_STATEMENT_NO_APPENDIX = "OFFICER_STATEMENT_NO_APPENDIX"
    }
}
