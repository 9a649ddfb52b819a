/*
 * Builds the transactions feature's objects from a FeatureComponent and FeatureDependencies. The
 * interactor, history model and mapper are created lazily on first use and then shared.
 * getTransactionsByType returns a new TortaniaTransactionsViewModel on every call, reusing the
 * shared interactor and mapper together with the router. getTransactionHistoryContent returns the
 * content held through LazyFactory.
 */
package app.tortania.transactions

import app.calviria.navigation.LazyFactory
import app.templates.presenter.TortaniaTransactionsViewModel
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.di.FeatureComponent
import ru.telvoro.valvorio.di.templatabletransactions.TortaniaTransactionsComponent
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import ru.telvoro.valvorio.domain.interactor.TortaniaTransactionsInteractor
import ru.telvoro.valvorio.presentation.mapper.TortaniaTransactionsEntityToModelMapper
import ru.telvoro.valvorio.presentation.ui.compose.TransactionHistoryContent

class TortaniaTransactionsComponentImpl(
  private val featureComponent: FeatureComponent,
  private val featureDependencies: FeatureDependencies
) : TortaniaTransactionsComponent {
  private val transactionsInteractor by lazy {
    TortaniaTransactionsInteractor(
      featureDependencies.tortaniaRepository(),
      featureDependencies.userRepository()
    )
  }

  /**
   * The history model takes its router from featureComponent, and the content below is built from
   * this model.
   */
  private val historyModelProvider by lazy {
    TransactionHistoryModel(featureComponent.getRouter())
  }

  private val transactionHistoryContent by LazyFactory {
    TransactionHistoryContent(historyModelProvider, featureComponent)
  }

  private val entityMapper by lazy {
    TortaniaTransactionsEntityToModelMapper()
  }

  override fun getTransactionsByType(type: TortaniaTransactionsType): TortaniaTransactionsViewModel {
    // Only the type differs between view models created here; the interactor and mapper instances
    // are the same for all of them.
    return TortaniaTransactionsViewModel(transactionsInteractor, featureComponent.getRouter(), entityMapper, type)
  }

  override fun getTransactionHistoryContent(): TransactionHistoryContent {
    return transactionHistoryContent
  }
}
