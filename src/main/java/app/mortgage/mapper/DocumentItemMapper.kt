/*
 * Turns a required-document entity into the bottom-sheet row that lists it. The row title is a
 * localized string, looked up through the resource manager for each document type this mapper
 * knows. The type itself is kept as the row code, and the upload and skip flags are copied across
 * unchanged.
 */
package app.mortgage.mapper

import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.DocumentEntity
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType

/**
 * Holds no state besides the resource manager, so one instance can map any number of entities.
 * Strings are read on every map call.
 */
class DocumentItemMapper(private val resourceManager: ResourceManager) : CoreMapper<DocumentEntity, BottomSheetItemType.RequiredDocumentItem> {
    /**
     * Runs inside the entity's scope, so type, allFilesUploaded and isSkipable below are the
     * entity's own properties.
     */
    override fun map(from: DocumentEntity): BottomSheetItemType.RequiredDocumentItem = from.run {
        BottomSheetItemType.RequiredDocumentItem(
            title = when (type) {
                // Each listed type has its own string id. A DocumentType constant without a branch
                // here does not fail; it falls through to else, and its raw constant name becomes
                // the title.
                DocumentType.RU_PASSPORT -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_passport_title)
                DocumentType.EMPLOYMENT_RECORD_BOOK -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_employment_record_book_title)
                DocumentType.INCOME_CERTIFICATE -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_income_certificate_title)
                DocumentType.OWNERSHIP -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_ownership_title)
                DocumentType.INCOME_REFERENCE -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_income_ref_title)
                DocumentType.INN -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_inn_ref_title)
                DocumentType.BUSINESS_QUESTIONNAIRE -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_buisness_questionnaire_title)
                DocumentType.SHAREHOLDERS_REGISTER -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_shareholders_register_title)
                DocumentType.TAX_DECLARATION -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_tax_declaration_title)
                DocumentType.AVERAGE_TURNOVER -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_average_turnover_title)
                DocumentType.BUSINESS_ACCOMODATION -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_buisness_accomodation_title)
                DocumentType.LAW_CERTIFICATE -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_lawyernotary_law_cert_title)
                DocumentType.EMPLOYMENT_REFERENCE -> resourceManager.getString(SybeZaStringIds.sybeza_document_type_lawyernotary_employment_ref_title)
                else -> type.name
            },
            code = type,
            completed = allFilesUploaded,
            isSkipable = isSkipable
        )
    }
}
