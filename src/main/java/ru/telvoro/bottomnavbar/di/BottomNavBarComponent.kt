/*
 * Declares what a dependency container for the bottom navigation bar must supply: a factory for
 * its view model, shared interactors for dialogs and notifications, one action object per area, a
 * router and the module's public API. Callers read each dependency as a property or call a
 * function; the interface holds no state and sets no call order.
 */
package ru.telvoro.bottomnavbar.di

import app.bottomnav.internal.BottomNavViewModel
import ru.telvoro.bottomnavbar.AlsoActions
import ru.telvoro.bottomnavbar.AppActions
import ru.telvoro.bottomnavbar.BottomNavBarApi
import ru.telvoro.bottomnavbar.ChatActions
import ru.telvoro.bottomnavbar.InAppUpdateActions
import ru.telvoro.bottomnavbar.MainActions
import ru.telvoro.bottomnavbar.TransactionsHistoryV3Actions
import ru.telvoro.bottomnavbar.TransfersActions
import ru.telvoro.bottomnavbar.domain.interactor.DialogOrBottomSheetFragmentInteractor
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.bottomnavbar.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import util.weakref.WeakReferencePair

interface BottomNavBarComponent {

    /**
     * Each call builds a view model for the tab named by params; the navigator flag is passed
     * through unchanged to the implementation.
     */
    fun createBottomNavigation(params: BottomNavParams, navigator: Boolean): BottomNavViewModel

    val provideAppUpdateHost: WeakReferencePair

    val dialogOrBottomSheetInteractor: DialogOrBottomSheetFragmentInteractor

    val notificationInteractor: NotificationInteractor

    // Фабрики акшенов
    val mainActions: MainActions
    val transactionsHistoryActions: TransactionsHistoryV3Actions
    val transfersActions: TransfersActions
    val alsoActions: AlsoActions
    val appActions: AppActions
    val inAppUpdateActions: InAppUpdateActions
    val chatActions: ChatActions
    fun router(): Router
    val bottomNavBarApi: BottomNavBarApi
}
