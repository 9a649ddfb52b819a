/*
 * Backs the confirmation screen for cancelling protection. The constructor builds one state
 * holding the title, subtitle and button text, and perform reacts to the two button events. The
 * texts depend on whether the user's application type is DEFENDER and on whether push is enabled
 * in config. Cancelling calls the interactor inside a coroutine and navigates back only when
 * removal succeeds, while keeping protection just navigates back.
 */
package cytelix.cancelprotection

import app.ui.resources.CyteLixResourceIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import ru.telvoro.cytelix.domain.interactor.CyteLixInteractor
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.cancelprotection.CancelProtectionEvent
import ru.telvoro.cytelix.presentation.model.cancelprotection.CancelProtectionState
import ru.telvoro.cytelix.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats

/**
 * cyteLixUserModel and amountEntity are read only in init, to build the single screen state.
 */
internal class CancelProtectionViewModel(
    cyteLixUserModel: CyteLixUserModel,
    amountEntity: AmountEntity,
    private val interactor: CyteLixInteractor,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val configActions: ConfigActions
) : BaseViewModel<CancelProtectionState, CancelProtectionEvent>() {

    init {

        // DEFENDER gets its own title, subtitle and button; every other application type shares
        // the protected set.
        val dataResIds = when (cyteLixUserModel.data.type) {
            ClientApplicationType.DEFENDER -> Triple(
                CyteLixResourceIds.trust_hand_cancel_protection_defender_title,
                if (configActions.isPushEnabled()) {
                    CyteLixResourceIds.trust_hand_cancel_protection_defender_subtitle_v2
                } else {
                    CyteLixResourceIds.trust_hand_cancel_protection_defender_subtitle
                },
                CyteLixResourceIds.trust_hand_cancel_protection_defender_button
            )

            else -> Triple(
                CyteLixResourceIds.trust_hand_cancel_protection_protected_title,
                if (configActions.isPushEnabled()) {
                    CyteLixResourceIds.trust_hand_cancel_protection_protected_subtitle_v2
                } else {
                    CyteLixResourceIds.trust_hand_cancel_protection_protected_subtitle
                },
                CyteLixResourceIds.trust_hand_cancel_protection_protected_button
            )
        }

        val (titleResId, subtitleResId, buttonResId) = dataResIds

        val formattedSum = NumberFormats.formatAmountDefault(
            Currency.Name.getCurrencySymbolById(amountEntity.currencyId),
            amountEntity.value,
            2,
            false
        )

        // Only the subtitle is formatted, with the user name first and the amount second, so both
        // subtitle resources must expect their arguments in that order.
        val arg1 = cyteLixUserModel.name
        val arg2 = formattedSum

        updateState(
            CancelProtectionState(
                title = resourceManager.getString(titleResId),
                subtitle = resourceManager.getFormattedString(subtitleResId, arg1, arg2),
                buttonText = resourceManager.getString(buttonResId)
            )
        )
    }

    override fun perform(event: CancelProtectionEvent) {
        when (event) {
            CancelProtectionEvent.CancelProtectionClick -> launchCoroutine {

                // Only success navigates back; on failure this block does nothing, so the user
                // stays on the screen.
                interactor.removeCyteLix()
                    .onSuccess { router.navigateBack() }

            }

            // Keeping protection makes no interactor call.
            CancelProtectionEvent.SaveProtectionClick -> router.navigateBack()
        }
    }
}
