/*
 * Turns certificate and statement creation actions into analytics events. The build methods return
 * parameter maps to the caller, while the log methods build their own maps and send them through
 * amplitudeActions.sendEvent under a fixed action name. Statement methods take the document name
 * from the mapper and send zero for both ids; certificate methods pass the caller's ids and name.
 * Entry points become event names through the member extension getEventName, and language and file
 * format fall back to Russian and PDF when their chips are not in use.
 */
package app.certificate3

import app.certificate.mapper3.StatementNameMapper
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.FileType
import ru.telvoro.certificatecreatev2.AmplitudeActions
import ru.telvoro.certificatecreatev2.infrastructure.analytics.CertificateCreateV2AnalyticsEventHandler
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementLanguageType

class CertificateAnalyticsEventSender(
    val amplitudeActions: AmplitudeActions,
    val statementCreateModelToDocumentNameMapper: StatementNameMapper,
) : CertificateCreateV2AnalyticsEventHandler {

    override fun buildStatementParams(
        statementCreateModel: StatementCreateModel,
        entryPoint: CertificateEntryPointType,
    ): Map<String, Any> {
        val entryPointName = entryPoint.getEventName()
        // Language comes from the selected chip only while the chip row is visible; a hidden row,
        // or an index for which StatementLanguageType.get returns null, gives the Russian value.
        val language: String = if (statementCreateModel.languagesChipsModel.isVisible) {
            StatementLanguageType.get(statementCreateModel.languagesChipsModel.selectedIndex)
                ?: StatementLanguageType.RUSSIAN.value
        } else StatementLanguageType.RUSSIAN.value

        // Both ids are sent as the string "0" here, the same string form that buildEventParams
        // uses.
        return mapOf<String, Any>(
            "actions" to "order",
            "language" to language,
            "entry_point" to entryPointName,
            "document_name" to
                statementCreateModelToDocumentNameMapper.getStatementName(statementCreateModel),
            "category_id" to "0",
            "type_id" to "0",
        )
    }

    override fun buildEventParams(
        categoryId: Int,
        typeId: Long,
        certificateName: String,
        entryPoint: CertificateEntryPointType,
    ): Map<String, Any> {
        val entryPointName = entryPoint.getEventName()
        // Ids are stringified, so categoryId 5 and typeId 12L become "5" and "12".
        return mapOf<String, Any>(
            "actions" to "order",
            "entry_point" to entryPointName,
            "document_name" to certificateName,
            "category_id" to categoryId.toString(),
            "type_id" to typeId.toString(),
        )
    }

    override fun logStatementOpened(statementCreateModel: StatementCreateModel) {
        // Here category_id is the Int 0 while type_id is the String "0", so the two keys carry
        // different value types.
        val params = mapOf<String, Any>(
            "document_name" to
                statementCreateModelToDocumentNameMapper.getStatementName(statementCreateModel),
            "category_id" to 0,
            "type_id" to "0",
        )
        // No actions key is sent with this event, unlike the order events.
        amplitudeActions.sendEvent(
            action = "Delivery_Statement_click",
            params = params,
        )
    }

    override fun logStatementCreateClick(
        statementCreateModel: StatementCreateModel,
        entryPointType: CertificateEntryPointType,
    ) {
        val entryPoint = entryPointType.getEventName()
        val params = mapOf<String, Any>(
            "document_name" to
                statementCreateModelToDocumentNameMapper.getStatementName(statementCreateModel),
            "entry_point" to entryPoint,
            "category_id" to 0,
            "type_id" to "0",
        )
        // Sent under Statement_Open and, unlike logStatementOpened, carries entry_point.
        amplitudeActions.sendEvent(
            action = "Statement_Open",
            params = params,
        )
    }

    override fun logCertificateOpened(
        categoryId: Int,
        typeId: Long,
        documentName: String,
    ) {
        // Certificate log methods put the ids in as numbers, not strings, unlike buildEventParams.
        val params = mapOf<String, Any>(
            "actions" to "order",
            "document_name" to documentName,
            "category_id" to categoryId,
            "type_id" to typeId,
        )
        amplitudeActions.sendEvent(
            action = "Delivery_Statement_Order",
            params = params,
        )
    }

    override fun logStatementSubmitted(
        model: StatementCreateModel,
        entryPoint: CertificateEntryPointType,
    ) {
        val entryPointName = entryPoint.getEventName()
        // Same language rule as buildStatementParams: a visible chip row with a resolvable index,
        // otherwise Russian.
        val language = if (model.languagesChipsModel.isVisible) {
            StatementLanguageType.get(
                model.languagesChipsModel.selectedIndex,
            ) ?: StatementLanguageType.RUSSIAN.value
        } else {
            StatementLanguageType.RUSSIAN.value
        }

        val fileType =
            model.fileTypeChipsModel.run {
                // The file format is read from the chips only when they are both enabled and
                // visible; otherwise PDF is reported. selectedIndex is used as a position in
                // FileType.entries, so the chips must follow the enum's declaration order and the
                // index must stay in range, or the lookup throws IndexOutOfBoundsException.
                if (isEnabled && isVisible) {
                    FileType.entries[selectedIndex].type
                } else {
                    FileType.PDF.type
                }
            }

        val params = mapOf<String, Any>(
            "actions" to "order",
            "document_name" to
                statementCreateModelToDocumentNameMapper.getStatementName(model),
            "category_id" to 0,
            "type_id" to "0",
            "language" to language,
            "file_format" to fileType,
            "entry_point" to entryPointName,
        )
        // Of the log methods, only this one sends language, file format and entry point together.
        amplitudeActions.sendEvent(
            action = "Statement_Order",
            params = params,
        )
    }

    override fun logCertificateSubmitted(
        categoryId: Int,
        typeId: Long,
        documentName: String,
    ) {
        val params = mapOf<String, Any>(
            "document_name" to documentName,
            "category_id" to categoryId,
            "type_id" to typeId,
        )
        amplitudeActions.sendEvent(
            action = "Statement_Open",
            params = params,
        )
    }

    override fun logCertificateCancelled(
        categoryId: Int,
        typeId: Long,
        documentName: String,
    ) {
        val params = mapOf<String, Any>(
            "document_name" to documentName,
            "category_id" to categoryId,
            "type_id" to typeId,
        )
        amplitudeActions.sendEvent(
            action = "Delivery_Statement_click",
            params = params,
        )
    }

    override fun logCertificateError(
        categoryId: Int,
        typeId: Long,
        documentName: String,
    ) {
        val params = mapOf<String, Any>(
            "actions" to "order",
            "document_name" to documentName,
            "category_id" to categoryId,
            "type_id" to typeId,
        )
        amplitudeActions.sendEvent(
            action = "Also_Statement_Order",
            params = params,
        )
    }

    override fun logStatementError(statementCreateModel: StatementCreateModel) {
        val params = mapOf<String, Any>(
            "actions" to "order",
            "document_name" to
                statementCreateModelToDocumentNameMapper.getStatementName(statementCreateModel),
            "category_id" to 0,
            "type_id" to "0",
        )
        amplitudeActions.sendEvent(
            action = "Delivery_Statement_Order",
            params = params,
        )
    }

    override fun clearSession() {
        // Sends a single event with an empty parameter map; this class holds no session state of
        // its own.
        amplitudeActions.sendEvent(
            action = "Tap_Statement_Calendar_order",
            params = emptyMap(),
        )
    }

    /**
     * Because it is declared inside the class, this extension can be called only with the sender
     * in scope. The when has no else branch, so it must be exhaustive, and adding an enum constant
     * stops compilation until a name is given; UNKNOWN maps to an empty name.
     */
    fun CertificateEntryPointType.getEventName(): String {
        return when (this) {
            CertificateEntryPointType.CURRENT_ACCOUNT_HISTORY ->
                "product_current_account_history"

            CertificateEntryPointType.CURRENT_ACCOUNT_INFO ->
                "product_current_account_info"

            CertificateEntryPointType.SAVING_ACCOUNT_HISTORY ->
                "product_saving_account_history"

            CertificateEntryPointType.SAVING_ACCOUNT_INFO ->
                "product_saving_account"

            CertificateEntryPointType.CREDIT_ACCOUNT_HISTORY ->
                "product_credit_account_history"

            CertificateEntryPointType.CREDIT_ACCOUNT_INFO ->
                "product_credit_account_info"

            CertificateEntryPointType.DEBIT_CARD_HISTORY ->
                "product_debit_card"

            CertificateEntryPointType.CREDIT_CARD_HISTORY ->
                "product_credit_card"

            CertificateEntryPointType.DEEPLINK ->
                "deeplink"

            CertificateEntryPointType.CERTIFICATE_SCREEN ->
                "certificate_main_list"

            CertificateEntryPointType.CERTIFICATE_SCREEN_QUICK_ACCESS ->
                "certificate_main_quick_access"

            CertificateEntryPointType.SEARCH_SCREEN ->
                "search_screen"

            CertificateEntryPointType.REQUISITES_SCREEN ->
                "requisites_screen"

            CertificateEntryPointType.UNKNOWN -> ""
        }
    }
}
