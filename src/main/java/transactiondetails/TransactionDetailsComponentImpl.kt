/*
 * Gives transaction-details code its router and action objects from the supplied dependencies.
 * Network and analytics actions are read from deps on every call, while the router is built once,
 * on the first getRouter call, and reused afterwards.
 */
package transactiondetails

import ru.telvoro.transactiondetails.AmplitudeActions
import ru.telvoro.transactiondetails.NetworkActions
import ru.telvoro.transactiondetails.TransactionDetailsDependencies
import ru.telvoro.transactiondetails.di.TransactionDetailsComponent
import ru.telvoro.transactiondetails.presentation.ui.navigation.Router

class TransactionDetailsComponentImpl(
  private val deps: TransactionDetailsDependencies
) : TransactionDetailsComponent {

  override fun getNetworkActions(): NetworkActions = deps.networkActions

  override fun getRouter(): Router = routerLazy.value
  /**
   * Holding the Lazy itself means the same Router wraps deps.navController for the life of this
   * component.
   */
  private val routerLazy: Lazy<Router> = lazy {
    Router(navController = deps.navController)
  }

  override fun getAmplitudeActions(): AmplitudeActions = deps.amplitudeActions
}
