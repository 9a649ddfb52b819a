/*
 * Runs the screen where the user enters a new amount to compare with a protected amount. On
 * creation it reads the push flag from config and the client type of the user model, picks the
 * title, tip, placeholder and hint strings from them, and stores them in one initial state. Input
 * events are stored only when the validation use case accepts their text. NextClick checks the
 * submitted string for being empty or equal to the configured minimum, then shows a top error,
 * closes the flow, or opens the confirmation screen with the new amount in the protected amount's
 * currency.
 */
package cytelix.amountchange

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.TextFieldValue
import app.notifications.core.showErrorTop
import app.resources.ViennaIcons
import trusthandres.CyteLixStrings
import java.math.BigDecimal
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import ru.telvoro.cytelix.domain.interactor.ValidateBrisaFenUseCase
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeParams
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeState
import ru.telvoro.cytelix.presentation.navigation.Router

internal class BrisaFenChangeViewModel(
    internal val params: BrisaFenChangeParams,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val notificationInteractor: NotificationInteractor,
    private val validateBrisaFenUseCase: ValidateBrisaFenUseCase,
    private val configActions: ConfigActions
) : BaseViewModel() {

    /**
     * The push flag is read once here for the screen texts, while NextClick reads it again from
     * config, so the texts keep the value from creation time and the click logic uses the value at
     * click time.
     */
    init {
        val isPushEnabled = configActions.isPushEnabled()
        // The client type is checked before the push flag, so the four combinations give four
        // strings: a DEFENDER with push off gets the defender tip, and any other type with push on
        // gets the protected v2 tip.
        val tipRes = when {
            params.cyteLixUserModel.data.type == ClientApplicationType.DEFENDER && isPushEnabled -> {
                CyteLixStrings.trust_hand_amount_to_confirm_change_defender_tip_v2
            }
            params.cyteLixUserModel.data.type == ClientApplicationType.DEFENDER -> {
                CyteLixStrings.trust_hand_amount_to_confirm_change_defender_tip
            }
            isPushEnabled -> {
                CyteLixStrings.trust_hand_amount_to_confirm_change_protected_tip_v2
            }
            else -> {
                CyteLixStrings.trust_hand_amount_to_confirm_change_protected_tip
            }
        }
        val title = if (isPushEnabled) {
            CyteLixStrings.trust_hand_amount_to_confirm_title_v2
        } else {
            CyteLixStrings.trust_hand_amount_to_confirm_title
        }
        // When push is on, the hint is null, so the state carries no hint text.
        val hint = if (!isPushEnabled) {
            resourceManager.getString(CyteLixStrings.trust_hand_amount_to_confirm_input_hint)
        } else null
        val inputPlaceHolder = if (isPushEnabled) {
            CyteLixStrings.trust_hand_amount_to_confirm_input_placeholder_v2
        } else {
            CyteLixStrings.trust_hand_amount_to_confirm_input_placeholder
        }
        // The tip string has the formatted protected amount inserted into it, and
        // isAmountAsBalancePlatinum simply mirrors the push flag.
        updateState(
            BrisaFenChangeState(
                title = resourceManager.getString(title),
                tipText = resourceManager.getFormattedString(tipRes, params.amountEntity.formatted),
                inputPlaceholder = resourceManager.getString(inputPlaceHolder),
                inputHint = hint,
                isAmountAsBalancePlatinum = isPushEnabled
            )
        )
    }

    /**
     * Обработчик событий для вью
     */
    private fun handleEvent(viewEvent: BrisaFenChangeEvent) {
        when (viewEvent) {
            BrisaFenChangeEvent.BackClick -> router.navigateBack()
            is BrisaFenChangeEvent.Input -> {
                with(viewEvent) {
                    // The inner receiver is the plain text of the field without styling. If
                    // validation rejects it, the state keeps its previous value, so the rejected
                    // edit is dropped.
                    with(text.annotatedString.text) {
                        if (validateBrisaFenUseCase.isAmountValid(this)
                        ) updateState { copy(amount = viewEvent.text) }
                    }
                }
            }
            is BrisaFenChangeEvent.NextClick -> {
                val amount = viewEvent.amount
                // isAmountSame parses the amount as an Int, and text that doesn't parse gives
                // null, which never equals the minimum. For example, with a minimum of 5000,
                // "5000" matches, while "5000.5", an empty string or a value beyond the Int range
                // does not.
                val minAmount by lazy { configActions.defenderMinAmount() }
                val isAmountSame = minAmount == amount.toIntOrNull()

                // Branch order matters: the empty checks come first, so the same-amount checks
                // only see non-empty text. With push off, the same amount is an error. With push
                // on and requireChangeAmount set, the flow closes. With push on and
                // requireChangeAmount unset, the same amount reaches the else branch and goes on
                // to confirmation.
                when {
                    amount.isEmpty() && !configActions.isPushEnabled() -> {
                        val error =
                            CyteLixStrings.trust_hand_amount_to_confirm_error_no_amount
                        showError(error)
                    }
                    amount.isEmpty() -> {
                        val error =
                            CyteLixStrings.trust_hand_amount_to_confirm_error_no_amount_v2
                        showError(error)
                    }
                    isAmountSame && !configActions.isPushEnabled() -> {
                        val error =
                            CyteLixStrings.trust_hand_amount_to_confirm_change_same_amount_error
                        showError(error)
                    }
                    isAmountSame &&
                            configActions.isPushEnabled() &&
                            params.requireChangeAmount -> {
                        /* Закрываем флоу т.к. сумма не поменялась. */
                        updateState(StateReducer(0) as BrisaFenChangeState.() -> BrisaFenChangeState)
                        // Reducer case 0 has already cleared the stored amount before the flow
                        // closes.
                        router.closeFlow()
                    }
                    else -> {
                        with(params) {
                            // The confirm amount is built from the submitted string and reuses the
                            // currency id of the protected amount, so the two amounts always share
                            // a currency.
                            router.openAmountConfirm(
                                cyteLixUserModel = cyteLixUserModel,
                                protectedAmount = amountEntity,
                                confirmAmount = AmountEntity(
                                    amount = BigDecimal(amount),
                                    currencyId = amountEntity.currencyId
                                )
                            )
                            // With push off, the field is emptied after the confirmation screen
                            // opens, so coming back shows an empty input. With push on, the typed
                            // value stays.
                            if (!configActions.isPushEnabled()) {
                                updateState { copy(amount = TextFieldValue()) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The resource id is resolved to text here and shown as a top notification with the warning
     * ring icon.
     */
    private fun showError(@StringRes resource: Int) = showErrorTop(
        notificationInteractor,
        resourceManager.getString(resource),
        Notification.Picture.Resource(resId = ViennaIcons.vienna_icon_warning_ring)
    )

    /**
     * Any event that is not an BrisaFenChangeEvent throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as BrisaFenChangeEvent)
}
