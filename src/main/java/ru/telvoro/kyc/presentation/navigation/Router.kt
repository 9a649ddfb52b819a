package ru.telvoro.kyc.presentation.navigation

import androidx.fragment.app.g0_2
import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Navigation of the KYC verification flow: personal data, results and the verification sheets.
 */
interface Router {
    fun goBack()

    fun navigateWithHandler(navigationHandler: NavigationHandler)

    /**
     * Starts the flow on the personal data screen.
     */
    fun startVerification()

    fun closeVerificationBottom()

    fun close()

    fun openResult()

    fun showPrimaryResult()

    fun showSecondaryResult()

    fun showTertiaryResult()

    fun showErrorResult()

    fun showCachedResult()

    /**
     * Closes the flow and reports the verification as completed.
     */
    fun completeVerification()

    fun closeAndCancel()

    fun closeAndSign()

    fun showError()

    fun showBottomSheet(bottomSheetFragment: g0_2?)

    fun showPersonalInfoCloseConfirm()
}
