package ru.telvoro.welcome.presentation.navigation

/**
 * Navigation of the welcome flow (greeting, fork, personal data consent and the sign-in and card
 * order entries).
 */
interface Router {
    fun openLogin()

    fun openSsoLogout()

    fun openSsoError()

    fun openSsoSuccess()

    fun openSsoCancel()

    fun openCardTariffs()

    fun downloadPdf(assetName: Int, fileName: Int)

    fun closeScreen()

    fun openBiometricsFragment()

    fun navigateBack()

    fun openAddress()

    fun popToRoot()

    fun openOrderCard()

    fun sybeZa()

    fun openSupport()

    fun openPdConsent()

    fun openFork(addToBackStack: Boolean)

    fun openPrivacyPolicy(asDialog: Boolean)

    fun openTariffsLink()

    fun openBiometricsLink()

    fun openConsentDocument()

    fun openDefaultLegacy()

    fun openComposeScreen()
}
