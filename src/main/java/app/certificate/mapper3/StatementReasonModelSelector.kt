/*
 * Rebuilds the reason section of the statement form for a newly selected product. Non-credit
 * accounts get ForGovernment and ForSelf, keeping the previous choice when it is still offered. If
 * the account's open date is missing or after maxEndDate, the section is hidden instead. Credit
 * accounts always show the section with nothing selected and a list from reasonsFor; any other
 * product hides it. All the work happens in companion functions that only copy the given model's
 * reasonModel.
 */
package app.certificate.mapper3

import app.capture.toLocalDate
import certificatecreate.StringIds
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.certificatecreatev2.presentation.mapper.StatementModelSelectProductMapper
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementProduct
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.certificatecreatev2.presentation.model.isCreditAccount
import ru.telvoro.core.model.client.ClientManager

class StatementReasonModelSelector(
    internal val statementDateModelMapper: StatementDateRangeMapper,
    internal val clientManager: ClientManager,
) : StatementModelSelectProductMapper{

    companion object {
        fun selectReasonModel(
            model: StatementCreateModel,
            product: StatementProduct,
        ): StatementCreateModel.StatementReasonModel {
            return when {
                // && binds tighter than ||, so this matches ACCOUNT products whose typeId is not
                // CREDIT, or any product for which isCreditAccount is true.
                product is StatementProduct.ACCOUNT && product.account.typeId != AccountType.CREDIT || product.isCreditAccount() -> {
                    if (product is StatementProduct.ACCOUNT && product.account.typeId != AccountType.CREDIT) {
                        val openDate = product.account.open?.toLocalDate()
                        // An open date on or before maxEndDate counts as suitable; a null open
                        // date never does.
                        val isPeriodSuitable = (openDate != null &&
                                (openDate.isBefore(model.dateModel.maxEndDate)
                                        || openDate.isEqual(model.dateModel.maxEndDate)))
                        if (!isPeriodSuitable) {
                            // The reasons are hidden and reset to ForSelf, but reasons
                            // keeps its previous list.
                            return model.reasonModel.copy(
                                isVisible = false,
                                selectedReason = StatementReason.ForSelf(),
                            )
                        }
                        val reasons = listOf(
                            StatementReason.ForGovernment(),
                            StatementReason.ForSelf()
                        )
                        val prevSelectedReason = model.reasonModel.selectedReason
                        // Keeps the earlier selection when the new list contains it, found by
                        // equality; otherwise ForSelf is selected.
                        val defaultSelectedReason = if (reasons.contains(prevSelectedReason)) {
                            prevSelectedReason
                        } else StatementReason.ForSelf()
                        return model.reasonModel.copy(
                            isVisible = true,
                            selectedReason = defaultSelectedReason,
                            reasons = reasons
                        )
                    } else {
                        // The cast holds only while isCreditAccount is true only for ACCOUNT
                        // products; otherwise it throws ClassCastException.
                        val openDate = (product as StatementProduct.ACCOUNT).account.open?.toLocalDate()
                        val isPeriodSuitable = (openDate != null &&
                                (openDate.isBefore(model.dateModel.maxEndDate)
                                        || openDate.isEqual(model.dateModel.maxEndDate)))
                        // No reason is preselected, so the user must pick one; the open-date check
                        // only decides whether ForGovernment appears in the list.
                        return model.reasonModel.copy(
                            isVisible = true,
                            selectedReason = StatementReason.NotSelected,
                            reasons = reasonsFor(isPeriodSuitable)
                        )
                    }
                }

                else -> model.reasonModel.copy(
                    isVisible = false,
                )
            }
        }

        /**
         * DebtAndPercents and ForSelf, with credit-account titles, are always offered, and a true
         * flag adds ForGovernment with its own title and subtitle. Example: an account opened
         * after maxEndDate passes false and gets the two-item list.
         */
        fun reasonsFor(
            isDebtAndPercentsSuitable: Boolean,
        ): List<StatementReason> {
            return if (isDebtAndPercentsSuitable) {
                listOf(
                    StatementReason.DebtAndPercents,
                    StatementReason.ForSelf(
                        StringIds.certificatecreatev2_reason_credit_account_for_self_title
                    ),
                    StatementReason.ForGovernment(
                        StringIds.certificatecreatev2_reason_credit_account_for_government_title,
                        StringIds.certificatecreatev2_reason_credit_account_for_government_subtitle
                    )
                )
            } else {
                listOf(
                    StatementReason.DebtAndPercents,
                    StatementReason.ForSelf(
                        StringIds.certificatecreatev2_reason_credit_account_for_self_title
                    )
                )
            }
        }
    }
}
