package ru.telvoro.authentication.presentation.navigation

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.presentation.model.ErrorTemplateType

/**
 * Screen transitions of the authentication flow, with no return values; each call only requests
 * navigation.
 */
interface Router {

    fun showWelcome()

    fun showPinCode()

    fun showErrorTemplate(type: ErrorTemplateType)

    fun openOptions(cards: List<ServiceOption>, isMultipleSelectionEnable: Boolean)

    /**
     * Elements may be null, so implementations must skip or handle null entries.
     */
    fun openAddOptions(addOptions: List<AdditionalServiceOption?>)

    /**
     * segmentId is optional; steps are passed in the order they run.
     */
    fun openAdditionalChain(segmentId: String?, steps: List<ChainStep>)

    fun navigateBack()

    fun openChainStep(step: ChainStep)

    fun openAccountSelection(accounts: List<Account>)

    fun openHome()

    fun openDefaultSelection()

    fun finishFlow()

    fun openFeedbackSupport()

    fun openOptionsMenu()

    fun openChannels()

    fun openPinCode()

    fun openAddBiometry()

    fun openCodeSent()

    fun openAccessRecovery()

    fun showConfirmLogoutScreen()

    fun showCardReActivationSuccessDialog()

    fun showCardReActivationErrorDialog()

    fun openLogin()
}
