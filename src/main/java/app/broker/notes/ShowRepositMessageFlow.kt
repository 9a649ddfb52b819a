/*
 * Opens the Reposit broker message screen through the view model's message actions.
 */
package app.broker.notes

import ru.telvoro.businessmodel.broker.BrokerMessageScreen

internal suspend fun showRepositMessageFlow(viewModel: GarteRoViewModel) =
  viewModel.messagesActions.showMessageScreen(
    screenType = BrokerMessageScreen.Reposit,
  )
