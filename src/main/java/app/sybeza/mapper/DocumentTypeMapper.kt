/*
 * Turns a document type into the string resource ids shown when loading that document: a title id
 * and, where one exists, a description id. The companion function holds the whole table. The
 * mapper's map method only casts its input and calls that function, so both paths give the same
 * result.
 */
package app.sybeza.mapper

import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.DocumentType

class DocumentTypeMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<Any?, Any?> {

    companion object {
        /**
         * Lets Java code call DocumentTypeMapper.titleAndDescriptionOf directly without going
         * through Companion.
         */
        @JvmStatic
        fun titleAndDescriptionOf(from: DocumentType): Pair<Int, Int?>? {
            // Because of the else branch, any DocumentType value not listed here maps to null
            // instead of failing.
            return when (from) {
                DocumentType.RU_PASSPORT ->
                    SybeZaStringIds.sybeza_load_file_passport_title to SybeZaStringIds.sybeza_load_file_passport_description

                DocumentType.EMPLOYMENT_RECORD_BOOK ->
                    SybeZaStringIds.sybeza_load_file_employment_record_book_title to SybeZaStringIds.sybeza_load_file_employment_record_book_description

                DocumentType.INCOME_CERTIFICATE ->
                    SybeZaStringIds.sybeza_load_file_income_certificate_title to null

                DocumentType.OWNERSHIP ->
                    SybeZaStringIds.sybeza_load_file_ownership_title to SybeZaStringIds.sybeza_load_file_ownership_description

                DocumentType.MARKET_VALUE_REPORT ->
                    SybeZaStringIds.sybeza_load_file_report_title to null

                DocumentType.INCOME_REFERENCE ->
                    SybeZaStringIds.sybeza_document_type_income_ref_title to null

                DocumentType.INN ->
                    SybeZaStringIds.sybeza_document_type_inn_ref_title to SybeZaStringIds.sybeza_document_type_selfempl_inn_ref_description

                DocumentType.BUSINESS_QUESTIONNAIRE ->
                    SybeZaStringIds.sybeza_document_type_buisness_questionnaire_title to null

                DocumentType.SHAREHOLDERS_REGISTER ->
                    SybeZaStringIds.sybeza_document_type_shareholders_register_title to SybeZaStringIds.sybeza_document_type_shareholders_register_description

                DocumentType.TAX_DECLARATION ->
                    SybeZaStringIds.sybeza_document_type_tax_declaration_title to SybeZaStringIds.sybeza_document_type_tax_declaration_description

                DocumentType.AVERAGE_TURNOVER ->
                    SybeZaStringIds.sybeza_document_type_average_turnover_title to SybeZaStringIds.sybeza_document_type_average_turnover_description

                DocumentType.BUSINESS_ACCOMODATION ->
                    SybeZaStringIds.sybeza_document_type_buisness_accomodation_title to SybeZaStringIds.sybeza_document_type_buisness_accomodation_description

                DocumentType.LAW_CERTIFICATE ->
                    SybeZaStringIds.sybeza_document_type_lawyernotary_law_cert_title to SybeZaStringIds.sybeza_document_type_lawyernotary_law_cert_description

                DocumentType.EMPLOYMENT_REFERENCE ->
                    SybeZaStringIds.sybeza_document_type_lawyernotary_employment_ref_title to SybeZaStringIds.sybeza_document_type_lawyernotary_employment_ref_description

                DocumentType.OTHER ->
                    SybeZaStringIds.sybeza_load_file_other_title to null

                else -> null
            }
        }
    }

    /**
     * The input must be a DocumentType; null or any other type makes the cast throw before the
     * lookup runs. Otherwise the result is the pair or null from titleAndDescriptionOf.
     */
    override fun map(from: Any?): Any? = titleAndDescriptionOf(from as DocumentType)
}
