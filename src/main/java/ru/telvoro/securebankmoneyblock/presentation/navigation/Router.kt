/*
 * Navigation contract shared by the module's screens: an activity first hands over its
 * NavigationHandler, and callers then request screen openings, unblock sheet open and close, going
 * back, and messages. Inputs travel as domain entities, argument models, plain strings and string
 * resource ids.
 */
package ru.telvoro.securebankmoneyblock.presentation.navigation

import androidx.annotation.StringRes

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetArgumentModel

/**
 * Both activities get this from WelviTroComponentHolder and give it their NavigationHandler.
 */
interface Router {
    /** Устанавливаем обработчик навигации, который будет осуществлять фактическую навигацию на уровне Activity/Fragment */
    fun setNavigationHandler(navigationHandler: NavigationHandler)
    fun openMain()
    fun openDeeplink()
    fun openSecurityCenter()
    fun openBlockStatus()
    fun openOffers()
    fun openPinCode()
    fun openHistory()
    fun openLimits()
    fun openAccountList()
    fun openCardBlock()
    fun openProfile()
    fun openOnboarding()
    /**
     * Takes a whole list of entities, whereas openTransactionDetails takes one entity plus a
     * transaction id.
     */
    fun openTransactions(entityType: List<TransactionListEntity>)
    fun openElveRio(arguments: ElveRioArgumentModel)

    fun openTransactionDetails(entityType: TransactionListEntity, transactionId: String)
    fun openCallScreen()
    fun openSupport()
    fun goBack()
    /**
     * Both message methods take a string resource id, checked by the StringRes lint annotation,
     * not ready text.
     */
    fun showMessage(@StringRes messageId: Int)
    fun showError(@StringRes errorMessage: Int)

    fun openUnblockBottomSheet(entryPoint: UnblockBottomSheetArgumentModel.EntryPoint)
    fun closeUnblockBottomSheet()
    fun openUnblockBottomHardSheet()
    fun openHardBlock()

    fun runAfterAuth(body: () -> Unit)
}
