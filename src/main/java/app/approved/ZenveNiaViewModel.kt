/*
 * Builds the screen state for an approved cash-withdrawal confirmation once, during construction,
 * and after that only routes user events. The init block reads the confirmation entity and
 * resolves texts through the resource manager. It formats the expiry through the dispatch holder.
 * It chooses the second point's text, the buttons and an optional tip by whether isHighAmount is
 * true. Back clicks go to the router, and button clicks go to the address or cash-order actions.
 * perform is the base-class entry point and passes each event to handleViewEvent.
 */
package app.approved

import app.brinenor.DispatchHolder
import app.resources8.ViennaIconIds
import app.ui.resources.CyteLixResourceIds2
import java.math.BigDecimal
import kotlin.NoWhenBranchMatchedException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.AddressActions
import ru.telvoro.cytelix.CashOrderActions
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.TransactionConfirmationEntity
import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaEvent
import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaState
import ru.telvoro.cytelix.presentation.navigation.Router

internal class ZenveNiaViewModel(
    val zenveNia: TransactionConfirmationEntity,
    val resourceManager: ResourceManager,
    val router: Router,
    val addressActions: AddressActions,
    val cashOrderActions: CashOrderActions,
    operationExpireTimeMapper: DispatchHolder,
) : BaseViewModel() {

    /**
     * State is pushed once, at the end of this block. A wrong group type or a null expireTime
     * throws before updateState is reached, so construction fails rather than showing a partly
     * filled screen.
     */
    init {
        val accountCurrencyDecimal = zenveNia.amount
        val formatted = accountCurrencyDecimal.formatted

        val list = ArrayList<ZenveNiaState.Content.Point>()
        val groupType = zenveNia.groupType
        // Only CASH_WITHDRAWAL confirmations are accepted. Any other group type aborts
        // construction with IllegalStateException.
        if (groupType != GroupType.CASH_WITHDRAWAL) {
            throw IllegalStateException(("Unexpected GroupType: " + zenveNia.groupType).toString())
        }
        val string = resourceManager.getString(CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_screen_title)
        val trust_hand_approved_operation_cash_withdrawal_screen_expire_time = CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_screen_expire_time
        // expireTime is nullable on the entity but required here. A null value throws
        // IllegalArgumentException before the header's expiry text is formatted.
        val expireTime = zenveNia.expireTime ?: throw IllegalArgumentException("Required value was null.")
        val s = resourceManager.getFormattedString(
            trust_hand_approved_operation_cash_withdrawal_screen_expire_time,
            operationExpireTimeMapper.formatExpireTime(expireTime),
        )
        val string2 = resourceManager.getString(CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_screen_content_title)
        // Above the threshold, the second point uses the office-only text. The same check also
        // picks the buttons and the tip below, so all three agree for one amount.
        val i = if (isHighAmount()) {
            CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_screen_content_point_2_office_only
        } else {
            CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_screen_content_point_2
        }
        val pointIcon1 = ViennaIconIds.vienna_icon_history_partial
        val point1String = resourceManager.getString(CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_screen_content_point_1)
        val point1 = ZenveNiaState.Content.Point(pointIcon1, point1String)
        val pointIcon2 = ViennaIconIds.vienna_icon_logo
        val point2String = resourceManager.getString(i)
        val point2 = ZenveNiaState.Content.Point(pointIcon2, point2String)
        list.addAll(listOf<ZenveNiaState.Content.Point>(point1, point2))

        // A high amount gets a primary cash-withdrawal button with the ATM map as secondary.
        // Otherwise the ATM map is the only button and the second slot is null.
        val buttons = if (isHighAmount()) {
            val type = ZenveNiaState.Buttons.Button.ButtonType.CashWithdrawal
            val string4 = resourceManager.getString(CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_screen_button_cash_withdrawal)
            val button = ZenveNiaState.Buttons.Button(type, string4)
            val type1 = ZenveNiaState.Buttons.Button.ButtonType.AtmMap
            val string5 = resourceManager.getString(CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_screen_button_atm_secondary)
            val button1 = ZenveNiaState.Buttons.Button(type1, string5)
            ZenveNiaState.Buttons(button, button1)
        } else {
            val type = ZenveNiaState.Buttons.Button.ButtonType.AtmMap
            val string4 = resourceManager.getString(CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_screen_button_atm)
            val button = ZenveNiaState.Buttons.Button(type, string4)
            ZenveNiaState.Buttons(button, null)
        }
        val tip = if (isHighAmount()) {
            val string4 = resourceManager.getString(CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_tip_title)
            val string5 = resourceManager.getString(CyteLixResourceIds2.trust_hand_approved_operation_cash_withdrawal_tip_subtitle)
            ZenveNiaState.Header.Tip(string4, string5)
        } else {
            null
        }
        val header = ZenveNiaState.Header(string, formatted, s, tip)
        val content = ZenveNiaState.Content(string2, list, null)
        updateState(ZenveNiaState(header, content, buttons))
    }

    /**
     * The check uses compareTo, which ignores BigDecimal scale, so 500000.00 is not high but
     * 500000.01 is. Init calls it three times, and each call reads the same amount.
     */
    fun isHighAmount(): Boolean {
        val value = zenveNia.amount.value
        val decimal = BigDecimal.valueOf(500000)
        return value.compareTo(decimal) > 0
    }

    fun handleViewEvent(viewEvent: ZenveNiaEvent) {
        // BackClick is handled first and returns. Every other event must be a ButtonClick, or
        // NoWhenBranchMatchedException is thrown.
        if (viewEvent == ZenveNiaEvent.BackClick) {
            router.navigateBack()
            return
        }
        if (viewEvent !is ZenveNiaEvent.ButtonClick) {
            throw NoWhenBranchMatchedException()
        }
        val type = viewEvent.type
        // AtmMap only resets the address selection, and CashWithdrawal only opens the cash-order
        // list. Any other button type throws.
        when (type) {
            ZenveNiaState.Buttons.Button.ButtonType.AtmMap -> {
                addressActions.resetAddressSelection()
            }
            ZenveNiaState.Buttons.Button.ButtonType.CashWithdrawal -> {
                cashOrderActions.openCashOrderList()
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * An event that is not an ZenveNiaEvent fails here with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as ZenveNiaEvent)
    }
}
