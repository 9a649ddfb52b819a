/*
 * Builds the ordered list of extra actions for a loan from its type, the alien and CSP flags, the
 * issued procurations and the ConfigActions switches. Terms always comes first, and insurance
 * follows for mortgages. Every other action is added only for loans not marked alien. The list is
 * returned typed as Any, so callers have to cast it to reach the items.
 */
package app.accounts2

import app.resources8.ViennaIconIds
import loandetails.impl.LoanDetailsStrings
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.loandetails.ConfigActions
import ru.telvoro.loandetails.presentation.model.LoanOthersItemModel
import ru.telvoro.loandetails.presentation.model.LoanWithDocumentsModel

class LoanOthersMapper(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions
) : CoreMapper<LoanWithDocumentsModel, Any> {

    override fun map(from: LoanWithDocumentsModel): Any {
        val loanWithDocumentsModel = from
        val list = mutableListOf<LoanOthersItemModel>().apply {
            add(
                LoanOthersItemModel(
                    title = resourceManager.getString(LoanDetailsStrings.loandetails_others_terms),
                    icon = ViennaIconIds.vienna_icon_percent,
                    type = LoanOthersItemModel.OthersActionType.TERMS
                )
            )
            // Insurance depends only on the mortgage type, so it also appears for loans marked
            // alien.
            if (loanWithDocumentsModel.loan.typeId == LoanType.MORT) {
                add(
                    LoanOthersItemModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_others_insurance),
                        icon = ViennaIconIds.vienna_icon_insurance,
                        type = LoanOthersItemModel.OthersActionType.INSURANCE
                    )
                )
            }
            // For a loan marked alien the list stops at terms and, for a mortgage, insurance.
            if (!loanWithDocumentsModel.loan.alien) {
                // Documents need both individual terms present and a PL loan; if either is
                // missing, the entry is hidden.
                if (loanWithDocumentsModel.individualTerms != null && loanWithDocumentsModel.loan.typeId == LoanType.PL) {
                    add(
                        LoanOthersItemModel(
                            title = resourceManager.getString(LoanDetailsStrings.loandetails_others_documents),
                            icon = ViennaIconIds.vienna_icon_docs,
                            type = LoanOthersItemModel.OthersActionType.DOCUMENTS
                        )
                    )
                }

                val loan = loanWithDocumentsModel.loan
                // isCsp is nullable, and comparing it with true treats null as false, so an
                // unknown CSP flag hides this action.
                if (configActions.isRootAllowed() && loan.typeId == LoanType.PL && !loanWithDocumentsModel.loan.alien && loanWithDocumentsModel.loan.isCsp == true) {
                    add(
                        LoanOthersItemModel(
                            title = resourceManager.getString(LoanDetailsStrings.loandetails_change_payment_date_others_title),
                            icon = ViennaIconIds.vienna_icon_calendar,
                            type = LoanOthersItemModel.OthersActionType.CHANGE_PAYMENT_DATE
                        )
                    )
                }

                val loanAcc = loanWithDocumentsModel.loan
                // Unlike the payment-date action, this one accepts both PL and MORT loans. It
                // still needs isCsp to be exactly true and isAnalyticsEnabled to return true.
                if (configActions.isAnalyticsEnabled() && (loanAcc.typeId == LoanType.PL || loanAcc.typeId == LoanType.MORT) && !loanWithDocumentsModel.loan.alien && loanWithDocumentsModel.loan.isCsp == true) {
                    add(
                        LoanOthersItemModel(
                            title = resourceManager.getString(LoanDetailsStrings.loandetails_change_loan_account_others_title),
                            icon = ViennaIconIds.vienna_icon_rouble_currency,
                            type = LoanOthersItemModel.OthersActionType.CHANGE_LOAN_ACCOUNT
                        )
                    )
                }


                val loanModel = loanWithDocumentsModel.loan
                // Shared access appears whenever at least one procuration has been issued; a null
                // list counts as empty.
                if (!loanModel.alien && !loanModel.issuedProcurationsV2.isNullOrEmpty()) {
                    add(
                        LoanOthersItemModel(
                            title = resourceManager.getString(LoanDetailsStrings.loandetails_shared_loan_title),
                            icon = ViennaIconIds.vienna_icon_people_1,
                            type = LoanOthersItemModel.OthersActionType.SHARED_ACCESS
                        )
                    )
                }

                // This is an OR: every PL loan gets the pause entry, and other types get it only
                // when isCrashReportingEnabled returns true.
                if (configActions.isCrashReportingEnabled() || loanWithDocumentsModel.loan.typeId == LoanType.PL) {
                    add(
                        LoanOthersItemModel(
                            title = resourceManager.getString(LoanDetailsStrings.loandetails_others_pause),
                            icon = ViennaIconIds.vienna_icon_pause,
                            type = LoanOthersItemModel.OthersActionType.RESTRUCTURING
                        )
                    )
                }
                // Reference is always last for loans not marked alien. Example: a non-alien
                // mortgage with all switches off, isCsp null and no issued procurations yields
                // terms, insurance and reference.
                add(
                    LoanOthersItemModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_others_references),
                        icon = ViennaIconIds.vienna_icon_seal_stamp,
                        type = LoanOthersItemModel.OthersActionType.REFERENCE
                    )
                )
            }
        }

        return list
    }
}
