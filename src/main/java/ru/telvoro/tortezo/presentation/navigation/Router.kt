/*
 * Declares the navigation and screen-control contract that the reissue flow's screens call. It has
 * methods that move between flow steps, plus controls for progress, toolbar, back handling,
 * messages and dialogs. The companion adds showError on top of showMessage, so no implementation
 * has to provide it.
 */
package ru.telvoro.tortezo.presentation.navigation

import androidx.annotation.StringRes
import app.ui.bank.ViewModelCallback
import app.tortezo.di.StringIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.tortezo.domain.entity.ReissueType
import ru.telvoro.tortezo.domain.entity.SuccessOpeningType
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.ui.activity.TorteZoActivity
import ru.telvoro.tortezo.presentation.ui.alternative.model.AlternativeInformationPayload

interface Router {

    fun navigateToCardShowcase()

    fun navigateToIndicationReason()

    fun navigateToDeliveryMethods()

    fun navigateToAddress()

    fun navigateToSuccess()

    fun navigateToBlockReasons()

    fun navigateToOnboarding(type: OnboardingEntryType, startReissue: Boolean)

    /**
     * The caller gets the outcome back through the ViewModelCallback in result, not through a
     * return value.
     */
    fun navigateToReissueConfirm(
        reissueData: Card,
        isReissueWithNewCard: Boolean,
        linkAccount: Boolean,
        result: ViewModelCallback
    )

    fun navigateToBlockingOldCard()

    /**
     * Called from TorteZoActivity.onVisible, so it can run more than once for the same
     * activity instance.
     */
    fun startReissueFlow(activity: TorteZoActivity)

    fun setProgressVisible(visible: Boolean)

    fun showMessage(@StringRes text: Int)

    fun setBackEnabled(backEnabled: Boolean)

    fun navigateToCalreMex(payload: AlternativeInformationPayload)

    fun navigateBack()

    fun showDialog(text: String, positiveButtonTitle: String, negativeButtonTitle: String)

    fun navigateToCardDetails(card: Card)

    fun navigateToReissueType(reissueType: ReissueType)

    fun navigateToInformation()

    fun navigateToAlternativeInformation()

    fun navigateToReissueInChat()

    fun navigateToSuccessClose()

    fun navigateToCardClose()

    fun navigateToOpeningResult(successOpeningType: SuccessOpeningType)

    fun setToolbarVisible(isToolbarVisible: Boolean)


    companion object {

        // @JvmStatic exposes the extension to Java as a static method. Kotlin code calls it on any
        // Router.
        @JvmStatic
        fun Router.showError() {
            // Every showError call shows the same shared error string.
            showMessage(StringIds.tortezo_error)
        }
    }
}
