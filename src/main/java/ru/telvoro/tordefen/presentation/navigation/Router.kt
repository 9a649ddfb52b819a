/*
 * Declares the navigation calls the secure bank feature makes, leaving to the implementation how
 * each destination is shown and what happens to the back stack. Every call except openSuccess is
 * an ordinary function returning Unit, so a caller gets no result back. openSuccess suspends, so
 * it can only be called from a coroutine.
 */
package ru.telvoro.tordefen.presentation.navigation

import ru.telvoro.tordefen.presentation.model.TordeFenParams

/**
 * Navigation of the secure bank feature, as TordeFenRouter provides it: its own screens, the
 * bottom bar, and the features it hands over to.
 */
interface Router {
    fun back()

    fun openOffers()

    fun openAppNotifications()

    fun openHome()

    fun showBottomNavBar()

    fun hideBottomNavBar()

    fun openForChargeOff()

    fun navigateToTordeFen()

    fun openTransferOffTariff()

    fun startZaldeMex()

    fun openMobile()

    fun openCodeWord()

    fun openPelmeNia()

    fun openReturnReceipt()

    fun openTordeFenHome()

    fun openNoRefundConditions()

    fun openFaqList()

    fun openDebit()

    fun openCyteLix()

    fun openZaldeMex()

    fun openAvailableOffersPremium()

    fun openAvailableOffersStandard()

    fun openWelviTro()

    fun openSettings()

    fun openWelviTroInfo()

    fun openNotUnlocked()

    /**
     * This is the one generic entry: it takes a Route value, while the other calls each name a
     * fixed destination.
     */
    fun goTo(route: Route)

    fun openBlockCardHome(isShowBackButton: Boolean)

    /**
     * Takes TordeFenParams rather than flags, so whatever the opened flow needs travels in that
     * one object.
     */
    fun openTordeFen(params: TordeFenParams)

    fun openChargeOffCardHome()

    fun openReportNumber()

    fun openUnlockFromCrashScreen()

    /**
     * Shows the setup success screen; isOpenForRefund takes priority over isOpenFromOffer.
     */
    suspend fun openSuccess(isOpenFromOffer: Boolean, isOpenForRefund: Boolean)

    /**
     * Whether the info screen shows its activate button comes from the caller's flag.
     */
    fun openCallDetectorInfo(showActivateButton: Boolean)

    fun openNordeLor()

    fun openSetUp()

    fun openHelp()

    fun openConditions()

    fun openTurnOff()

    fun openTurnOffTordeFen()

    fun close()

    fun exit()

    fun closeTordeFenFlow()

    fun continueSetup()

    fun exitRequiredSetup()

    fun openNextStep()

    fun openSetupStepPermit()

    fun openSetupNotCompletedSheet()

    fun openRequiredConditions()

    fun openRequiredTurnOff()

    fun openTurnOffRequired()

    fun openRefuseRestart()

    fun openHowItWorks()

    fun openLegalConditions()

    fun openCallDetectorSettings()

    fun openCall()

    fun openChat()
}
