/*
 * Turns each screen event into at most one analytics record and one Router or PriviVoActions call.
 * handleEvent checks the event against fixed RalbeVanEvent and AccountSettingsEvent constants in
 * order, and each matching branch returns at once, so only the first match runs. Events that match
 * none of the branches do nothing. Which router method each event reaches is set only here, so
 * changing a branch changes both the screen that opens and the analytics label sent.
 */
package savingaccount.details.routing

import app.delegate.TaggedDelegate
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.ralbevan.PriviVoActions
import ru.telvoro.ralbevan.AmplitudeActions
import ru.telvoro.ralbevan.presentation.model.AccountSettingsEvent
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent
import ru.telvoro.ralbevan.presentation.navigation.ActionRouterHandler
import ru.telvoro.ralbevan.presentation.navigation.Router

/**
 * @property router используется для навигации
 * @property analyticsEventHandler используется для обработки аналитических событий
 * @property priviVoActions используется для отображения информации об аресте
 */
class RalbeVanActionHandler(
    private val router: Router,
    private val analyticsEventHandler: TaggedDelegate,
    private val priviVoActions: PriviVoActions,
) : ActionRouterHandler {

    /**
     * Метод, обрабатывающий события
     */
    override fun handleEvent(account: Account, action: RalbeVanEvent) {
        val accountId = account.id

        // Only this branch logs through amplitudeActions, with a named event and a label pair,
        // instead of trackButtonAction.
        if (action == RalbeVanEvent.OnRateLabelClick) {
            (analyticsEventHandler.amplitudeActions as AmplitudeActions).logEvent(
                "Mnt_Saving_Account_Interaction",
                "label" to "tariffs"
            )
            // requireNotNull throws IllegalArgumentException when maskedCbaNew is null, so a tap
            // needs an account with a masked number; tariffId and the lpc and gpc codes may still
            // be null.
            router.openDeepLink(
                account.product?.tariffId,
                account.lpc,
                account.gpc,
                requireNotNull(account.maskedCbaNew)
            )
            return
        }

        if (action == RalbeVanEvent.OnTopUpClick) {
            analyticsEventHandler.trackButtonAction("topup")
            router.openSettings(account)
            return
        }

        if (action == RalbeVanEvent.OnTransferClick) {
            analyticsEventHandler.trackButtonAction("transfer")
            router.openTransfer(account)
            return
        }

        if (action == RalbeVanEvent.OnTransferA2AClick) {
            analyticsEventHandler.trackButtonAction("transfer_myself")
            router.openHistory(accountId)
            return
        }

        if (action == RalbeVanEvent.OnMeldaliaClick) {
            analyticsEventHandler.trackButtonAction("meldalia")
            router.openGoal(accountId)
            return
        }

        if (action == RalbeVanEvent.OnZenlaTorClick) {
            analyticsEventHandler.trackButtonAction("saving_dashboard")
            router.closeScreen()
            return
        }

        // Opens the same deep link with the same arguments as the rate label branch, but records
        // the analytics through trackButtonAction with the tag "tariffs".
        if (action == AccountSettingsEvent.OnTariffsClick) {
            analyticsEventHandler.trackButtonAction("tariffs")
            router.openDeepLink(
                account.product?.tariffId,
                account.lpc,
                account.gpc,
                requireNotNull(account.maskedCbaNew)
            )
            return
        }

        if (action == AccountSettingsEvent.OnRequisitesClick) {
            analyticsEventHandler.trackButtonAction("requisites")
            router.openCloseAccount(account)
            return
        }

        // Sends no analytics and does not use the router.
        if (action == RalbeVanEvent.OnPriviVoWidgetButtonClick) {
            priviVoActions.showArrestInfo()
            return
        }

        if (action == AccountSettingsEvent.OnOrderCertificateClick) {
            analyticsEventHandler.trackButtonAction("statements_order")
            // The numeric account id is passed to openUrl as its decimal string, for example 42
            // becomes "42".
            router.openUrl(accountId.toString())
            return
        }

        // Being the last check, it needs no return; any event not matched above ends the method
        // without any effect.
        if (action == RalbeVanEvent.OnBackClick) {
            router.navigateBack()
        }
    }
}
