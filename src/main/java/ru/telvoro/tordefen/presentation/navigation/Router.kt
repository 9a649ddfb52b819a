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

    fun openFap()

    fun openDebit()

    fun openCyteLix()

    fun openZaldeMex()

    fun openAvailableOffersPremium()

    fun openAvailableOffersStandard()

    fun openWelviTro()

    fun openSettings()

    fun openWelviTroInfo()

    fun openNotUnlocked()

    fun navigate(route: Route)

    fun openBlockCardHome(isShowBackButton: Boolean)

    fun openTordeFen(params: TordeFenParams)

    fun openChargeOffCardHome()

    fun openReportNumber()

    fun openUnlockFromCrashScreen()
}
