/*
 * Builds the success screen state shown after an amount change was accepted or denied: a title, a
 * subtitle and whether the agreement is visible. The title depends on acceptance and the push flag
 * from ConfigActions, and the subtitle depends on push, acceptance and the defender flag. map is
 * the CoreMapper entry point and forwards to buildState.
 */
package app.operations2

import app.ui.resources.CyteLixResourceIds2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessInitialParams
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessState

/**
 * Mapper для преобразования входных параметров AmountChangeSuccess в состояние UI.
 */
class AmountChangeSuccessStateMapper(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions
) : CoreMapper<Any, AmountChangeSuccessState> {

    fun buildState(from: AmountChangeSuccessInitialParams): AmountChangeSuccessState {
        val pushConnected = configActions.isPushEnabled()
        // Acceptance is checked first, and push then picks the v2 variant. For example, accepted
        // with push off gives the plain accept title, and denied with push on gives the v2 deny
        // title.
        val titleRes = when {
            from.isChangeAccepted && pushConnected -> CyteLixResourceIds2.trust_hand_amount_change_success_accept_title_v2
            from.isChangeAccepted -> CyteLixResourceIds2.trust_hand_amount_change_success_accept_title
            pushConnected -> CyteLixResourceIds2.trust_hand_amount_change_success_deny_title_v2
            else -> CyteLixResourceIds2.trust_hand_amount_change_success_deny_title
        }
        val title = resourceManager.getString(titleRes)

        // Push is queried again here for the subtitle, separately from the read used for the
        // title.
        val pushConnectedRecheck = configActions.isPushEnabled()
        val amountText = from.amount.getFormatted()
        // With push enabled the conditions text wins over every other case, so neither the name
        // nor the amount is shown. Otherwise defender subtitles get the name and the amount, and
        // protected ones only the amount.
        val subtitle = when {
            pushConnectedRecheck -> resourceManager.getString(
                CyteLixResourceIds2.trust_hand_amount_change_success_conditions
            )
            from.isChangeAccepted && from.isDefender -> resourceManager.getFormattedString(
                CyteLixResourceIds2.trust_hand_amount_change_success_accept_defender_subtitle,
                from.name,
                amountText
            )
            from.isChangeAccepted -> resourceManager.getFormattedString(
                CyteLixResourceIds2.trust_hand_amount_change_success_accept_protected_subtitle,
                amountText
            )
            from.isDefender -> resourceManager.getFormattedString(
                CyteLixResourceIds2.trust_hand_amount_change_success_deny_defender_subtitle,
                from.name,
                amountText
            )
            else -> resourceManager.getFormattedString(
                CyteLixResourceIds2.trust_hand_amount_change_success_deny_protected_subtitle,
                amountText
            )
        }

        // The agreement block is visible only for an accepted change, whatever the push flag is.
        return AmountChangeSuccessState(
            title = title,
            subtitle = subtitle,
            isAgreementVisible = from.isChangeAccepted
        )
    }

    override fun map(from: Any): AmountChangeSuccessState {
        // Unchecked cast: any input other than AmountChangeSuccessInitialParams throws
        // ClassCastException.
        return buildState(from as AmountChangeSuccessInitialParams)
    }
}
