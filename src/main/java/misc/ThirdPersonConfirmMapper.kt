/*
 * Builds the content state for a third-person loan confirmation from loan details. Each loan field
 * becomes one Condition row that pairs an icon, the field's value and a label string fetched from
 * the ResourceManager. toContent is the only entry point; it keeps no state between calls.
 */
package misc

import app.garvetix.resources.PridaVexStrings
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmState

class ThirdPersonConfirmMapper(val resourceManager: ResourceManager) {

    /**
     * Each call builds a new Content; loanDetails values are passed through unchanged, so any
     * formatting must already be in them.
     */
    fun toContent(confirmData: ThirdPersonConfirmDataEntity): ThirdPersonConfirmState.Content {
        // buildList keeps insertion order, so Content always gets exactly five rows in this
        // sequence: borrower, monthly payment, next payment date, principal amount, close date.
        // Reordering the add calls reorders the rows.
        val conditions = buildList {
            // Condition takes icon first, then the value, then the label; swapping value and label
            // would compile when both are strings.
            add(
                ThirdPersonConfirmState.Content.Condition(
                    ViennaIconIds.vienna_icon_man_person_,
                    confirmData.loanDetails.borrower,
                    resourceManager.getString(
                        PridaVexStrings.plchangeloanaccount_third_person_confirm_borrower
                    )
                )
            )
            add(
                ThirdPersonConfirmState.Content.Condition(
                    ViennaIconIds.vienna_icon_payment_auto,
                    confirmData.loanDetails.monthlyPayment,
                    resourceManager.getString(
                        PridaVexStrings.plchangeloanaccount_third_person_confirm_monthly_payment
                    )
                )
            )
            add(
                ThirdPersonConfirmState.Content.Condition(
                    ViennaIconIds.vienna_icon_calendar,
                    confirmData.loanDetails.nextPaymentDate,
                    resourceManager.getString(
                        PridaVexStrings.plchangeloanaccount_third_person_confirm_next_payment
                    )
                )
            )
            // The principal amount row uses the same rouble icon that AccountMapper falls back to.
            add(
                ThirdPersonConfirmState.Content.Condition(
                    ViennaIconIds.vienna_icon_rouble_currency,
                    confirmData.loanDetails.principalAmount,
                    resourceManager.getString(
                        PridaVexStrings.plchangeloanaccount_third_person_confirm_principal_amount
                    )
                )
            )
            add(
                ThirdPersonConfirmState.Content.Condition(
                    ViennaIconIds.vienna_icon_history_partial,
                    confirmData.loanDetails.closeDate,
                    resourceManager.getString(
                        PridaVexStrings.plchangeloanaccount_third_person_confirm_close_date
                    )
                )
            )
        }
        // The list is read-only once built, so callers cannot add rows to the returned state.
        return ThirdPersonConfirmState.Content(conditions)
    }
}
