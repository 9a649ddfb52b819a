/*
 * Builds the invitation-to-deal screen model from a pair of deal info and deal documents.
 * toInvitationToDealModel first derives the total of the extra expenses, a remote-deal flag, the
 * expenses sheet and a flat list of named documents. It then assembles the model: remote or office
 * artwork and titles, condition rows for only the data that is present, and document rows that
 * depend on the total and the document list computed earlier. isEnglishLocale picks English or
 * Russian for the manager and branch name. map only forwards to toInvitationToDealModel.
 */
package sybeza.documents

import app.ui.compose19.isEnglishLocale
import app.view.helpers.formatDateRange
import bravitro.ui.format.NumberFormats
import sybeza.resources.SybeZaDrawables
import sybeza.resources.SybeZaStringIds
import app.resources8.ViennaIconIds

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.deal.DealDocumentsRequestEntity
import ru.telvoro.sybeza.domain.entity.deal.DealInfoByRequestEntity
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.additionalexpenses.AdditionalExpensesModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsModel
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealEvent
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealModel

/**
 * The ResourceManager resolves the texts for document names and for the passport, expenses and
 * documents rows; every other text is handed to the model as a resource id.
 */
class InvitationToDealMapper(private val resourceManager: ResourceManager) : CoreMapper<Pair<DealInfoByRequestEntity, DealDocumentsRequestEntity>, InvitationToDealModel> {

    fun toInvitationToDealModel(from: Pair<DealInfoByRequestEntity, DealDocumentsRequestEntity>): InvitationToDealModel {
        val dealInfoByRequest = from.first
        // An empty expense list sums to zero, and a zero total later hides the expenses row.
        val sum = dealInfoByRequest
            .additionalExpenses
            .sumOf { it.amount }
        // Comparing with true makes a null flag count as an office deal, the same as false.
        val isRemoteDeal = dealInfoByRequest.remoteDeal == true
        // Each amount is formatted with the shared decimal format and gets a ruble sign appended;
        // descriptions pass through unchanged.
        val additionalExpensesModel = AdditionalExpensesModel(
            items = dealInfoByRequest.additionalExpenses.map {
                AdditionalExpensesModel.Expense(
                    amount = NumberFormats.decimalFormat.format(it.amount) + " ₽",
                    description = it.description
                )
            }
        )
        val dealDocuments = from.second
        // Documents from all groups are flattened into one list in group order, and each
        // document's name starts with the description of its matching DocumentType.
        val dealDocumentsModel = DealDocumentsModel(
            dealDocuments
                .groupedDocuments.flatMap { documentsGroup ->
                    // Documents are numbered only when a group holds more than one
                    val hasGroupAfterIndex = documentsGroup.documents.size > 1
                    documentsGroup.documents.mapIndexed { index, groupedDocumentEntity ->
                        DealDocumentsModel.Document(
                            id = groupedDocumentEntity.id,
                            name = StringBuilder().apply {
                                append(
                                    resourceManager.getString(
                                        (DocumentType.entries.firstOrNull {
                                            it.name == groupedDocumentEntity.type
                                        } ?: DocumentType.OTHER).description
                                    )
                                )
                                if (hasGroupAfterIndex) {
                                    // The index is zero-based, so a two-document group gets names
                                    // ending in " 1" and " 2", while a single-document group gets
                                    // no number.
                                    append(" ${index.inc()}")
                                }
                            }.toString(),
                            fileName = groupedDocumentEntity.fileName
                        )
                    }
                }
        )
        return InvitationToDealModel(
            dealNumber = dealInfoByRequest.dealNumber,
            imageResId = if (isRemoteDeal) {
                SybeZaDrawables.sybeza_invitation_to_deal_screen_remote_img
            } else {
                SybeZaDrawables.sybeza_invitation_to_deal_screen_offlce_img
            },
            titleResId = if (isRemoteDeal) {
                SybeZaStringIds.sybeza_itd_screen_remote_title
            } else {
                SybeZaStringIds.sybeza_itd_screen_office_title
            },
            subTitleResId = if (isRemoteDeal) {
                // Remote takes precedence over co-borrowers: a remote deal with co-borrowers still
                // gets the remote subtitle, and an office deal without co-borrowers gets a null
                // subtitle.
                SybeZaStringIds.sybeza_itd_screen_remote_sub_title
            } else if (dealInfoByRequest.hasCoBorrowers) {
                SybeZaStringIds.sybeza_itd_screen_office_with_co_borrowers_sub_title
            } else null,
            conditions = buildList<InvitationToDealModel.DealConditionItem> {
                if (dealInfoByRequest.dealDate != null) {
                    add(
                        InvitationToDealModel.DealConditionItem(
                            value = dealInfoByRequest.dealDate.formatDateRange(),
                            descriptionResId = SybeZaStringIds.sybeza_itd_screen_deal_date_cell_description,
                            imageResId = ViennaIconIds.vienna_icon_calendar
                        )
                    )
                }
                // A remote deal never shows the branch address row, even when an address is
                // present; on an office deal this row is clickable and sends ShowBranchInfoClick.
                if (!isRemoteDeal && dealInfoByRequest.branchAddressRu != null) {
                    add(
                        InvitationToDealModel.DealConditionItem(
                            value = dealInfoByRequest.branchAddressRu,
                            descriptionResId = SybeZaStringIds.sybeza_itd_screen_branch_address_cell_description,
                            imageResId = ViennaIconIds.vienna_icon_terminal_on_map,
                            isClickable = true,
                            event = InvitationToDealEvent.ShowBranchInfoClick
                        )
                    )
                }
                // The manager row needs both the English and the Russian name; if either is null
                // the whole row is dropped, with no fallback to the other language.
                if (dealInfoByRequest.dealManagerEn != null && dealInfoByRequest.dealManagerRu != null) {
                    add(
                        InvitationToDealModel.DealConditionItem(
                            value = if (isEnglishLocale) {
                                dealInfoByRequest.dealManagerEn
                            } else {
                                dealInfoByRequest.dealManagerRu
                            },
                            descriptionResId = SybeZaStringIds.sybeza_itd_screen_deal_manager_cell_description,
                            imageResId = ViennaIconIds.vienna_icon_man_person_
                        )
                    )
                }
            },
            documentConditions = buildList<InvitationToDealModel.DealConditionItem> {
                // Document rows in order: passport for office deals only (its text depends on
                // co-borrowers), then expenses, then the documents list.
                if (!isRemoteDeal) {
                    add(
                        InvitationToDealModel.DealConditionItem(
                            value = resourceManager.getString(
                                if (dealInfoByRequest.hasCoBorrowers) {
                                    SybeZaStringIds.sybeza_itd_screen_passport_cell_with_co_borrowers_description
                                } else {
                                    SybeZaStringIds.sybeza_itd_screen_passport_cell_without_co_borrowers_description
                                }
                            ),
                            imageResId = ViennaIconIds.vienna_icon_passport
                        )
                    )
                }
                // Example: expenses of 1500 and 500 sum to 2000, which is formatted like the
                // items, given a ruble sign and inserted into the expenses string; a total of zero
                // or below hides the row.
                if (sum > 0.0) {
                    add(
                        InvitationToDealModel.DealConditionItem(
                            value = resourceManager.getFormattedString(
                                SybeZaStringIds.sybeza_itd_screen_expenses_cell_description,
                                NumberFormats.decimalFormat.format(sum) + " ₽"
                            ),
                            imageResId = ViennaIconIds.vienna_icon_rouble_currency,
                            isClickable = true,
                            event = InvitationToDealEvent.ShowExpensesClick
                        )
                    )
                }
                // This checks the flattened list built above, so groups that exist but hold no
                // documents still leave this row out.
                if (dealDocumentsModel.documents.isNotEmpty()) {
                    add(
                        InvitationToDealModel.DealConditionItem(
                            value = resourceManager.getString(SybeZaStringIds.sybeza_itd_screen_documents_cell_description),
                            imageResId = ViennaIconIds.vienna_icon_document,
                            isClickable = true,
                            event = InvitationToDealEvent.ShowDocumentsClick
                        )
                    )
                }
            },
            branchName = if (isEnglishLocale) {
                dealInfoByRequest.branchNameEn
            } else {
                dealInfoByRequest.branchNameRu
            },
            branchAddress = dealInfoByRequest.branchAddressRu,
            additionalExpenses = additionalExpensesModel,
            dealDocuments = dealDocumentsModel
        )
    }

    /**
     * Passes the pair to toInvitationToDealModel unchanged.
     */
    override fun map(target: Pair<DealInfoByRequestEntity, DealDocumentsRequestEntity>): InvitationToDealModel {
        return toInvitationToDealModel(target as Pair<DealInfoByRequestEntity, DealDocumentsRequestEntity>)
    }

}
