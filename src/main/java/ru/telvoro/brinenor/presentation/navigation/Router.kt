/*
 * Declares the navigation actions that presentation code calls without knowing how screens are
 * shown. These cover opening screens and web pages, closing or going back, and showing results,
 * errors and commission info. The implementation decides the concrete transitions.
 */
package ru.telvoro.brinenor.presentation.navigation

import app.flow.CollectingFlow
import java.util.ArrayList
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.ui.TabScreenStyle
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.successoperation.SuccessOperation

interface Router {

  fun openMain()

  fun closeScreen()

  fun openSettings()

  fun openSearch()

  fun openOrdersList()

  fun openHistory()

  fun openOrderDetails(params: OrderDetailsParams)

  fun openOrderDetailsById(orderId: String)

  fun openWebPage(url: String, title: String)

  fun showSuccessOperation(iic: String, source: String, successOperation: SuccessOperation)

  fun openErrorMessage(message: String)

  fun showCommissionInfo(title: String, items: List<*>)

  /**
   * Returns a CollectingFlow for the choice. currentId is nullable, so a caller may pass no
   * current account.
   */
  fun selectAccount(items: ArrayList<*>, currentId: Long?): CollectingFlow<*>

  fun openEvents(style: TabScreenStyle, tabToSelect: EventsTab?, sourceParams: SyviMexTabScreen.SourceParams?)

  fun openFilters()

  /**
   * Takes two callbacks, one returning Unit and one returning Any?. When each of them runs is left
   * to the implementation.
   */
  fun openOrdersByStatus(status: OrderStatus, onOrderCasted: () -> Unit, onNoOrder: () -> Any?)

  fun goBack()
}
